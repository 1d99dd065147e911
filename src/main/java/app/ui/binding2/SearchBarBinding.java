package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the search bar's input, icon and toolbar. The ConstraintLayout root passed in is
 * discarded, so this binding cannot return the root view.
 */
public final class SearchBarBinding {
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final Toolbar toolbar;

    public SearchBarBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView icon, @NonNull Toolbar toolbar) {
        this.searchInput = searchInput;
        this.icon = icon;
        this.toolbar = toolbar;
    }
}
