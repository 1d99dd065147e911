// Stand-in for the version base class that version.Version extends (an SDK's versioning helper).
package versioning

open class VersionBase(vararg val numbers: Int) {
    override fun toString(): String = numbers.joinToString(".")
}
