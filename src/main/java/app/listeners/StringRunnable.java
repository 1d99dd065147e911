/*
 * Defers a call that passes a g6_2 provider and one string. Kind 0 runs g6_2.b, and any other kind
 * runs g6_2.c.
 */
package app.listeners;

import com.inmobi.media.g6_2;

public final class StringRunnable implements Runnable {

    /** Selects which callback {@link #run()} invokes. */
    public final int kind;

    public final String value;

    public final g6_2 provider;

    /**
     * The fields are final, so the provider and string are fixed at creation and read unchanged
     * whenever run executes.
     */
    public StringRunnable(g6_2 provider, String value, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g6_2.b(this.provider, this.value);
                return;
            default:
                g6_2.c(this.provider, this.value);
                return;
        }
    }
}
