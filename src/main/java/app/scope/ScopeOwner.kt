/*
 * Contract for objects that expose a Koin scope for dependency lookup.
 */
package app.scope

import org.koin.core.scope.Scope as h_2

interface ScopeOwner {
  val scope: h_2
}
