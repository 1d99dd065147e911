package appopen

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mini.moon.ads.NativeAdView

/**
 * Counts down the seconds before a full-screen native ad can be closed: the count shows in
 * countDownView, then the close button takes its place and onFinished runs.
 */
class AdCountDownTimer(
    private val adView: NativeAdView,
    millis: Long,
    private val countDownView: TextView,
    private val closeView: ImageView,
    private val onFinished: () -> Unit,
) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up: 2400 ms left shows 3, and a tick never shows 0.
        countDownView.text = ((millisUntilFinished + 999L) / 1000L).toString()
    }

    override fun onFinish() {
        countDownView.visibility = View.GONE
        closeView.visibility = View.VISIBLE
        // The ad view drops its hold on this timer before onFinished runs, so onFinished sees no
        // timer attached.
        adView.countDownTimer = null
        onFinished()
    }
}
