package appopen

import app.ads.listener.NativeAdAdapter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Chỉ gọi [onComplete] một lần duy nhất, dù load thành công hay thất bại.
 */
class ErrorCallback(
    private val done: AtomicBoolean,
    private val onComplete: Runnable? = null
) : LoadCallback<NativeAdAdapter> {

    override fun onFailure(error: RuntimeException) {
        // compareAndSet lets only the first result through; later success or failure calls do
        // nothing, even across threads.
        if (!done.compareAndSet(false, true)) {
            return
        }
        onComplete?.run()
    }

    override fun onSuccess(data: NativeAdAdapter) {
        if (done.compareAndSet(false, true)) {
            onComplete?.run()
        }
    }
}
