// Stand-in for the state-factory interface that helpers.ExoListenerHelpers implements (an SDK's internal merge bucket).
package states

interface StateFactory {
    fun createState(): State

    class State
}
