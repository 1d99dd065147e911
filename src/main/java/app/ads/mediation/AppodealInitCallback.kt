package app.ads.mediation

import android.util.Log
import com.appodeal.ads.initializing.ApdInitializationCallback
import com.appodeal.ads.initializing.ApdInitializationError

/** Hears the end of the Appodeal initialisation and logs its errors. */
class AppodealInitCallback : ApdInitializationCallback {
    override fun onInitializationFinished(errors: List<ApdInitializationError>?) {
        // A null list logs nothing; each error becomes the throwable of its own warning.
        errors?.forEach { Log.w("Appodeal", "initialization error", it) }
    }
}
