/*
 * Static one-call wrappers around platform APIs for exit info, media parsing and window insets.
 */
package app.listeners;

import android.app.ApplicationExitInfo;
import android.media.MediaParser;
import android.view.Window;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class PlatformApis {

  public static void logExitInfo(ApplicationExitInfo exitInfo) {
    exitInfo.toString();
  }

  public static void enableIgnoreAvcStream(MediaParser mediaParser) {
    // Turns on a transport stream parser flag that skips AVC video data. The value is passed as a
    // Boolean object.
    mediaParser.setParameter("android.media.mediaparser.ts.ignoreAvcStream", Boolean.TRUE);
  }

  public static void advanceParser(
      MediaParser parser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        // Parses the next chunk read through the adapter. An IOException from the read goes to the
        // caller.
        parser.advance(inputReaderAdapterV30);
  }

  public static void disableDecorFitting(Window window) {
    // With false, app content may draw behind the system bars and must handle insets itself.
    window.setDecorFitsSystemWindows(false);
  }
}
