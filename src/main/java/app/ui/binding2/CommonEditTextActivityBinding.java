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

/**
 * Holds the text editor screen's root, input, clear icon and toolbar.
 */
public final class CommonEditTextActivityBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final Toolbar toolbar;

    public CommonEditTextActivityBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatEditText editText, @NonNull AppCompatImageView ivClear, @NonNull Toolbar toolbar) {
        this.root = layout;
        this.editText = editText;
        this.ivClear = ivClear;
        this.toolbar = toolbar;
    }

    /** Inflates common_edit_text_activity and finds its views by id. */
    @NonNull
    public static CommonEditTextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(mini.moon.common.R.layout.common_edit_text_activity, parent, attachToParent);
        return new CommonEditTextActivityBinding((ConstraintLayout) view,
                view.findViewById(mini.moon.common.R.id.editText),
                view.findViewById(mini.moon.common.R.id.ivClear),
                view.findViewById(mini.moon.common.R.id.toolbar));
    }
}
