/*
 * Inflates the search bar layout and wraps its root and three child views in one object; the
 * static inflate method creates and finds the views, the constructor only stores them, and getRoot
 * returns the stored root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the search bar's input, icon and toolbar (layout common_edit_text_activity), with its
 * ConstraintLayout root.
 */
public final class SearchBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final Toolbar toolbar;

    public SearchBarBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView icon, @NonNull Toolbar toolbar) {
        this.rootView = layout;
        this.searchInput = searchInput;
        this.icon = icon;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, while keeping the returned view
        // the layout's own root rather than parent.
        View root = inflater.inflate(mini.moon.common.R.layout.common_edit_text_activity, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent, and is done separately so that root, not parent,
            // is what gets wrapped.
            parent.addView(root);
        }
        // The cast requires the layout's root to be a ConstraintLayout; icon is the view with id
        // ivClear.
        return new SearchBarBinding((ConstraintLayout) root,
                root.findViewById(addons.minecraft.pe.free.R.id.editText),
                root.findViewById(addons.minecraft.pe.free.R.id.ivClear),
                root.findViewById(addons.minecraft.pe.free.R.id.toolbar));
    }
}
