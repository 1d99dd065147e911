// Stand-in for an SDK-internal class of the AppLovin SDK (not served): only the members the tree calls.
package com.applovin.impl;

/** An ad that the SDK loaded. */
public class tl_2 {
}
