/*
 * True when the numeric value equals threshold; non-numbers make the cast throw.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

class DoubleEqualsPredicate(private val threshold: Double) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return threshold == (value as Number).toDouble()
	}
}
