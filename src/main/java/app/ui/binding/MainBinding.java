/*
 * Abstract binding for the home screen. It exposes typed references to the toolbar, coin balance,
 * search field, switch, two lists, shimmer loader, bottom navigation and ad views, and carries a
 * HomeViewModel that the concrete subclass binds into the layout. Callers hand over the model
 * through setViewModel. Unlike the other screen bindings in this package, it reserves
 * observed-field slots, so its subclass can follow observable values instead of relying only on
 * setter calls.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import mini.moon.ads.NativeAdView;
import mini.moon.ads.widget.BottomAdView;
import mini.moon.core.presentation.widget.coin.CoinBalanceView;

public abstract class MainBinding extends ViewDataBinding {

    // Ad
    @NonNull
    public final BottomAdView bottomAdView;

    // Balance
    @NonNull
    public final CoinBalanceView coinBalanceView;

    // Card
    @NonNull
    public final MaterialCardView cardView;

    // Search text
    @NonNull
    public final AppCompatTextView edtSearchInput;

    // Group
    @NonNull
    public final Group group;
    // Image
    @NonNull
    public final AppCompatImageView image;

    // Ad
    @NonNull
    public final NativeAdView nativeAdView;

    // Navigation
    @NonNull
    public final BottomNavigationView bottomNavigation;

    // Recycler List
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondaryRecyclerView;

    // Load
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwitchMaterial switchView;

    // Nav
    @NonNull
    public final Toolbar toolbar;

    // Text
    @NonNull
    public final AppCompatTextView subtitle;

    public HomeViewModel viewModel;

    // Constructor
    public MainBinding(Object bindingComponent, View root, BottomAdView bottomAdView, CoinBalanceView coinBalanceView, MaterialCardView cardView, AppCompatTextView edtSearchInput, Group group, AppCompatImageView image, NativeAdView nativeAdView, BottomNavigationView bottomNavigation, RecyclerView recyclerView, RecyclerView secondaryRecyclerView, ShimmerFrameLayout shimmerLayout, SwitchMaterial switchView, Toolbar toolbar, AppCompatTextView subtitle) {
        // The 3 is the number of observable fields the subclass may register listeners on;
        // CardItemBinding, InstallScreenBinding and ItemsScreenBinding pass 0.
        super(bindingComponent, root, 3);
        // Ad
        this.bottomAdView = bottomAdView;
        // Balance
        this.coinBalanceView = coinBalanceView;
        // Card
        this.cardView = cardView;
        // Search text
        this.edtSearchInput = edtSearchInput;
        // Group
        this.group = group;
        // Image
        this.image = image;
        // Ad
        this.nativeAdView = nativeAdView;
        // Navigation
        this.bottomNavigation = bottomNavigation;
        // Recycler List
        this.recyclerView = recyclerView;
        this.secondaryRecyclerView = secondaryRecyclerView;
        // Load
        this.shimmerLayout = shimmerLayout;
        this.switchView = switchView;
        // Nav
        this.toolbar = toolbar;
        // Text
        this.subtitle = subtitle;
    }

    /**
     * Accepts null, as the annotation allows, and the subclass decides how the views look without
     * a model.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
