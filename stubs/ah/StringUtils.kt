// Stand-in for an SDK's string helper under its R8 package name (ah) that org.zaldetra.admob's
// auction params call: the first [length] characters, with an ellipsis when cut.
package ah

object StringUtils {
    fun truncate(length: Int, text: String): String = if (text.length <= length) text else text.take(length) + "..."
}
