package filters

import af.TypeAlias
import af.TypeParameter
import qg.ConcreteType

/**
 * true khi classifier của type là một type parameter khai báo trong type alias.
 */
object BackingFieldFilter : (ConcreteType) -> Boolean {
    override fun invoke(it: ConcreteType): Boolean {
        it.typeConstructor().classifier().let {
            // Type parameters of a class or function give false; only parameters owned by a type
            // alias match.
            return it is TypeParameter && it.containingDeclaration() is TypeAlias
        }
    }
}
