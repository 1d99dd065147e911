// Stand-in for an SDK-internal class of Unity Ads (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no Unity Ads code runs here.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener listener, com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
    }
}
