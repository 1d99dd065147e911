/*
 * Supplies a wrapped JSONArray's JSON text as this JsonValue's string.
 */
package app.support

import androidx.work.JsonValue
import org.json.JSONArray

class JsonArrayValue(val array: JSONArray) : JsonValue() {
    override fun toJsonString(): String {
        return array.toString()
    }
}
