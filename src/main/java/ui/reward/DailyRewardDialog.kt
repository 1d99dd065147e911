/*
 * Non-cancelable dialog that announces the daily coin reward. On init it wires the close and OK
 * buttons, logs a view event and starts a confetti burst. It gets its MiniCoinMainViewModel from
 * Koin and gives the base class a width ratio of 0.95.
 */
package ui.reward

import android.os.Bundle
import app.coin.main.MiniCoinMainViewModel
import app.databinding.MiniCoinDailyRewardDialogFragmentBinding
import app.launch.BaseBindingDialogFragment
import app.view.setSingleClickListener
import mini.moon.core.R
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.analyticsTracker
import java.util.concurrent.TimeUnit

class DailyRewardDialog : BaseBindingDialogFragment<MiniCoinDailyRewardDialogFragmentBinding, MiniCoinMainViewModel>() {
    override val layoutId: Int get() = R.layout.mini_coin_daily_reward_dialog_fragment

    override val viewModel: MiniCoinMainViewModel by viewModel()

    override val dialogWidthRatio: Float = 0.95f

    override fun onInit() {
        // Turns off back-press and outside-touch dismissal, so the user leaves through the
        // buttons.
        isCancelable = false
        // Assumes binding is set by the time onInit runs; close uses dismissAllowingStateLoss,
        // which tolerates a click after state is saved.
        binding!!.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding!!.btnOk.setSingleClickListener { dismiss() }
        requireContext().analyticsTracker()
            .analytics()
            .logEvent(Bundle(), "view_coin_daily_reward")

        val colors =
            listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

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
