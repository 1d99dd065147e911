package mini.moon.core.data.entity.coin

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class GetCoinItemTypeAdapter : TypeAdapter<CoinType>() {

    /**
     * Writes the lowercase wire value; a null value writes JSON null.
     */
    override fun write(out: JsonWriter?, value: CoinType?) {
        out?.value(value?.value)
    }

    override fun read(`in`: JsonReader?): CoinType? {
        return try {
            // Unknown strings map to UNSUPPORTED; a JSON null or non-string token is skipped and
            // yields null.
            CoinType.from(`in`?.nextString()) ?: CoinType.UNSUPPORTED
        } catch (e: Throwable) {
            runCatching { `in`?.skipValue() }
            null
        }
    }
}
