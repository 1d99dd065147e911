/*
 * Packs one of two deferred calls, each taking a long and an int, into a Runnable that can be
 * posted elsewhere. Each constructor fixes kind and the type of target, and run() casts target
 * back to that type.
 */
package app.listeners;

import com.inmobi.media.f7_2;
import com.inmobi.media.v6_2;

import io.bidmachine.media3.exoplayer.video.VideoRendererEventListener;

public final class DelayedDispatchRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    /**
     * Holds either a v6_2 or an EventDispatcher. The cast in run() is right only when kind matches
     * the constructor used.
     */
    public final Object target;

    public final long longValue;

    public final int intValue;

    /**
     * Takes the int first and sets kind to 1, which run() reaches through its default branch.
     */
    public DelayedDispatchRunnable(int intValue, long longValue, VideoRendererEventListener.EventDispatcher eventDispatcher) {
        this.kind = 1;
        this.target = eventDispatcher;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Passes longValue before intValue, the reverse of the other branch.
                f7_2.a_2.b((v6_2) this.target, this.longValue, this.intValue);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.a(this.intValue, this.longValue, (VideoRendererEventListener.EventDispatcher) this.target);
                return;
        }
    }

    public DelayedDispatchRunnable(v6_2 owner, long longValue, int intValue) {
        this.kind = 0;
        this.target = owner;
        this.longValue = longValue;
        this.intValue = intValue;
    }
}
