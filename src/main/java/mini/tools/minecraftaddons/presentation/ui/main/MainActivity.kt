/*
 * Hosts the main screen through the ads base activity, starting with a HomeFragment.
 */
package mini.tools.minecraftaddons.presentation.ui.main

import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.launch.AdsBaseActivity
import app.launch.MainViewModel

class MainActivity : AdsBaseActivity<MainViewModel>() {

    override fun createInitialFragment(): Fragment {
        return HomeFragment()
    }
}
