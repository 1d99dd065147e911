/*
 * Defers a static call on a g6_2 provider. Kind 0 runs g6_2.b and any other kind runs g6_2.a, each
 * getting only the provider.
 */
package app.listeners;

import com.inmobi.media.g6_2;

public final class ProviderRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final g6_2 provider;

    /**
     * Any kind other than 0 selects the a call.
     */
    public ProviderRunnable(g6_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g6_2.b(this.provider);
                return;
            default:
                g6_2.a(this.provider);
                return;
        }
    }
}
