/*
 * Defers building a TypeParameterEntry until a caller invokes this Function0, capturing the owning
 * ScopeContext, name and bounds up front. Every invoke creates a new inner entry bound to that
 * owner.
 */
package app.typescope;

import af.TypeParameterInfo;
import kotlin.jvm.functions.Function0;
import pg.TypeParameterName;

public final class TypeParameterScopeFactory implements Function0 {
   public final TypeParameterInfo bounds;
   public final TypeParameterName name;
   public final ScopeContext owner;

   /**
    * All three fields are final, so repeated invocations always use the same arguments.
    */
   public TypeParameterScopeFactory(ScopeContext owner, TypeParameterName name, TypeParameterInfo bounds) {
      this.owner = owner;
      this.name = name;
      this.bounds = bounds;
   }

   @Override
   public final Object invoke() {
      TypeParameterInfo bounds = this.bounds;
      ScopeContext owner = this.owner;
      TypeParameterName name = this.name;
      // Inner instance bound to the owning scope context
      return owner.new TypeParameterEntry(name, bounds);
   }
}
