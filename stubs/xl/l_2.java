// Stand-in for an SDK-internal minified interface: only the members the tree calls.
package xl;

import java.util.List;

import request.body.t_2;

public interface l_2 {
    void a(t_2 url);

    void b(t_2 url, List<?> values);
}
