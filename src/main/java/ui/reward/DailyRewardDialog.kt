package ui.reward

import android.os.Bundle
import coin.BaseDialog
import coin.CoinViewModel
import databinding.MiniCoinDailyRewardDialogFragmentBinding
import extensions.setSingleClickListener
import mini.moon.core.R
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.analyticsTracker
import java.util.concurrent.TimeUnit

/**
 * Dialog that shows the daily coin reward with a confetti burst; it cannot be dismissed by back
 * press or outside touch.
 */
class DailyRewardDialog : BaseDialog<MiniCoinDailyRewardDialogFragmentBinding, CoinViewModel>() {
    override fun getLayoutId(): Int = R.layout.mini_coin_daily_reward_dialog_fragment

    override val viewModel: CoinViewModel by viewModel()

    override fun getWidthRatio(): Float = 0.95f

    override fun setupViews() {
        // Only the two buttons close the dialog, so the view event below is logged once per
        // showing.
        isCancelable = false
        binding!!.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding!!.btnOk.setSingleClickListener { dismiss() }
        requireContext().analyticsTracker()
            .analytics()
            .logEvent(Bundle(), "view_coin_daily_reward")

        // Colors are plain RGB ints with no alpha byte.
        val colors =
            listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

        // Emits 60 particles per second for 15 seconds, about 900 in all, from the left edge at
        // 30% of the height.
        val party = Party(
            colors = colors,
            emitter = Emitter(duration = 15, TimeUnit.SECONDS).perSecond(60),
            position = Position.Relative(0.0, 0.3),
        )

        binding!!.konfettiView.start(party)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
