package app.ui.binding;

import androidx.annotation.Nullable;

/**
 * Base binding for the content detail screen. It holds the views, and the placeholder and view
 * model variables that a subclass applies.
 */
public abstract class ContentDetailBindingBase extends androidx.databinding.ViewDataBinding {
    public android.graphics.drawable.Drawable mPlaceholder;
    /**
     * May be null, because setViewModel accepts null; check before use.
     */
    public content.detail.ContentDetailViewModel mViewModel;
    public final mini.moon.ads.widget.BottomAdView adView;
    public final com.google.android.material.card.MaterialCardView card;
    public final mini.tools.minecraftaddons.presentation.widget.DownloadView downloadView;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    public final mini.moon.ads.NativeAdView nativeAdView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.AppCompatTextView tvCategory;
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    public final com.google.android.material.button.MaterialButton tvDownloadBottom;
    public final androidx.appcompat.widget.AppCompatTextView tvMetadata;
    public final androidx.appcompat.widget.AppCompatTextView tvRating;
    public final androidx.appcompat.widget.AppCompatTextView tvSize;
    /**
     * Views are stored exactly as given, without checks. A subclass must pass them in this
     * parameter order.
     */
    public ContentDetailBindingBase(final java.lang.Object _bindingComponent,
            final android.view.View _root,
            final mini.moon.ads.widget.BottomAdView adView,
            final com.google.android.material.card.MaterialCardView card,
            final mini.tools.minecraftaddons.presentation.widget.DownloadView downloadView,
            final androidx.appcompat.widget.AppCompatImageView ivIcon,
            final androidx.appcompat.widget.AppCompatImageView ivShare,
            final mini.moon.ads.NativeAdView nativeAdView,
            final androidx.appcompat.widget.Toolbar toolbar,
            final androidx.appcompat.widget.AppCompatTextView tvCategory,
            final androidx.appcompat.widget.AppCompatTextView tvDescription,
            final com.google.android.material.button.MaterialButton tvDownloadBottom,
            final androidx.appcompat.widget.AppCompatTextView tvMetadata,
            final androidx.appcompat.widget.AppCompatTextView tvRating,
            final androidx.appcompat.widget.AppCompatTextView tvSize
    ) {
        super(_bindingComponent, _root, 2);
        this.adView = adView;
        this.card = card;
        this.downloadView = downloadView;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.nativeAdView = nativeAdView;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.tvDescription = tvDescription;
        this.tvDownloadBottom = tvDownloadBottom;
        this.tvMetadata = tvMetadata;
        this.tvRating = tvRating;
        this.tvSize = tvSize;
    }

    /**
     * Accepts null.
     */
    public abstract void setPlaceholder(@Nullable androidx.swiperefreshlayout.widget.CircularProgressDrawable Placeholder);

    /**
     * Accepts null; implementations must handle a missing view model.
     */
    public abstract void setViewModel(@Nullable content.detail.ContentDetailViewModel ViewModel);
}
