package io.bidmachine.rendering.internal.adform.video;

/**
 * A Runnable that plays the video (dispatchPlay) when type is 0. Any other type runs dispatchStart.
 */
public final class VideoAdAction implements Runnable {
    public final int type;
    public final VideoAdForm videoAd;

    /**
     * The type is fixed when the action is built and picks the branch in run().
     */
    public VideoAdAction(VideoAdForm videoAdForm, int i) {
        this.type = i;
        this.videoAd = videoAdForm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        VideoAdForm videoAdForm = this.videoAd;
        switch (i) {
            case 0:
                VideoAdForm.dispatchPlay(videoAdForm);
                return;
            default:
                VideoAdForm.dispatchStart(videoAdForm);
                return;
        }
    }
}
