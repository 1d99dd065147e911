/*
 * Declares the views of a content detail screen as final fields set once by a subclass
 * constructor: download, version, size, description, uninstall, remaining amount, progress and ad
 * views. It also holds two mutable variables, a placeholder drawable and a ContentDetailViewModel.
 * Callers hand those variables to the concrete binding only through the two abstract setters,
 * whose implementation lives in a subclass.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

public abstract class ContentDetailBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as Drawable, while setPlaceholder accepts only a CircularProgressDrawable.
     */
    public android.graphics.drawable.Drawable mPlaceholder;
    public content.detail.ContentDetailViewModel mViewModel;
    public final mini.moon.ads.widget.BottomAdView adContainer;
    public final com.google.android.material.card.MaterialCardView cvNativeAd;
    public final mini.tools.minecraftaddons.presentation.widget.DownloadView downloadView;
    public final androidx.appcompat.widget.AppCompatImageView ivDescription;
    public final androidx.appcompat.widget.AppCompatImageView ivUninstall;
    public final mini.moon.ads.NativeAdView nativeAdView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView tvRemoveAds;
    public final androidx.appcompat.widget.AppCompatTextView tvRemainAmount;
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    /** The help line under the description; tapping it opens the guide. */
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public ContentDetailBindingBase(final java.lang.Object _bindingComponent,
            final android.view.View _root,
            final mini.moon.ads.widget.BottomAdView adContainer,
            final com.google.android.material.card.MaterialCardView cvNativeAd,
            final mini.tools.minecraftaddons.presentation.widget.DownloadView downloadView,
            final androidx.appcompat.widget.AppCompatImageView ivDescription,
            final androidx.appcompat.widget.AppCompatImageView ivUninstall,
            final mini.moon.ads.NativeAdView nativeAdView,
            final androidx.appcompat.widget.Toolbar toolbar,
            final androidx.appcompat.widget.AppCompatTextView tvVersion,
            final androidx.appcompat.widget.AppCompatTextView tvDescription,
            final android.widget.ProgressBar progressBar,
            final androidx.appcompat.widget.AppCompatTextView tvRemoveAds,
            final androidx.appcompat.widget.AppCompatTextView tvRemainAmount,
            final androidx.appcompat.widget.AppCompatTextView tvSize,
            final androidx.appcompat.widget.AppCompatTextView subtitleText
    ) {
        // The 2 makes ViewDataBinding reserve two local observable-field slots, unlike the other
        // bindings here, which pass 0.
        super(_bindingComponent, _root, 2);
        this.adContainer = adContainer;
        this.cvNativeAd = cvNativeAd;
        this.downloadView = downloadView;
        this.ivDescription = ivDescription;
        this.ivUninstall = ivUninstall;
        this.nativeAdView = nativeAdView;
        this.toolbar = toolbar;
        this.tvVersion = tvVersion;
        this.tvDescription = tvDescription;
        this.progressBar = progressBar;
        this.tvRemoveAds = tvRemoveAds;
        this.tvRemainAmount = tvRemainAmount;
        this.tvSize = tvSize;
        this.subtitleText = subtitleText;
    }

    public abstract void setPlaceholder(@Nullable androidx.swiperefreshlayout.widget.CircularProgressDrawable Placeholder);

    public abstract void setViewModel(@Nullable content.detail.ContentDetailViewModel ViewModel);
}
