/*
 * Pairs an ad or provider with the callback waiting on it.
 */
package app.ads.mediation

data class CallbackPair<A, C>(val first: A, val second: C) {
    override fun toString(): String = "AppodealListener(advertisement=$first, callback=$second)"
}
