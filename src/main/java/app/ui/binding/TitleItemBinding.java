package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import homeui.UiModel;

/**
 * Abstract binding for a title row whose text view shows a UiModel.Header.
 */
public abstract class TitleItemBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    // Text
    @NonNull
    public final AppCompatTextView titleView;

    // Model
    public UiModel.Header item;

    // Constructor
    public TitleItemBinding(Object bindingComponent, View root, AppCompatTextView titleView) {
        // Zero observable fields, so item is updated only through setItem.
        super(bindingComponent, root, 0);
        // Text
        this.titleView = titleView;
    }

    /** Inflates pack_header_item through DataBindingUtil, which asks the app's mapper for this binding. */
    public static TitleItemBinding inflate(android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        return inflateInternal(inflater, addons.minecraft.pe.free.R.layout.pack_header_item, root, attachToRoot, null);
    }

    /**
     * Implementations store item and schedule a rebind.
     */
    public abstract void setItem(@Nullable UiModel.Header item);
}
