package mini.tools.minecraftaddons.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @After
  public void stopKoin() {
    // App.onCreate starts Koin for every test; Koin's global context outlives it
    GlobalContext.INSTANCE.stopKoin();
  }

  @Test
  public void appStartsAndItsSplashScreenShows() {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    ImageView icon = activity.findViewById(mini.moon.core.R.id.ivAppIcon);
    assertTrue(icon.isShown());
    assertNotNull(icon.getDrawable());
  }
}
