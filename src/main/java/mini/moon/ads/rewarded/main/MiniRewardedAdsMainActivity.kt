/*
 * Hosts the rewarded-ads fragment full screen, passing the launching intent's extras through as
 * its arguments, and plays slide animations on entry and on finish.
 */
package mini.moon.ads.rewarded.main

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commitNow

import mini.moon.iapv4.R

import rewarded.RewardedAdsFragment

class MiniRewardedAdsMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.animation_slide_from_right,
            R.anim.animation_slide_to_left
        )
        super.onCreate(savedInstanceState)
        // Adds only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.commitNow {
                add(
                    android.R.id.content,
                    RewardedAdsFragment().apply { arguments = intent.extras }
                )
            }
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
