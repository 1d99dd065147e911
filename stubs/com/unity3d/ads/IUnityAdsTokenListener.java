// Stand-in for an SDK-internal class of the Unity Ads SDK: only the members the tree calls.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}
