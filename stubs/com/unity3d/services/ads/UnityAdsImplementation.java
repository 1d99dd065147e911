// Stand-in for an SDK-internal class of the Unity Ads SDK: only the members the tree calls.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void a(IUnityAdsTokenListener listener) {
    }
}
