package launched

import androidx.fragment.app.Fragment

/**
 * Screen that LauncherFragment opens in an IntentActivity (fb_2), without arguments.
 */
class LaunchedFragment : Fragment()
