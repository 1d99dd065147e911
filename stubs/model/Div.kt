// Stand-in for DivKit's div model (DivKit is not on the class path) as helpers.ObjectStringFormatterWithGroup names it.
package model

open class Div
