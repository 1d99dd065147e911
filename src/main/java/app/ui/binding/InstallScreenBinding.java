/*
 * Abstract binding for the install screen that only exposes typed, non-null references to its
 * views: the banner and native ad views, the install and open buttons, the ad card, the toolbar
 * and a description text. It declares no model variables or setters, so callers use these fields
 * directly once the concrete subclass has filled them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.widget.BottomAdView;

public abstract class InstallScreenBinding extends ViewDataBinding {

    // Ad
    @NonNull
    public final BottomAdView bannerAd;

    // Button
    @NonNull
    public final MaterialButton installButton;
    @NonNull
    public final MaterialButton openButton;

    // Card
    @NonNull
    public final MaterialCardView cardView;

    // Ad
    @NonNull
    public final NativeAdView nativeAdView;

    // Nav
    @NonNull
    public final Toolbar toolbar;

    // Text
    @NonNull
    public final AppCompatTextView description;

    // Constructor
    public InstallScreenBinding(Object bindingComponent, View root, BottomAdView bannerAd, MaterialButton installButton, MaterialButton openButton, MaterialCardView cardView, NativeAdView nativeAdView, Toolbar toolbar, AppCompatTextView description) {
        // Zero observed fields: nothing in this layout updates itself from data.
        super(bindingComponent, root, 0);
        // Ad
        this.bannerAd = bannerAd;
        // Button
        this.installButton = installButton;
        this.openButton = openButton;
        // Card
        this.cardView = cardView;
        // Ad
        this.nativeAdView = nativeAdView;
        // Nav
        this.toolbar = toolbar;
        // Text
        this.description = description;
    }
}
