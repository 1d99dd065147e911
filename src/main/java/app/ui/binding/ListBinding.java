/*
 * Base binding for a list screen. It keeps the toolbar, RecyclerView, shimmer view, empty state
 * view and bottom ad view as final fields, set once by a subclass constructor such as
 * ContentListFragmentBinding's, which casts them from its mapped slots.
 */
package app.ui.binding;

public abstract class ListBinding extends androidx.databinding.ViewDataBinding {
    public final mini.moon.ads.widget.BottomAdView adView;
    public final mini.moon.common.emptystate.EmptyStateView emptyStateView;
    public final androidx.recyclerview.widget.RecyclerView rcvItems;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public ListBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
            final mini.moon.ads.widget.BottomAdView adView,
            final mini.moon.common.emptystate.EmptyStateView emptyStateView,
            final androidx.recyclerview.widget.RecyclerView rcvItems,
            final com.facebook.shimmer.ShimmerFrameLayout shimmerFrameLayout,
            final androidx.appcompat.widget.Toolbar toolbar
    ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.emptyStateView = emptyStateView;
        this.rcvItems = rcvItems;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.toolbar = toolbar;
    }

}
