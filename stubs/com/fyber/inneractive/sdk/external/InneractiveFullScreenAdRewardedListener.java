// Stand-in for an SDK class of Fyber / DT Exchange (not served): only the members the tree calls.
package com.fyber.inneractive.sdk.external;

/** Called when the user earned the reward of a full screen ad. */
public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot adSpot);
}
