// Stand-in for an SDK class of Fyber / DT Exchange (not served): only the members the tree calls.
package com.fyber.inneractive.sdk.external;

/** An ad placement. */
public interface InneractiveAdSpot {
}
