// Stand-in for Appodeal's Kotlin helpers (com.appodeal.ads.ext, not served) as the tree's consent
// code calls them: a JSON object builder, Result wrappers and the internal log.
package com.appodeal.ads.ext

import org.json.JSONObject

class JsonObjectBuilder(val json: JSONObject = JSONObject()) {
    fun hasValue(key: String, value: Any?) {
        json.put(key, value)
    }

    @JvmName("hasValueInfix")
    infix fun String.hasValue(value: Any?) = hasValue(this, value)

    infix fun String.hasObject(value: JSONObject?) = hasValue(this, value)
}

fun jsonObject(block: JsonObjectBuilder.() -> Unit): JSONObject = JsonObjectBuilder().apply(block).json

fun <T> T.asSuccess(): Result<T> = Result.success(this)

fun <T> Throwable.asFailure(): Result<T> = Result.failure(this)

fun logInternal(tag: String, message: String) {
    android.util.Log.d(tag, message)
}

@JvmName("logInternalTag")
fun String.logInternal(message: String) = logInternal(this, message)
