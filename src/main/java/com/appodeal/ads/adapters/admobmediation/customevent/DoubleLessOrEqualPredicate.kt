/*
 * True when the numeric value is at least threshold: threshold 5, value 5 gives true.
 */
package com.appodeal.ads.adapters.admobmediation.customevent

class DoubleLessOrEqualPredicate(private val threshold: Double) :
	(Any?) -> Any? {

	override fun invoke(value: Any?): Any? {
		return threshold <= (value as Number).toDouble()
	}
}
