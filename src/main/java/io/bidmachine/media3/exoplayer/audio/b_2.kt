package io.bidmachine.media3.exoplayer.audio

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import content.detail.ContentDetailFragment
import contentlist.ContentListFragment
import mini.moon.core.presentation.ui.common.IntentActivity

// 10: open the content detail of the model (OnContentClickReference, after the "full_list" ad);
// 11: open the search results of the query (HomeFragment.onSearchSubmitted, after the "full_list" ad).
class b_2(
    val actionType: Int,
    val firstArg: Any,
    val secondArg: Any
) : Runnable {
    override fun run() {
        // The cast runs before the action check, so any action type throws ClassCastException when
        // firstArg is not a Fragment.
        val fragment = firstArg as Fragment
        val (screen, args) = when (actionType) {
            // The detail screen reads the model under this key.
            10 -> ContentDetailFragment::class.java to bundleOf("arg_content" to secondArg)
            // secondArg must be a String here; the cast throws otherwise.
            11 -> ContentListFragment::class.java to
                bundleOf(ContentListFragment.CATEGORY_ID to "Search", ContentListFragment.QUERY to secondArg as String)
            else -> return
        }
        // A detached fragment has no context, and then nothing opens.
        fragment.context?.let {
            // The !! throws when createIntent gives null.
            fragment.startActivity(IntentActivity.IntentBuilder.createIntent(it, screen, args)!!)
        }
    }
}
