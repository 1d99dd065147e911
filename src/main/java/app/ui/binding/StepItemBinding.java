/*
 * Base binding for a guide step row: an icon view and a title view, plus a GuideUiModel and a
 * placeholder drawable that subclasses receive through the two abstract setters.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

public abstract class StepItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Typed as Drawable, while setPlaceholder accepts only a CircularProgressDrawable.
     */
    public android.graphics.drawable.Drawable mPlaceholder;
    public homeui.GuideUiModel mItem;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public StepItemBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
            final androidx.appcompat.widget.AppCompatImageView ivIcon,
            final androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public abstract void setPlaceholder(@Nullable androidx.swiperefreshlayout.widget.CircularProgressDrawable Placeholder);

    public abstract void setItem(@Nullable homeui.GuideUiModel Item);
}
