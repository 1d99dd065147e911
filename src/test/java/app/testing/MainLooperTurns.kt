package app.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.function.BooleanSupplier

/** Turns the main looper while the app's work on other threads (server, ad stand-ins) answers. */
object MainLooperTurns {
    private const val TIMEOUT_MS = 30_000L

    /** Turns the looper 100 ms at a time, with short real waits, until done holds or 30 s pass. */
    @JvmStatic
    fun runUntil(done: BooleanSupplier) {
        // The deadline is in real time because idleFor only moves Robolectric's clock. Work on
        // other threads needs wall-clock waits before it can answer.
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        // On timeout this returns without failing, so the caller's next step must notice that done
        // never held.
        while (!done.asBoolean && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
