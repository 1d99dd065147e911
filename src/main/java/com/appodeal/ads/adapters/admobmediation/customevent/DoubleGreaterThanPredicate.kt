/*
 * True when the numeric value is below threshold: threshold 5, value 5 gives false.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

class DoubleGreaterThanPredicate(private val threshold: Double) :
	(Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return threshold > (value as Number).toDouble()
	}
}
