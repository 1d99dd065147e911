package app.di2

import app.introduction2.SlideViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The slide is the caller's first parameter; without one the model holds no slide.
 */
object SlideViewModelDefinition : Function2<Scope, ParametersHolder, SlideViewModel> {
    /**
     * getOrNull, unlike get, yields null instead of failing when no slide was passed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        SlideViewModel(parameters.getOrNull())
}
