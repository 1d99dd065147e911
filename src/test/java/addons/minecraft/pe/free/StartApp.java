package addons.minecraft.pe.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.api.StubApiServer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app on the Robolectric host (README, "Start"); not a test, and Surefire's default run
 * leaves it out (its name matches none of Surefire's test patterns).
 * Launches the manifest's LAUNCHER activity, runs the main looper for a fixed time, follows each
 * activity the app starts, prints which activity and fragments each screen shows and writes a PNG
 * of each screen to target/screens/. The setting start.taps lists view ids (comma separated) to
 * tap in turn, each once it shows on a screen that has stayed the same for SETTLE_TURNS.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {

  /**
   * 300 turns of 100 ms is 30 s of looper clock and at least 6 s of real waiting.
   */
  private static final int TURNS = 300;                  // looper turns in all
  private static final Duration TURN = Duration.ofMillis(100); // of the main looper's clock each
  private static final long TURN_WAIT_MS = 20;           // real time each, for background threads
  /**
   * 20 turns is 2 s of looper clock on one screen before a tap.
   */
  private static final int SETTLE_TURNS = 20;           // turns a screen stays before a tap
  private static final File SCREENS = new File("target/screens");

  private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
  private int screenCount;
  /**
   * Description of the screen printed last; null before the first.
   */
  private String shown;
  /**
   * Latest render of that screen, written when the screen changes or the run ends.
   */
  private Bitmap frame;
  private int turnsShown;
  private final Deque<String> taps = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The stand-in API server (stubs/) answers the app's API and file hosts on this machine.
    System.out.println("API stand-in at " + StubApiServer.start());
    // The Remote Config stand-in publishes the template in stubs/ as this machine's console.
    System.setProperty(FirebaseRemoteConfig.TEMPLATE_PROPERTY, "stubs/remoteconfig/template.json");
    String tapList = System.getProperty("start.taps", "");
    if (!tapList.isEmpty()) {
      // Ids are not trimmed, so a space after a comma becomes part of the name.
      taps.addAll(Arrays.asList(tapList.split(",")));
    }

    SCREENS.mkdirs();
    // The manifest needs a LAUNCHER activity; otherwise launch is null and the next line throws.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    open(launch);

    try {
      for (int turn = 0; turn < TURNS; turn++) {
        Intent next;
        // Starts every activity queued since the last turn, in order, before the screen is read.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
          open(next);
        }
        // Before look(), so a finished top activity gives way to the one below it first.
        closeFinished();
        look();
        tap();
        if (started.isEmpty()) {
          break; // the app closed its last activity
        }
        // The looper clock moves 100 ms; the sleep gives real threads, such as network calls, time
        // to post back.
        shadowOf(Looper.getMainLooper()).idleFor(TURN);
        Thread.sleep(TURN_WAIT_MS);
      }
    } finally {
      // Writes the last screen's frame, which look() only writes when the screen changes.
      save(frame, shown);
    }
  }

  /** Starts the activity an intent names, as the system would, or says where the app hands off. */
  private void open(Intent intent) {
    ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    // An activity of another package, or none at all, is not started; the run goes on with the
    // current screen.
    if (target == null || !target.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
      System.out.println("  hands off to another app: " + intent);
      return;
    }
    Class<? extends Activity> type;
    try {
      type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("  starts " + target.activityInfo.name + ", which is not in the build");
      return;
    }
    if (!started.isEmpty()) {
      // The old top is paused and stopped before the new one is created.
      started.get(started.size() - 1).pause().stop();
    }
    // With CLEAR_TASK, every earlier activity finishes, including the one just stopped.
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      for (ActivityController<? extends Activity> controller : started) {
        controller.get().finish(); // closeFinished() destroys them
      }
    }
    System.out.println("  starts " + type.getName());
    // setup() runs create, start, post-create, resume and visible.
    started.add(Robolectric.buildActivity(type, intent).setup());
    try {
      look(); // as it opens: a screen such as the splash may move on in its first turn
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Prints the screen when it changed, keeping the last frame of the one before as its PNG. */
  private void look() throws IOException {
    String screen = describe(current());
    // The old screen's frame is written under the old count before the new screen is counted.
    if (!screen.equals(shown)) {
      save(frame, shown);
      screenCount++;
      System.out.println("screen " + screenCount + ": " + screen);
      shown = screen;
      turnsShown = 0;
    }
    // Turns on this screen; tap() waits for SETTLE_TURNS of them.
    turnsShown++;
    // Null while the window has no size; such a frame is not written.
    frame = render(current());
  }

  /** Taps the next view of start.taps once the screen has settled and the view shows on it. */
  private void tap() {
    Activity activity = current();
    if (taps.isEmpty() || activity == null || turnsShown < SETTLE_TURNS) {
      return;
    }
    // A name that never resolves to a shown view stays at the head and holds back every tap after
    // it.
    int id = activity.getResources().getIdentifier(taps.peek(), "id", activity.getPackageName());
    View view = id == 0 ? null : activity.findViewById(id);
    if (view != null && view.isShown()) {
      System.out.println("  taps " + taps.poll());
      view.performClick();
      // Restarts the wait, so the next tap needs the screen to settle again.
      turnsShown = 0;
    }
  }

  /** Destroys the activities that finished; the one below a finished top one comes back. */
  private void closeFinished() {
    // Walks from the top down, so remove(i) shifts none of the indexes still to visit.
    for (int i = started.size() - 1; i >= 0; i--) {
      ActivityController<? extends Activity> controller = started.get(i);
      if (!controller.get().isFinishing()) {
        continue;
      }
      boolean top = i == started.size() - 1;
      if (top) {
        // Only the top one is still resumed; lower ones were stopped when covered.
        controller.pause().stop();
      }
      controller.destroy();
      started.remove(i);
      System.out.println("  " + controller.get().getClass().getName() + " finished");
      if (top && !started.isEmpty()) {
        // The activity below comes back through restart and resume, as after going back.
        started.get(started.size() - 1).restart().resume();
      }
    }
  }

  private Activity current() {
    return started.isEmpty() ? null : started.get(started.size() - 1).get();
  }

  /** The activity and the fragments it shows (resumed ones, nested ones after a '/'). */
  private static String describe(Activity activity) {
    if (activity == null) {
      return "(none: the app closed its last activity)";
    }
    StringBuilder s = new StringBuilder(activity.getClass().getSimpleName());
    if (activity.isFinishing()) {
      s.append(" (finishing)");
    }
    if (activity instanceof FragmentActivity) {
      List<String> names = new ArrayList<>();
      fragments(((FragmentActivity) activity).getSupportFragmentManager(), "", names);
      if (!names.isEmpty()) {
        s.append(" > ").append(String.join(", ", names));
      }
    }
    Dialog dialog = shownDialog(activity);
    if (dialog != null) {
      s.append(" + dialog ").append(dialog.getClass().getSimpleName());
    }
    return s.toString();
  }

  private static void fragments(FragmentManager manager, String parent, List<String> names) {
    for (Fragment f : manager.getFragments()) {
      // Hidden or unresumed fragments, and their children, are left out.
      if (f.isResumed() && !f.isHidden()) {
        String name = parent + f.getClass().getSimpleName();
        names.add(name);
        fragments(f.getChildFragmentManager(), name + "/", names);
      }
    }
  }

  /** The activity's window drawn into a bitmap, with the dialog it shows, if any, on top. */
  private static Bitmap render(Activity activity) {
    View decor = activity == null ? null : activity.getWindow().getDecorView();
    // Before the first layout the window has no size, and createBitmap rejects a zero width or
    // height.
    if (decor == null || decor.getWidth() == 0 || decor.getHeight() == 0) {
      return null;
    }
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    decor.draw(canvas);
    Dialog dialog = shownDialog(activity);
    if (dialog != null) {
      View top = dialog.getWindow().getDecorView();
      // Black at 0x99 alpha, about 60%, drawn over the whole activity.
      canvas.drawColor(0x99000000); // the dim behind a dialog
      // Centres the dialog window; its own gravity is not read.
      canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
      top.draw(canvas);
    }
    return bitmap;
  }

  /** The last dialog shown, if the activity shows it. */
  private static Dialog shownDialog(Activity activity) {
    // Only the latest dialog is checked; an older one still showing is not seen.
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog == null || !dialog.isShowing()) {
      return null;
    }
    Context context = dialog.getContext();
    // Unwraps context wrappers until the activity is reached, so a themed dialog context still
    // counts as this activity's.
    while (context instanceof ContextWrapper && context != activity) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context == activity ? dialog : null;
  }

  private void save(Bitmap frame, String screen) throws IOException {
    // Nothing is written before the first screen, or when the screen was never rendered.
    if (frame == null || screen == null) {
      return;
    }
    // Count 3 and "MainActivity > HomeFragment" give 03-MainActivity_HomeFragment.png.
    String name = String.format("%02d-%s.png", screenCount, screen.replaceAll("[^A-Za-z0-9]+", "_"));
    // A description ending in a symbol, such as "X (finishing)", would end in "_.png"; the
    // underscores before ".png" are dropped.
    File file = new File(SCREENS, name.replaceAll("_+\\.png$", ".png"));
    try (FileOutputStream out = new FileOutputStream(file)) {
      frame.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("  wrote " + file);
  }
}
