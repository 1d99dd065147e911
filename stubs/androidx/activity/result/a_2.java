// Stand-in for the minified name under which the tree implements androidx.activity's
// ActivityResultCallback (its onActivityResult as a): hands on to the real interface.
package androidx.activity.result;

public interface a_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
