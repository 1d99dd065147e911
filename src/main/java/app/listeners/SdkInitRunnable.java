/*
 * Runs one of five argument-free static calls chosen by kind, so a single Runnable class can carry
 * any of them to an executor.
 */
package app.listeners;

import com.inmobi.media.gb_2;
import com.inmobi.media.o2_2;
import com.inmobi.media.o3_2;
import com.inmobi.sdk.InMobiSdk;

public final class SdkInitRunnable implements Runnable {
  public final int kind;

  public SdkInitRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public void run() {
    // Values 0 to 3 map to fixed calls, and any other kind runs the Vungle call.
    switch (kind) {
      case 0:
        gb_2.e();
        break;
      case 1:
        o2_2.a();
        break;
      case 2:
        o3_2.I();
        break;
      case 3:
        InMobiSdk.b();
        break;
      default:
        com.vungle.ads.m_2.d();
        break;
    }
  }
}
