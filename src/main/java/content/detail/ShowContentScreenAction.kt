package content.detail

class ShowContentScreenAction(private val fragment: ContentDetailFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing once the fragment has no activity.
        val activity = fragment.activity ?: return
        fragment.lifecycleObserver.value.showContentListScreen(activity, "content")
    }
}
