/*
 * Abstract binding for one card row. It holds typed references to the row's image, two text views
 * and divider, plus the item model and icon that a concrete subclass turns into view state.
 * inflate hands the card layout to the data binding library, which builds the concrete binding.
 * Callers then call setItem and setIcon, and the subclass applies both on its next rebind.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import homeui.HomeUiModel;

public abstract class CardItemBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    // Image
    @NonNull
    public final AppCompatImageView imageView;

    // Text
    // Title
    @NonNull
    public final AppCompatTextView titleView;
    // Summary
    @NonNull
    public final AppCompatTextView subtitleView;

    // View
    @NonNull
    public final View divider;

    // Model
    public HomeUiModel item;
    public Drawable icon;

    // Constructor
    public CardItemBinding(Object bindingComponent, View root, AppCompatImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView, View divider) {
        // A localFieldCount of 0 means the binding registers no observable fields, so view updates
        // come only from the setters.
        super(bindingComponent, root, 0);
        // Image
        this.imageView = imageView;
        // Text
        // Title
        this.titleView = titleView;
        // Summary
        this.subtitleView = subtitleView;
        // View
        this.divider = divider;
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, addons.minecraft.pe.free.R.layout.home_item, root, attachToRoot, null);
    }

    public abstract void setItem(@Nullable HomeUiModel item);
    public abstract void setIcon(@Nullable CircularProgressDrawable icon);
}
