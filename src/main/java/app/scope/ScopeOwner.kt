package app.scope

import en.h_2

interface ScopeOwner {
  val scope: h_2
}
