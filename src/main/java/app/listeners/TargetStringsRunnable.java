/*
 * Defers a call on a g6_2 provider with two strings. Kind 0 runs g6_2.b and any other kind g6_2.d,
 * each getting the provider, then first, then second.
 */
package app.listeners;

import com.inmobi.media.g6_2;

public final class TargetStringsRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final String first;

    public final String second;

    public final g6_2 provider;

    /**
     * kind is fixed here, and any value other than 0 selects the d call.
     */
    public TargetStringsRunnable(g6_2 provider, String first, String second, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g6_2.b(this.provider, this.first, this.second);
                return;
            default:
                g6_2.d(this.provider, this.first, this.second);
                return;
        }
    }
}
