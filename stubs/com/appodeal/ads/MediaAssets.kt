// Stand-in for the Appodeal SDK's native ad assets (not served): an icon and a main image, each a drawable or a URL.
package com.appodeal.ads

sealed class ImageData {
    class LocalDrawable(val drawable: android.graphics.drawable.Drawable) : ImageData()
    class Remote(val url: String) : ImageData()
}

class MediaAssets(val icon: ImageData?, val media: ImageData?)
