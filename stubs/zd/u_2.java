// Stand-in for an R8 merge bucket of kotlin.collections (package zd): I0(list, n) is takeLast(n).
package zd;

import java.util.ArrayList;
import java.util.List;

public final class u_2 {
    public static <T> List<T> I0(List<T> list, int n) {
        return new ArrayList<>(list.subList(Math.max(0, list.size() - n), list.size()));
    }
}
