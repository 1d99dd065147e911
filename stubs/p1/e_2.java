// Stand-in for an R8-named androidx.sqlite interface (package p1): a query, whose e() the tree's
// app.dispatch.ForwardRunnable calls before it hands the query on.
package p1;

public interface e_2 {
    void e();
}
