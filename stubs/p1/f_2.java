// Stand-in for an R8-named androidx.sqlite interface (package p1) that app.dispatch implements; it has no members the tree calls.
package p1;

public interface f_2 {
}
