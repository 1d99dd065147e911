// Stand-in for an SDK-internal class of Google Data Transport (transport-runtime, not on Maven Central): only the members the tree calls.
package u5;

/** The context (backend and priority) that events are sent in. */
public class s_2 {
}
