/*
 * Wraps an m1_2 so a static call on it can run later. Kind 0 calls m1_2.d, and any other kind
 * calls m1_2.g.
 */
package app.listeners;

import com.inmobi.media.m1_2;

public final class ModuleRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final m1_2 module;

    /**
     * The module is stored as given and passed unchanged to the static call.
     */
    public ModuleRunnable(m1_2 module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m1_2.d(this.module);
                return;
            default:
                m1_2.g(this.module);
                return;
        }
    }
}
