// Stand-in for an SDK-internal class of Unity Ads (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Unity Ads code runs here.
package com.unity3d.ads;

public class UnityAds {
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }
}
