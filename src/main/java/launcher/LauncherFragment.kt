package launcher

import androidx.fragment.app.Fragment

/**
 * Screen that opens LaunchedFragment in an IntentActivity through fb_2 with an index past 24.
 */
open class LauncherFragment : Fragment()
