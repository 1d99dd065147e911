/*
 * Supplies a wrapped JSONObject's JSON text as this JsonValue's string.
 */
package app.support

import androidx.work.JsonValue
import org.json.JSONObject

class JsonObjectValue(val json: JSONObject) : JsonValue() {
    override fun toJsonString(): String {
        return json.toString()
    }
}
