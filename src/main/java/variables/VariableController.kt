package variables

/** Holds the declared variables by name. */
class VariableController(variables: Collection<Variable> = emptyList()) {
    /**
     * Of two variables with the same name, the last one wins.
     */
    private val variables = variables.associateBy { it.name }

    fun findVariable(name: String): Variable? = variables[name]

    /** A named variable and its value. */
    class Variable(val name: String, private val value: Any?) {
        fun currentValue(): Any? = value
    }
}
