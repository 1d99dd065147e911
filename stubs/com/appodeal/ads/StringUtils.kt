// Stand-in for a class of the Appodeal SDK (not served): only the members the tree calls.
package com.appodeal.ads

object StringUtils {
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.uppercaseChar() }
}
