/*
 * Receives PAG SDK initialization results and ignores both success and failure.
 */
package ads.pangle

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

class SdkInitCallback : PAGSdk.PAGInitCallback {
    override fun success() {
    }

    override fun fail(code: Int, msg: String) {
    }
}
