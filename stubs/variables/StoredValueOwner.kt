// Stand-in for DivKit's owner of stored values (DivKit is not on the class path) as
// transport.store.EventLoader reads it: a storage of records by key, read and removed.
package variables

import org.json.JSONObject
import storedvalues.StoredValueKey

class StoredValueOwner {
    /** A stored record. */
    class Record(val data: JSONObject)

    class ReadResult(val records: List<Record>, val errors: List<Exception>)

    class Storage {
        val records = mutableMapOf<String, JSONObject>()

        fun read(keys: List<String>): ReadResult = ReadResult(keys.mapNotNull { records[it] }.map { Record(it) }, emptyList())

        fun remove(key: StoredValueKey) {
            records.remove(key.key)
        }
    }

    class StoredValues {
        val storage: Lazy<Storage> = lazy { Storage() }
    }

    val storedValues = StoredValues()
}
