/*
 * Defers a call on a g6_2 provider with two strings. Kind 0 runs g6_2.c and any other kind g6_2.e,
 * both receiving first and then second.
 */
package app.listeners;

import com.inmobi.media.g6_2;

public final class StringsRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final String first;

    public final String second;

    public final g6_2 provider;

    /**
     * The two strings keep their order all the way to the static call, so swapping them here swaps
     * them there.
     */
    public StringsRunnable(g6_2 provider, String first, String second, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g6_2.c(this.provider, this.first, this.second);
                return;
            default:
                g6_2.e(this.provider, this.first, this.second);
                return;
        }
    }
}
