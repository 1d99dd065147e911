package filters

import af.TypeAlias
import af.TypeParameter
import qg.ConcreteType

/**
 * true khi classifier của type là type alias hoặc type parameter.
 */
object DeclarationFilter : (ConcreteType) -> Boolean {
    override fun invoke(it: ConcreteType): Boolean {
        it.typeConstructor().classifier().let {
            // Any other classifier gives false; where the type parameter is declared is not
            // checked.
            return it is TypeAlias || it is TypeParameter
        }
    }
}
