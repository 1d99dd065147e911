package io.bidmachine.media3.exoplayer.audio

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import contentlist.ContentListFragment
import mini.moon.core.presentation.ui.common.IntentActivity

// 11: open the search results of the query (HomeFragment.onSearchSubmitted, after the "full_list" ad).
class b_2(
    val actionType: Int,
    val firstArg: Any,
    val secondArg: Any
) : Runnable {
    override fun run() {
        when (actionType) {
            11 -> {
                val fragment = firstArg as Fragment
                val query = secondArg as String
                // A detached fragment has no context, and then nothing opens.
                fragment.context?.let {
                    fragment.startActivity(
                        IntentActivity.IntentBuilder.createIntent(
                            it,
                            ContentListFragment::class.java,
                            bundleOf(ContentListFragment.CATEGORY_ID to "Search", ContentListFragment.QUERY to query)
                        )!!
                    )
                }
            }
        }
    }
}
