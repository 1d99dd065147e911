// Stand-in for the platform layer of a logging library that the tree's SDK copies name
// (app.logging.MessageLogger, app.zenvador.SdkVersion): logs go to System.out.
package platform

open class PlatformSupport

class LogPlatform {
    fun log(message: String) = println(message)

    companion object {
        val instance = LogPlatform()
    }
}
