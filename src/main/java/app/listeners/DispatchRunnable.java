/*
 * Captures the arguments for one of two deferred calls and replays them when run. Kind 0 calls
 * e4_2.a with its owner and flag, and kind 1 calls h2_2.c with a string, the flag and an e5_2
 * callback.
 */
package app.listeners;

import com.inmobi.media.e4_2;
import com.inmobi.media.e5_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.md_2;

public final class DispatchRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final Object target;

    public final Object payload;

    public final boolean flag;

    /**
     * Leaves payload null, so kind 0 always hands e4_2.a a null md_2.
     */
    public DispatchRunnable(e4_2 owner, boolean flag) {
        this.kind = 0;
        this.target = owner;
        this.payload = null;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e4_2.a((e4_2) this.target, (md_2) this.payload, this.flag);
                return;
            default:
                // Reached by kind 1 from the second constructor, which puts the string in target
                // and the callback in payload.
                h2_2.c((String) this.target, this.flag, (e5_2) this.payload);
                return;
        }
    }

    public DispatchRunnable(String value, boolean flag, e5_2 callback) {
        this.kind = 1;
        this.target = value;
        this.flag = flag;
        this.payload = callback;
    }
}
