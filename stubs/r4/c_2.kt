// Stand-in for the ExploreStack IAB SDK's browser-open callback under its R8 package name (r4; not served): a() opened, e() failed.
package r4

interface c_2 {
    fun a()
    fun e()
}
