/*
 * Routes a dialog button click to one of three handlers chosen by kind. Kinds 0 and 1 pass a
 * JsResult with the dialog and the button to ib_2.h, and any other kind runs a stored Kotlin
 * block.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.ib_2;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int kind;

  public final Object target;

  /**
   * target must be a JsResult for kinds 0 and 1 and a Function0 otherwise, or onClick throws
   * ClassCastException.
   */
  public DialogClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(DialogInterface di, int which) {
    switch (kind) {
      case 0:
        ib_2.h.a((JsResult) target, di, which);
        break;
      case 1:
        ib_2.h.b((JsResult) target, di, which);
        break;
      default:
        {
          Function0<?> block = (Function0<?>) target;
          // A null block makes the click do nothing.
          if (block != null) {
            block.invoke();
          }
          break;
        }
    }
  }
}
