/*
 * Relays AppLovin MAX banner events for one view to a BannerCallback. A loaded ad hands the view
 * to the callback to attach, a failed load or display reports the banner as closed, and other
 * events are ignored.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import app.ads.listener.BannerCallback;
import app.ads.listener.BannerCallback;

public final class BannerListener2 implements MaxAdViewAdListener {
    public final BannerCallback callback;
    public final MaxAdView adView;

    public BannerListener2(AppLovinBannerFactory factory, BannerCallback callback, MaxAdView max) {
        this.callback = callback;
        adView = max;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The view is placed in the layout only at this point, so a banner that does not load is
        // not shown through this listener.
        callback.attachTo(adView);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        error.getCode();
        callback.onClosed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        error.getCode();
        callback.onClosed();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

}
