/*
 * Splash screen that starts the app's services and then loads ads and config before moving on. The
 * SplashViewModel is built lazily against this activity's own ViewModelStore, and the same
 * instance drives both paths. With a network, InitServicesJob runs in the view model's scope.
 * Without one, loadAdsAndConfig runs immediately. Each emission on navigateChannel also calls
 * loadAdsAndConfig. showBannerAd additionally preloads two native ad placements through a
 * process-wide AdManager.
 */
package mini.tools.minecraftaddons.presentation.ui.splash

import android.annotation.SuppressLint
import android.content.ComponentCallbacks
import android.net.ConnectivityManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.launch.SplashBaseActivity
import app.launch.StatusBarStyle
import app.owner.ViewModelStoreOwnerHolder
import app.splash.InitServicesJob
import app.splash.SplashViewModel
import app.viewmodel.ViewModelProviderFactory
import com.appodeal.ads.adapters.bidmachine.f_2
import kotlinx.coroutines.launch
import mini.moon.ads.AdManager
import mini.tools.minecraftaddons.R

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashBaseActivity<SplashViewModel>() {

    /**
     * Created on first access without locking, so it must only be read from one thread. The base
     * class gets the same SplashViewModel.
     */
    override val viewModel: SplashViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val callbacks: ComponentCallbacks = this
        // Passes this activity, the target class, and a factory lambda that casts the activity to
        // ViewModelStoreOwner and forwards it as a ViewModelStoreOwnerHolder when it is one.
        f_2.F(callbacks, SplashViewModel::class, {
            val storeOwner = callbacks as ViewModelStoreOwner
            ViewModelProviderFactory(
                storeOwner.viewModelStore,
                callbacks as? ViewModelStoreOwnerHolder
            )
        }, null)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.navigateChannel.observe(this) { loadAdsAndConfig() }

        // Services are initialized only while a network is available
        val cm = getSystemService(CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing ConnectivityManager or no active network both count as offline, because the
        // comparison with true treats null as false.
        val isNetworkOk = cm?.activeNetworkInfo?.isConnectedOrConnecting == true

        if (isNetworkOk) {
            viewModel.viewModelScope.launch(block = InitServicesJob(viewModel))
        } else {
            loadAdsAndConfig()
        }
    }

    override fun showBannerAd() {
        super.showBannerAd()
        // The shared AdManager is created on first use with this activity and reused afterwards;
        // the next line relies on it having just been set.
        if (AdManager.instance == null) {
            AdManager.instance = AdManager(this)
        }
        val adManager = AdManager.instance!!
        // Requests both home native placements up front so they can load while the splash is still
        // showing.
        adManager.loadNativeWithTimeout(
            this, "native_home"
        )
        adManager.loadNativeWithTimeout(
            this, "native_bottom_home"
        )
    }

    override val statusBarColorRes: Int? = R.color.primary_background

    override val statusBarStyle = StatusBarStyle.DARK
}
