// Stand-in for the ExploreStack IAB SDK's browser callback under its other package name (not served).
package core

interface MraidOpenBrowserCallback {
    fun onOpenBrowserSuccess() {}
    fun onOpenBrowserFail() {}
}
