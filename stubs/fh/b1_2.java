// Stand-in for an R8-named kotlinx.coroutines state holder (package fh) as an SDK bundles it: a value that can be read and set.
package fh;

public class b1_2 {
    private volatile Object value;

    public b1_2(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
