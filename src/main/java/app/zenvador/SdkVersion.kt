package app.zenvador

import platform.PlatformSupport

class SdkVersion : PlatformSupport() {
    object BuildVersion {
        // Android SDK level read via reflection; null when unavailable or not positive.
        @JvmField
        val sdkInt: Int? = try {
            // The class is found by name at runtime. If the field is not an Int, as? turns it into
            // null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
