package mini.tools.minecraftaddons.presentation.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import app.api.StubApiServer;
import app.testing.AppScreens;
import app.testing.MainLooperTurns;
import mini.tools.minecraftaddons.presentation.ui.main.MainActivity;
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
  public void appStartsItsSplashScreenShowsAndThenTheHomeScreen() {
    StubApiServer.start(); // the reserve-server probes get answers, as on a connected device
    Application app = RuntimeEnvironment.getApplication();
    // This checks that the manifest's launcher entry is the splash screen.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

    SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    // Work that was posted during setup has to run before the icon is checked.
    shadowOf(Looper.getMainLooper()).idle();

    ImageView icon = activity.findViewById(mini.moon.core.R.id.ivAppIcon);
    assertTrue(icon.isShown());
    assertNotNull(icon.getDrawable());

    // Remote config, ads config, consent, ad SDKs, the splash ad, then the routing (no onboarding
    // without the console's flags); the probes and the ad stand-ins answer on other threads
    MainLooperTurns.runUntil(activity::isFinishing);
    assertTrue(activity.isFinishing());
    // The splash routes to the home screen by starting MainActivity.
    Intent next = AppScreens.lastStarted(activity);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
}
