/*
 * Adapts Bundleable values to bundles and takes result callbacks that ignore errors. Its static
 * helpers do integer arithmetic, read a binder wrapper from a Parcel, look up extra parameters,
 * build strings and log through SDK loggers. No state is shared, but several helpers change the
 * StringBuilder or Parcel they are given.
 */
package helpers

import android.os.Parcel
import com.applovin.impl.sdk.j_2
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.ironsource.sdk.utils.Logger
import io.bidmachine.media3.common.Bundleable
import callbacks.ResultCallback
import functions.BundleFunction

class ObjectStringFormatter : ResultCallback, BundleFunction {

    /**
     * Input must be a Bundleable. A null input or a value of another type throws on the cast.
     */
    override fun apply(input: Any?): Any = (input as Bundleable).toBundle()

    /**
     * Errors and failures are deliberately ignored, so nothing is reported back.
     */
    override fun onError(exception: Exception) {
    }

    override fun onFailure(exception: Exception) {
    }

    companion object {

        /**
         * Codes 1 to 4 come back unchanged, and any other code throws NullPointerException.
         */
        fun normalizeCode(code: Int): Int {
            return when (code) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
        }

        /**
         * Example: base 3, multiplier 2, offset 1 and scale 4 give (6 + 1) * 4 = 28. Int overflow
         * wraps silently.
         */
        fun computeLinear(base: Int, multiplier: Int, offset: Int, scale: Int): Int {
            return (multiplier * base + offset) * scale
        }

        fun readWrapper(parcel: Parcel): IObjectWrapper? {
            val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
            // The parcel is recycled once the binder is read, so the caller must not touch it
            // afterwards.
            parcel.recycle()
            return wrapper
        }

        fun getExtraParameter(core: j_2, key: String): Any? {
            // Returns null when the key is absent from the extra parameters map.
            return core.g0().extraParameters[key]
        }

        /**
         * Mutates the passed builder, so repeated calls keep adding to the same text.
         */
        fun appendAndBuild(builder: StringBuilder, text: String, separator: Char): String {
            builder.append(text)
            builder.append(separator)
            return builder.toString()
        }

        fun newBuilder(name1: String, name2: String, initial: String): StringBuilder {
            return StringBuilder(initial)
        }

        fun logFormatted(prefix: String, count: Int, tag: String) {
            zzea.zzf(tag, StringBuilder(prefix).append(count).toString())
        }

        fun logInfo(prefix: String, middle: String, suffix: String, tag: String) {
            Logger.i(tag, StringBuilder(prefix).append(middle).append(suffix).toString())
        }

        fun buildString(prefix: String, middle: String, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(middle).append(suffix)
        }
    }
}
