// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** Posts a stand-in callback on the main thread; a test ad of a unit. */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public double getRevenue() {
                return 0.0;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }
        };
    }

    public static final MaxReward REWARD = new MaxReward() {
        @Override
        public String getLabel() {
            return "reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };
}
