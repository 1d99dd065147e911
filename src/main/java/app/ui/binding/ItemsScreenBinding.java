/*
 * Abstract binding for the item list screen, holding typed references to its banner ad, native ad
 * card and view, item list and toolbar. There are no data variables, so screen code fills the
 * RecyclerView and ads itself through these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.widget.BottomAdView;

public abstract class ItemsScreenBinding extends ViewDataBinding {

    // Ad
    @NonNull
    public final BottomAdView bannerAd;

    // Card
    @NonNull
    public final MaterialCardView cardView;

    // Ad
    @NonNull
    public final NativeAdView nativeAdView;

    // Recycler List
    @NonNull
    public final RecyclerView recyclerView;

    // Nav
    @NonNull
    public final Toolbar toolbar;

    // Constructor
    public ItemsScreenBinding(Object bindingComponent, View root, BottomAdView bannerAd, MaterialCardView cardView, NativeAdView nativeAdView, RecyclerView recyclerView, Toolbar toolbar) {
        // The zero means no observable fields are registered for this layout.
        super(bindingComponent, root, 0);
        // Ad
        this.bannerAd = bannerAd;
        // Card
        this.cardView = cardView;
        // Ad
        this.nativeAdView = nativeAdView;
        // Recycler List
        this.recyclerView = recyclerView;
        // Nav
        this.toolbar = toolbar;
    }
}
