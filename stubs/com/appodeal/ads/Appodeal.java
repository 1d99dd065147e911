// Stand-in for the Appodeal SDK (not served): after initialize it has every ad type cached at
// once and shows them at once, firing the callbacks the app listens for on the main thread.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.appodeal.ads.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the initialised ad types in one bit mask, which isLoaded, show and getNativeAds read, and
 * fires the set callbacks on the main thread; unlike Appodeal, which loads ads over the network,
 * initialize counts each given type as cached at once and never reports a failure.
 */
public final class Appodeal {
    public static final int NONE = 0;
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;
    public static final int MREC = 256;
    public static final int NATIVE = 512;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static int initializedTypes;
    private static boolean testing;
    private static Log.LogLevel logLevel = Log.LogLevel.none;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static BannerView bannerView;

    private Appodeal() {
    }

    /** Initialises the given ad types; each is cached at once and reported loaded. */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        MAIN.post(() -> {
            initializedTypes |= adTypes;
            if (callback != null) {
                callback.onInitializationFinished(null);
            }
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
            if ((adTypes & NATIVE) != 0 && nativeCallbacks != null) {
                nativeCallbacks.onNativeLoaded();
            }
            if ((adTypes & BANNER) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerLoaded(50, false);
            }
        });
    }

    public static boolean isLoaded(int adTypes) {
        return (initializedTypes & adTypes) == adTypes && adTypes != NONE;
    }

    public static boolean canShow(int adTypes, String placement) {
        return isLoaded(adTypes);
    }

    public static boolean show(Activity activity, int adTypes) {
        return show(activity, adTypes, "default");
    }

    /** Shows at once: interstitials and rewarded videos are shown then closed, a banner shows. */
    public static boolean show(Activity activity, int adTypes, String placement) {
        if (!isLoaded(adTypes)) {
            return false;
        }
        MAIN.post(() -> {
            if (adTypes == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            } else if (adTypes == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1.0, "reward");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            } else if (adTypes == BANNER) {
                if (bannerView != null) {
                    bannerView.showTestAd();
                }
                if (bannerCallbacks != null) {
                    bannerCallbacks.onBannerShown();
                }
            }
        });
        return true;
    }

    public static BannerView getBannerView(Context context) {
        if (bannerView == null) {
            bannerView = new BannerView(context);
        }
        return bannerView;
    }

    public static List<NativeAd> getNativeAds(int count) {
        if (!isLoaded(NATIVE)) {
            return Collections.emptyList();
        }
        List<NativeAd> ads = new ArrayList<>();
        // Unlike Appodeal, which returns at most the native ads it has cached, this builds exactly
        // count fixed ads on each call once native is initialised.
        for (int i = 0; i < count; i++) {
            ads.add(new NativeAd() {
                @Override
                public String getTitle() {
                    return "Test ad";
                }

                @Override
                public String getDescription() {
                    return "A native ad of the Appodeal stand-in.";
                }

                @Override
                public String getCallToAction() {
                    return "Install";
                }

                @Override
                public boolean canShow(Context context, String placement) {
                    return true;
                }
            });
        }
        return ads;
    }

    /** A registered native ad counts as shown. */
    public static void onNativeShown(NativeAd ad) {
        if (nativeCallbacks != null) {
            MAIN.post(() -> nativeCallbacks.onNativeShown(ad));
        }
    }

    public static void setTesting(boolean testing) {
        // The flag is only stored and nothing here reads it, unlike Appodeal, where test mode
        // changes the ads served.
        Appodeal.testing = testing;
    }

    public static void setLogLevel(Log.LogLevel level) {
        logLevel = level;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
    }
}
