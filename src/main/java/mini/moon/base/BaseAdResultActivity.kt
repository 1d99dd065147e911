/*
 * Base screen that shows an ad result. It inflates one shared layout, fills the background, title
 * and text from three abstract properties, and closes 200 ms after the close button or the title
 * is tapped. Subclasses supply only those values; onDestroy and finish are final, so releasing the
 * binding and the exit slide animation always run.
 */
package mini.moon.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import bi.RewardedAdsResultActivityBinding as MiniRewardedAdsResultActivityBinding
import mini.moon.iapv4.R

abstract class BaseAdResultActivity : AppCompatActivity() {

    var binding: MiniRewardedAdsResultActivityBinding? = null

    @Override
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.animation_slide_from_right, R.anim.animation_slide_to_left)
        super.onCreate(savedInstanceState)
        binding = MiniRewardedAdsResultActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding!!.root)
        // The abstract values are read here during onCreate, so a subclass must not rely on state
        // it sets after calling super.onCreate.
        binding!!.backgroundView.setBackgroundResource(backgroundResId)
        binding!!.resultTextView.text = resultText
        binding!!.closeButton.setOnClickListener {
            it.postDelayed(
                {
                    finish()
                },
                200
            )
        }
        binding!!.titleTextView.setText(titleResId)
        binding!!.titleTextView.setOnClickListener {
            it.postDelayed(
                {
                    finish()
                },
                200
            )
        }
    }

    @Override
    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding drops the views; any code that uses binding after this point sees
        // null.
        binding = null
    }

    @Override
    @CallSuper
    final override fun finish() {
        super.finish()
        // The exit animation is set after super.finish, so it applies to the closing transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    abstract val backgroundResId: Int

    abstract val titleResId: Int

    abstract val resultText: String

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
