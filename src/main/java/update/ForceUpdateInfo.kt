package update

/**
 * The remote force_update entry: title, des, package_name (the listing that the button opens, as
 * link) and cta_action (the button's text).
 */
class ForceUpdateInfo(
    val title: String,
    val description: String,
    val link: String,
    val ctaAction: String,
)
