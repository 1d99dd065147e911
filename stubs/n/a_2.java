// Stand-in for a minified function type (package n, not served) that SDK code of the tree passes around: only the members the tree calls.
package n;

/** A function from I to O. */
public interface a_2<I, O> {
    O apply_2(I input);
}
