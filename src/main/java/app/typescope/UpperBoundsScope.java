/*
 * Lazily builds a composite scope over a type parameter's upper bounds, labelled with its
 * declaration's name.
 */
package app.typescope;

import jg.CompositeScope;
import kotlin.jvm.functions.Function0;

public final class UpperBoundsScope implements Function0 {
   public final TypeParameterRef owner;

   public UpperBoundsScope(TypeParameterRef owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      TypeParameterRef owner = this.owner;
      // Bounds are read at invoke time, not construction time.
      return CompositeScope.Factory.create(owner.typeVariable.getUpperBounds(), "Scope for type parameter " + owner.declaration.getName());
   }
}
