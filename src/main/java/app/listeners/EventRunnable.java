/*
 * Defers one of two three-argument calls until run. Kind 0 goes to m1_2.a and any other kind to
 * the DRM dispatcher's static f, each also receiving code.
 */
package app.listeners;

import com.inmobi.media.ib_2;
import com.inmobi.media.m1_2;

import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;

public final class EventRunnable implements Runnable {
  public final int kind;

  public final Object target;

  public final Object payload;

  public final int code;

  /**
   * target and payload are cast in run(). For kind 0 they must be an m1_2 and an ib_2, and
   * otherwise an EventDispatcher and a DrmSessionEventListener.
   */
  public EventRunnable(Object target, Object payload, int code, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.code = code;
  }

  @Override
  public void run() {
    switch (kind) {
      case 0:
        m1_2.a((m1_2) target, (ib_2) payload, code);
        break;
      default:
        DrmSessionEventListener.EventDispatcher.f(
            (DrmSessionEventListener.EventDispatcher) target,
            (DrmSessionEventListener) payload,
            code
        );
    }
  }
}
