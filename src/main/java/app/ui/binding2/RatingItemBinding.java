/*
 * Gathers a rating row's label, rating bar and count text as fields; the layout argument is
 * accepted but not kept, so a caller needing the row's root view must hold it separately.
 */
package app.ui.binding2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import mini.moon.common.rate.ApplicationRatingBar;

public final class RatingItemBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final ApplicationRatingBar ratingBar;
    @NonNull
    public final MaterialTextView countText;

    public RatingItemBinding(@NonNull LinearLayout layout, @NonNull TextView label, @NonNull ApplicationRatingBar ratingBar, @NonNull MaterialTextView countText) {
        this.label = label;
        this.ratingBar = ratingBar;
        this.countText = countText;
    }
}
