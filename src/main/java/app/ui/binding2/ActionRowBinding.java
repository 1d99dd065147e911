/*
 * Groups an action row's caption, icon and button under their LinearLayout root, so callers reach
 * each view as a field; the constructor only stores the views it is given, and getRoot returns
 * that root.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView caption;
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Arguments come in the order layout, button, icon, caption, which is not the field order, so
     * callers must pass views in this order.
     */
    public ActionRowBinding(@NonNull LinearLayout layout, @NonNull MaterialButton actionButton, @NonNull AppCompatImageView iconView, @NonNull TextView caption) {
        this.rootView = layout;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.caption = caption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
