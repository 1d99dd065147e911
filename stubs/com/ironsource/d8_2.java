// Stand-in for an SDK-internal class of IronSource (not served): only the members the tree calls.
package com.ironsource;

/** A message of the controller. */
public class d8_2 {
}
