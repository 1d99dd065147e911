/*
 * Holds the three views of a toolbar, list and bottom ad layout as final fields, filled once by a
 * subclass constructor that maps them from the inflated layout.
 */
package app.ui.binding;

public abstract class AdListBinding extends androidx.databinding.ViewDataBinding {
    public final mini.moon.ads.widget.BottomAdView adView;
    public final androidx.recyclerview.widget.RecyclerView rcvItems;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public AdListBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
            final mini.moon.ads.widget.BottomAdView adView,
            final androidx.recyclerview.widget.RecyclerView rcvItems,
            final androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The 0 registers no observable fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.rcvItems = rcvItems;
        this.toolbar = toolbar;
    }

}
