/*
 * Base binding for a category card. It holds the card, thumbnail, two badge images, container,
 * title, subtitle and background views as final fields. It also holds the CategoryUiModel in
 * mItem, which CategoryItemBinding.setItem writes and its executeBindings reads.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Null until setItem runs. CategoryItemBinding.executeBindings treats null as an item with
     * every flag false and no name.
     */
    public homeui.CategoryUiModel mItem;
    public final androidx.cardview.widget.CardView card;
    public final com.google.android.material.imageview.ShapeableImageView ivThumbnail;
    public final androidx.appcompat.widget.AppCompatImageView ivbadge3;
    public final androidx.appcompat.widget.AppCompatImageView ivbadge2;
    public final android.widget.RelativeLayout rlContainer;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final android.view.View viewBackground;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardBinding(final java.lang.Object _bindingComponent, final android.view.View _root,
            final androidx.cardview.widget.CardView card,
            final com.google.android.material.imageview.ShapeableImageView ivThumbnail,
            final androidx.appcompat.widget.AppCompatImageView ivbadge3,
            final androidx.appcompat.widget.AppCompatImageView ivbadge2,
            final android.widget.RelativeLayout rlContainer,
            final androidx.appcompat.widget.AppCompatTextView tvTitle,
            final androidx.appcompat.widget.AppCompatTextView tvSubtitle,
            final android.view.View viewBackground
    ) {
        // 0: no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.card = card;
        this.ivThumbnail = ivThumbnail;
        this.ivbadge3 = ivbadge3;
        this.ivbadge2 = ivbadge2;
        this.rlContainer = rlContainer;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.viewBackground = viewBackground;
    }

    /**
     * Callers set the card's model here. The CategoryItemBinding version stores it, marks bit 0x1
     * dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable homeui.CategoryUiModel Item);
}
