// Stand-in for an SDK-internal class of DivKit as the Yandex Mobile Ads SDK bundles it (not served): only the members the tree calls.
package wb;

import kotlin.jvm.functions.Function1;

/** The transform that writes one argument of an evaluable function into an error message. */
public final class e0_2 implements Function1<Object, CharSequence> {
    public static final e0_2 f = new e0_2();

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf(value);
    }
}
