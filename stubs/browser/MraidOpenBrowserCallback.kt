// Stand-in for the ExploreStack IAB SDK's browser callback (not served), told when a link opened or failed.
package browser

interface MraidOpenBrowserCallback {
    fun onOpenBrowserSuccess() {}
    fun onOpenBrowserFail() {}
}
