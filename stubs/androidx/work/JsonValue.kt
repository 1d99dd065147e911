// Stand-in for an SDK-internal JSON value base (R8 bucket under androidx.work, not WorkManager)
// that app.support.JsonObjectValue / JsonArrayValue extend.
package androidx.work

abstract class JsonValue {
    abstract fun toJsonString(): String
}
