// Stand-in for the Toasty library (es.dmoral.toasty), which Maven Central does not serve:
// a plain android.widget.Toast placed by the shared settings that the app reads and writes.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

public final class Toasty {
    /** Typeface of the toast text. */
    public static Typeface a = null;
    /** Text size in sp. */
    public static int b = 16;
    /** Whether the icon is tinted. */
    public static boolean c = true;
    /** Whether a new toast may queue behind the one shown; when false it replaces it. */
    public static boolean d = true;
    /** Gravity of the toast; -1 keeps the system's. */
    public static int e = -1;
    public static int f = 0;
    public static int g = 0;
    /** Whether the dark theme is followed. */
    public static boolean h = false;

    private static Toast last;

    private Toasty() {
    }

    /**
     * Gives a plain Toast, without the icon and tint of Toasty's success toast.
     */
    public static Toast success(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        if (e != -1) {
            toast.setGravity(e, f, g);
        }
        if (!d && last != null) {
            last.cancel();
        }
        last = toast;
        return toast;
    }
}
