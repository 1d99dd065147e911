// Stand-in for an SDK-internal class of IronSource (its mediation test-suite screen): only the
// members the tree calls. The test suite is not part of the app; its deferred task does nothing.
package com.ironsource.mediationsdk.testSuite

import android.app.Activity

class TestSuiteActivity : Activity() {
    companion object {
        @JvmStatic
        fun c(activity: TestSuiteActivity) {
        }

        @JvmStatic
        fun d(activity: TestSuiteActivity) {
        }
    }
}
