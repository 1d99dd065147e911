package streams

import streams.ByteString.Companion.encodeUtf8

/** The 64 characters in `base64`, in index order. */
val standard =
  "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().data

/** The 64 characters in `base64url`, in index order. */
val url = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8()
