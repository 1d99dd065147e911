package metrics

/** Something measured. */
interface Meter {
    /** Reads the current reading. */
    fun interface Reader {
        /**
         * A fun interface, so a lambda returning Int can stand for a Reader.
         */
        fun readState(): Int
    }
}
