/*
 * Single-method callback for a request and its response that may throw IOException, with a shared
 * DEFAULT instance.
 */
package request.body

import java.io.IOException

fun interface ResponseHandler {
    @Throws(IOException::class)
    fun process(request: Request, response: Response)

    companion object {
        @JvmField
        val DEFAULT: com.bumptech.glide.manager.h_2 = com.bumptech.glide.manager.h_2()
    }
}
