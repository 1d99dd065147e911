/*
 * True when the numeric value exceeds threshold: threshold 5, value 7 gives true.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

class DoubleLessThanPredicate(private val threshold: Double) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return threshold < (value as Number).toDouble()
	}
}
