// Stand-in for DivKit's view (DivKit is not on the class path) as timer.* call it: it holds the
// values of its variables.
package ui

class DivView {
    val variables = mutableMapOf<String, String>()

    fun setVariable(name: String, value: String) {
        variables[name] = value
    }
}
