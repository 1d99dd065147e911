/*
 * Runs one argument-free static call picked by kind, so a single Runnable class can stand for
 * seven different tasks handed to an executor.
 */
package app.listeners;

import com.inmobi.media.ld;
import com.inmobi.media.o3_2;
import com.inmobi.media.we_2;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.tapjoy.TapjoyConnectCore;
import com.vungle.ads.internal.executor.e_2;

public final class InitRunnable implements Runnable {
  public final int kind;

  public InitRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    // Kinds 0 through 5 each map to one call. Any other value, including a negative one, falls to
    // the bidmachine call.
    switch (kind) {
      case 0:
        ld.g();
        break;
      case 1:
        o3_2.G();
        break;
      case 2:
        we_2.b();
        break;
      case 3:
        InMobiUnifiedIdService.a();
        break;
      case 4:
        TapjoyConnectCore.i();
        break;
      case 5:
        e_2.d();
        break;
      default:
        io.bidmachine.h_2.b_2.b();
        break;
    }
  }
}
