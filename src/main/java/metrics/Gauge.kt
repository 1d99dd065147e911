package metrics

/** A meter that holds its latest [value]. */
class Gauge(var value: Int = 0) : Meter {
    companion object {
        /**
         * JvmStatic, so Java calls Gauge.read directly; it returns value as it stands.
         */
        @JvmStatic
        fun read(gauge: Gauge): Int = gauge.value
    }
}
