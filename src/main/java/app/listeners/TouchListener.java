/*
 * Forwards touch events to one of two static handlers chosen by kind. The handler's boolean
 * decides whether the event counts as consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.ib_2;
import com.inmobi.media.t7_2;

public final class TouchListener implements View.OnTouchListener {
  public final int kind;

  public TouchListener(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    switch (kind) {
      case 0:
        return ib_2.h.a(view, motionEvent);
      default:
        return t7_2.a(view, motionEvent);
    }
  }
}
