/*
 * Maps small integer codes to variance flags, labels and names, and offers arithmetic and builder
 * helpers. It also sends log lines to the inmobi bridge, an applovin context, zzea, the mediation
 * adapter and IronLog. The object holds no state, and the builder-taking helpers change the
 * caller's builder in place.
 */
package helpers

import com.applovin.impl.sdk.n_2
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.internal.ads.zzea
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.e5_2
import com.ironsource.mediationsdk.logger.IronLog
import model.Div
import core.DivLoader

object ObjectStringFormatterWithGroup {

    fun validateArgs(div: Div, callBack: DivLoader.Callback) {
    }

    /**
     * Codes 1 and 3 report true and code 2 reports false. Anything else throws
     * NullPointerException.
     */
    fun isInvariantSupported(code: Int): Boolean {
        return when (code) {
            1 -> true
            2 -> false
            3 -> true
            else -> throw NullPointerException()
        }
    }

    /**
     * Codes outside 1 to 3 throw, while varianceName returns the text "null" for them.
     */
    fun getVarianceLabel(code: Int): String {
        return when (code) {
            1 -> ""
            2 -> "in"
            3 -> "out"
            else -> throw NullPointerException()
        }
    }

    /**
     * The division truncates toward zero, and a divisor of 0 throws ArithmeticException. Example:
     * base 7, multiplier 3, divisor 4 and offset 1 give 21 / 4 = 5, and 5 + 1 = 6.
     */
    fun computeScaled(base: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        return (base * multiplier) / divisor + offset
    }

    fun appendLongAndBuild(builder: StringBuilder, value: Long, separator: Char): String {
        builder.append(value)
        builder.append(separator)
        return builder.toString()
    }

    fun appendListAndBuild(
        builder: StringBuilder,
        items: List<*>,
        separator: Char,
    ): String {
        // Appends the list's toString form, such as [a, b].
        builder.append(items)
        builder.append(separator)
        return builder.toString()
    }

    fun newBuilderWith(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun sendToBridge(name1: String, bridge: e5_2, message: String) {
        val tag = a_2.k()
        // Uses the bridge's b channel, whereas ExoListenerHelpers.sendAlert uses c on the same
        // kind of bridge.
        bridge.b(tag, message)
    }

    fun logWithContext(prefix: String, middle: String, context: n_2, tag: String) {
        context.a(tag, StringBuilder(prefix).append(middle).toString())
    }

    fun logError(text: String, prefix: String, tag: String) {
        zzea.zzf(tag, prefix + text)
    }

    /**
     * The adapter logs everything already in the builder, not only the new text.
     */
    fun logToAdapter(builder: StringBuilder, text: String, adapter: GoogleMediationAdapter) {
        builder.append(text)
        adapter.log(builder.toString())
    }

    fun logVerbose(builder: StringBuilder, first: String, second: String, log: IronLog) {
        builder.append(first)
        builder.append(second)
        log.verbose(builder.toString())
    }

    /**
     * Unknown codes fall back to the text "null" instead of throwing.
     */
    fun varianceName(code: Int): String {
        return when (code) {
            1 -> "INVARIANT"
            2 -> "IN_VARIANCE"
            3 -> "OUT_VARIANCE"
            else -> "null"
        }
    }
}
