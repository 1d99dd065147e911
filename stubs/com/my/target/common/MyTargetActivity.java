// Stand-in for an SDK class of myTarget (com.my.target, not served): only the members the tree calls.
package com.my.target.common;

import android.app.Activity;

/** The activity in which the SDK shows a full-screen ad. */
public class MyTargetActivity extends Activity {
}
