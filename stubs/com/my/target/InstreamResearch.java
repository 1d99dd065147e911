// Stand-in for an SDK class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target;

public class InstreamResearch {
    /** The research section loaded (or not); the stand-in has nothing to track. */
    public static void a(InstreamResearch research, h3_2 section, m_2 error) {
    }
}
