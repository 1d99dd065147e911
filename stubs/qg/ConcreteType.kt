// Stand-in for kotlin-reflect's internal type (R8 package qg) that filters.* test: its constructor's classifier.
package qg

interface ConcreteType {
    fun typeConstructor(): Constructor

    interface Constructor {
        fun classifier(): Any?
    }
}
