// Stand-in for an SDK-internal class of Firebase Cloud Messaging (not served): only the members the tree calls.
package p8;

/** Sends the registration requests to Play services. */
public class n_2 {
}
