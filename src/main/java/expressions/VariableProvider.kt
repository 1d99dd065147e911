package expressions

/** Gives the value of a variable by name, or null when there is none. */
fun interface VariableProvider {
    /**
     * Null covers both a missing variable and one whose value is null.
     */
    fun get(variableName: String): Any?
}
