/*
 * Runnable queued by VideoAdForm. Type 0, used by requestCreatePlayer, runs dispatchVideoEvent;
 * any other type, such as the 1 used by requestPrepared, runs dispatchPrepared. Both end in a
 * null-checked call on the form's player.
 */
package io.bidmachine.rendering.internal.adform.video;

public final class VideoAdTask implements Runnable {
    public final int type;
    public final VideoAdForm videoAd;

    public VideoAdTask(VideoAdForm videoAdForm, int i) {
        this.type = i;
        this.videoAd = videoAdForm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        VideoAdForm videoAdForm = this.videoAd;
        switch (i) {
            case 0:
                VideoAdForm.dispatchVideoEvent(videoAdForm);
                return;
            default:
                VideoAdForm.dispatchPrepared(videoAdForm);
                return;
        }
    }
}
