// Stand-in for an SDK-internal class of myTarget (com.my.target, not served): only the members the tree calls (transport.store.EventLoader).
package com.my.target;

public class f5_2 {
}
