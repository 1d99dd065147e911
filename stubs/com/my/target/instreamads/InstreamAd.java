// Stand-in for an SDK class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target.instreamads;

import com.my.target.m_2;
import com.my.target.u2_2;

public class InstreamAd {
    /** The ad section loaded (or not); the stand-in has no player to fill. */
    public static void a(InstreamAd ad, u2_2 section, m_2 error) {
    }
}
