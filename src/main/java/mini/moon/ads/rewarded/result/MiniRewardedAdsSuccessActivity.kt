/*
 * Shows the success screen of a rewarded-ad flow: it reads a MiniRewardSuccess from the intent,
 * hands its message, a background and a title to the base result activity, then starts confetti
 * and logs a view event tagged with the feature.
 */
package mini.moon.ads.rewarded.result

import android.os.Bundle

import mini.moon.base.BaseAdResultActivity

import java.util.concurrent.TimeUnit

import mini.moon.ads.rewarded.model.MiniRewardSuccess

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig
import nl.dionsegijn.konfetti.xml.KonfettiView

import ui.AnalyticsLoggerBuilder

class MiniRewardedAdsSuccessActivity : BaseAdResultActivity() {

    private val rewardSuccess by lazy {
        intent.getParcelableExtra<MiniRewardSuccess>("arg_reward_result")!!
    }

    private val successMessage by lazy {
        rewardSuccess.message
    }

    override val backgroundResId: Int
        get() = mini.moon.ads.R.color.bg_reward_ads_success_activity
    override val titleResId: Int
        get() = mini.moon.iapv4.R.string.upgrade_premium_success_done
    override val resultText: String
        get() = successMessage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)
        // confetti emitted over 15 seconds
        val emitterConfig = EmitterConfig(Emitter(0L))
        // 15 seconds converts to 15000 ms; at 1/60 particle per ms that emits about 250 particles
        // over the run.
        emitterConfig.emittingTime = TimeUnit.MILLISECONDS.convert(15L, TimeUnit.SECONDS)
        emitterConfig.amountPerMs = 1f / 60
        // Relative position 0.5, 0.3 centres the emitter horizontally and puts it 30% down the
        // view.
        val party = Party(colors = colors, position = Position.Relative(0.5, 0.3), emitter = emitterConfig)
        // binding must be non-null once super.onCreate returns, or this throws.
        val konfettiView: KonfettiView = binding!!.konfettiView
        konfettiView.start(party)
        konfettiView.invalidate()
        val params = hashMapOf(
            "feature" to rewardSuccess.featureKey
        )
        val logger = AnalyticsLoggerBuilder(this@MiniRewardedAdsSuccessActivity).build()
        val bundle = Bundle()
        // The logger takes a Bundle, so each parameter is copied in as a string entry.
        for ((key, value) in params.entries) {
            bundle.putString(key, value)
        }
        logger.analytics().logEvent(bundle, "rewarded_ads_success_view")
    }
}
