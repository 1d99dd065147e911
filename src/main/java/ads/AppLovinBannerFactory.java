/*
 * Builds an AppLovin MAX banner for the stored ad unit, full width and as tall as the
 * banner_height dimension. It wires a listener that reports load results to the caller's callback,
 * adds a revenue listener, and starts loading before it returns the view.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.appodeal.ads.j_2;

import app.config.AdPlacement;
import mini.moon.ads.R;
import app.ads.listener.BannerCallback;

public final class AppLovinBannerFactory implements app.ads.listener.BannerFactory {

    public final String adUnitId;

    public AppLovinBannerFactory(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public View createView(Activity activity, ViewGroup container, final BannerCallback callback
            , boolean allowShowWithoutInit, final AdPlacement placement) {
        // With no ad unit id there is no banner, and the caller gets null instead of a view.
        if (adUnitId == null) {
            return null;
        }
        MaxAdView adView = new MaxAdView(adUnitId, activity);
        final int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                heightPx));
        adView.setListener(new BannerListener2(this, callback, adView));

        adView.setRevenueListener(new j_2(activity, 4));

        // Loading starts before the view is placed anywhere; BannerListener2 hands the view to the
        // callback only once the ad has loaded.
        adView.loadAd();
        return adView;
    }

}
