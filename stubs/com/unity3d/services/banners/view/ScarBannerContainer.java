// Stand-in for a class of Unity Ads (not served): only the members the tree calls.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public static void a(ScarBannerContainer container) {
    }
}
