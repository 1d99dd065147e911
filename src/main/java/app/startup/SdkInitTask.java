package app.startup;

import com.tapjoy.TapjoyConnectCore;
import com.vungle.ads.internal.executor.e_2;

public final class SdkInitTask implements Runnable {
    /**
     * Final, so every run of one instance makes the same call.
     */
    public final int action;

    /**
     * Runs one SDK call on execution.
     *
     * @param action 0 for the Tapjoy call, any other value for the Vungle executor call.
     */
    public SdkInitTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TapjoyConnectCore.j();
                break;
            // Every nonzero action, negatives included, lands here, so no value skips both calls.
            default:
                e_2.a();
                break;
        }
    }
}
