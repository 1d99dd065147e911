// Stand-in for DivKit's stored values (DivKit is not on the class path) as transport.store.EventLoader
// reads them: a key, the error of a bad declaration, and the parse of a stored record by its type.
package storedvalues

import org.json.JSONObject

data class StoredValueKey(val key: String)

class StoredValueException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A parsed stored value. */
class StoredValue(private val value: Any?) {
    fun getValue(): Any? = value
}

object StoredValuesController {
    /** The record's value as [type] (1 string, 2 integer, 3 boolean, 4 number, 5 color, 6 url). */
    fun parseStoredValue(data: JSONObject, type: Int, name: String): StoredValue = StoredValue(
        when (type) {
            2 -> data.getLong("value")
            3 -> data.getBoolean("value")
            4 -> data.getDouble("value")
            else -> data.getString("value")
        }
    )
}
