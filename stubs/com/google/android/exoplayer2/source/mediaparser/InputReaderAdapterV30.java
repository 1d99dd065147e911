// Stand-in for ExoPlayer's InputReaderAdapterV30 (com.google.android.exoplayer2 is not on the class
// path, see README): MediaParser's reader over an input that is not set here, so it reads nothing.
package com.google.android.exoplayer2.source.mediaparser;

import android.media.MediaParser;

public final class InputReaderAdapterV30 implements MediaParser.SeekableInputReader {
    private long position;

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        return -1;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return -1;
    }

    @Override
    public void seekToPosition(long position) {
        this.position = position;
    }
}
