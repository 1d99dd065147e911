/*
 * Base binding for one content list card. It keeps the card, thumbnail, badge, title, subtitle,
 * price and rating views as final fields, plus two variables, a ContentUiModel and a placeholder
 * icon, that a subclass fills through the abstract setters. The static inflate returns whichever
 * concrete binding DataBindingUtil produces for content_list_item.
 */
package app.ui.binding;

import androidx.annotation.Nullable;

public abstract class ContentItemBindingBase extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 once in the static block and never reassigned, since it is final.
     */
    public static final int DEFAULT_VALUE;
    public android.graphics.drawable.Drawable mPlaceholderIcon;
    public mini.tools.minecraftaddons.presentation.model.ContentUiModel mContent;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView ivBadge;
    public final androidx.appcompat.widget.AppCompatImageView ivThumbnail;
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    public final androidx.appcompat.widget.AppCompatTextView tvRating;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentItemBindingBase(final java.lang.Object _bindingComponent,
            final android.view.View _root,
            final androidx.cardview.widget.CardView cardView,
            final androidx.appcompat.widget.AppCompatImageView ivBadge,
            final androidx.appcompat.widget.AppCompatImageView ivThumbnail,
            final androidx.appcompat.widget.AppCompatTextView tvPrice,
            final androidx.appcompat.widget.AppCompatTextView tvRating,
            final androidx.appcompat.widget.AppCompatTextView tvSubtitle,
            final androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // No observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.ivBadge = ivBadge;
        this.ivThumbnail = ivThumbnail;
        this.tvPrice = tvPrice;
        this.tvRating = tvRating;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /** Inflates content_list_item through DataBindingUtil, which asks the app's mapper for its binding. */
    public static ContentItemBindingBase inflate(android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, addons.minecraft.pe.free.R.layout.content_list_item, root, attachToRoot, null);
    }

    public abstract void setPlaceholderIcon(@Nullable androidx.swiperefreshlayout.widget.CircularProgressDrawable PlaceholderIcon);

    /**
     * Takes a nullable model, so an implementation must cope with a card bound to no content.
     */
    public abstract void setContent(@Nullable mini.tools.minecraftaddons.presentation.model.ContentUiModel Content);
}
