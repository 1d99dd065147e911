/*
 * Base binding for a progress row with an icon, title, progress text, percent text, a linear
 * progress bar and a Group. All of these are final fields filled by a subclass such as
 * DownloadViewBinding, and the class declares no variables to bind.
 */
package app.ui.binding;

public abstract class ProgressItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 once in the static block.
     */
    public static final int DEFAULT_VALUE;
    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
     */
    public final androidx.constraintlayout.widget.Group progressGroup;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    public final androidx.appcompat.widget.AppCompatTextView tvPercent;
    public final androidx.appcompat.widget.AppCompatTextView tvProgress;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressItemBinding(final java.lang.Object _bindingComponent,
            final android.view.View _root,
            final androidx.constraintlayout.widget.Group progressGroup,
            final androidx.appcompat.widget.AppCompatImageView ivIcon,
            final com.google.android.material.progressindicator.LinearProgressIndicator progressBar,
            final androidx.appcompat.widget.AppCompatTextView tvPercent,
            final androidx.appcompat.widget.AppCompatTextView tvProgress,
            final androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // 0: no observable fields.
        super(_bindingComponent, _root, 0);
        this.progressGroup = progressGroup;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvPercent = tvPercent;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }
}
