package update

/** The remote version_info entry: last_version, new_feature and force_update. */
class VersionInfo(
    val lastVersion: Int?,
    val newFeature: String?,
    val forceUpdate: Boolean,
)
