// Stand-in for the AppLovin MAX SDK (applovin-sdk is not served): ads load and show at once,
// with the callbacks the app listens for, posted on the main thread as the SDK delivers them.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
