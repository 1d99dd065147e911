// Stand-in for Appodeal's request body encoders (not served): each encoder in turn rewrites the bytes.
package com.appodeal.ads.network.encoders.ext

fun ByteArray.encodeWith(encoders: List<(ByteArray) -> ByteArray>): ByteArray = encoders.fold(this) { bytes, encode -> encode(bytes) }
