/*
 * Converts MenuItemType to and from its value string for Gson, matching names without regard to
 * case.
 */
package mini.tools.minecraftaddons.data.typeadapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import data.content.MenuItemType

class HomeMenuItemTypeAdapter : TypeAdapter<Any?>() {
    override fun write(jsonWriter: JsonWriter?, obj: Any?) {
        jsonWriter?.value((obj as MenuItemType?)?.value)
    }

    override fun read(jsonReader: JsonReader?): Any? {
        // Unknown or missing values map to UNSUPPORTED; a failed read yields null
        return try {
            val s = jsonReader?.nextString()
            // The first enum entry whose value matches wins, so "Foo" and "foo" resolve alike.
            s?.let { name -> MenuItemType.values().firstOrNull { it.value.equals(name, true) } }
                ?: MenuItemType.UNSUPPORTED
        } catch (e: Throwable) {
            // Skipping the bad token keeps the reader positioned for the next field.
            runCatching { jsonReader?.skipValue() }
            null
        }
    }
}
