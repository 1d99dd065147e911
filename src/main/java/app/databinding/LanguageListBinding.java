/*
 * Binds the language screen to a LanguageViewModel. setViewModel stores the model and sets dirty
 * bit 0x1, while the constructor and invalidateAll set bit 0x2, and each of these requests a
 * rebind. executeBindings takes and clears the bits under the lock. If either bit was set, it
 * reads the model's LanguageParameters and derives the continue button text and the selection
 * icon's visibility from isFirstSetup. hasPendingBindings is true while any bit remains.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.adapters.ButtonBindingAdapters;
import app.ui.adapters.BindingAdapters;
import app.language.LanguageViewModel;
import mini.moon.ads.NativeAdView;
import mini.moon.core.R;
import mini.moon.core.presentation.model.language.LanguageParameters;

public final class LanguageListBinding extends LanguageListBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 3 to 6 come from IDs; slots 0 to 2 (root, selection icon, continue button) are
    // found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.rcvLanguages, 4);
    sViewsWithIds.put(R.id.cvNativeAd, 5);
    sViewsWithIds.put(R.id.nativeAdView, 6);
  }

  public long mDirtyFlags = -1L;

  public LanguageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[2], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1], (NativeAdView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[3]);
    // These three views were located by tag, so each tag is cleared once mapped.
    this.continueButton.setTag(null);
    this.rootLayout.setTag(null);
    this.selectionIcon.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 marks a full refresh, kept apart from the view model bit 0x1 that setViewModel
        // sets.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means bits set while this pass runs are kept
        // for the next rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LanguageParameters parameters = null;
    // Read once, so the whole pass uses the same model even if setViewModel runs meanwhile.
    LanguageViewModel viewModel = mViewModel;
    String continueTextViewAndroidStringCommonSaveCommonContinue = null;
    boolean parametersIsFirstSetup = false;
    boolean notFirstSetup = false;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.languageParameters
            parameters = viewModel.getLanguageParameters();
        }

        if (parameters != null) {
            // read viewModel.languageParameters.isFirstSetup
            parametersIsFirstSetup = parameters.isFirstSetup();
        }
        // A null model or null parameters leave parametersIsFirstSetup false, so notFirstSetup
        // becomes true: with no model the button reads common_save and bindVisibility gets true.
        notFirstSetup = !parametersIsFirstSetup;

        if((dirtyFlags & 0x3L) != 0) {
            if(notFirstSetup) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // "save" once the first setup is done, "continue" during it
        continueTextViewAndroidStringCommonSaveCommonContinue = this.continueButton.getResources().getString(notFirstSetup ? R.string.common_save : R.string.common_continue);
    }
    // Both adapters run on either dirty bit; for example, a model whose parameters report first
    // setup true gives common_continue and passes false for the icon.
    if ((dirtyFlags & 0x3L) != 0) {
        ButtonBindingAdapters.setButtonText(this.continueButton, continueTextViewAndroidStringCommonSaveCommonContinue);
        BindingAdapters.bindVisibility(this.selectionIcon, notFirstSetup);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(@Nullable LanguageViewModel viewModel) {
    // The field is written before the bit is set, so the rebind requested below sees the new
    // model.
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so the view model can be set only through setViewModel.
    return false;
  }
}
