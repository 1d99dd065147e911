package content.detail


class OpenPremiumAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // The fragment's dismiss syncs the premium state (PremiumScreen.refresh) and does nothing else.
        fragment.dismiss()
    }
}
