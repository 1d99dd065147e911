// Stand-in for DivKit's image loader (DivKit is not on the class path) whose callback helpers.ObjectStringFormatterWithGroup takes.
package core

class DivLoader {
    interface Callback
}
