/*
 * Adapts one object to many single-method callback interfaces. Each override casts target to the
 * type that callback needs and forwards to a method on it or a static helper, so a target of the
 * wrong type throws ClassCastException when the callback fires. Where several interfaces declare
 * methods of the same shape (invoke, onPaidEvent, a with section and error, then with a task),
 * kind picks the branch, and any unlisted kind falls into the last one. No state is kept beyond
 * the two constructor values.
 */
package app.compat.callbacks

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import content.detail.ContentDetailFragment
import com.applovin.impl.tl_2
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.my.target.ads.BaseInterstitialAd
import com.my.target.cb_2
import com.my.target.common.MyTargetActivity
import com.my.target.g4_2
import com.my.target.l_2
import com.my.target.m_2
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.o2_2
import com.my.target.q_2
import com.my.target.u6_2
import com.my.target.x6_2
import com.yandex.mobile.ads.impl.qj_2
import extensions.toRevenue
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import io.bidmachine.media3.common.DeviceInfo
import io.bidmachine.media3.common.Format
import io.bidmachine.media3.common.Metadata
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.common.util.ListenerSet
import io.bidmachine.media3.decoder.DecoderOutputBuffer
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector
import io.bidmachine.media3.exoplayer.drm.DefaultDrmSession
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.e0_2
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil
import io.bidmachine.media3.exoplayer.offline.DownloadManager
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher
import io.bidmachine.media3.exoplayer.v_2
import io.bidmachine.utils.BMError
import java.io.IOException
import kotlinx.coroutines.launch
import org.zaldetra.sdk.adapter.AdEvent
import r7.a0_2
import r7.j0_2

/**
 * Implements many single-method callbacks at once. [target] is the object a callback acts on,
 * and [kind] picks the behavior where one method serves several callers.
 */
class CallbackAdapter(
  val target: Any,
  val kind: Int,
) : CommitContentListener,
  n.a_2<Any?, Any?>,
  c6.b_2.a_2<Any?>,
  ProgressiveMediaExtractor.Factory,
  q7.b_2,
  Continuation<Any?, Any?>,
  SuccessContinuation<Any?, Any?>,
  qj_2.a_2,
  l_2.b_2,
  o2_2.b_2,
  cb_2.d_2,
  vb.o_2,
  sc.b_2.g_2,
  Executable<Any?>,
  ListenerSet.Event<Any?>,
  Consumer<Any?>,
  MediaCodecUtil.f_2<Any?>,
  RequirementsWatcher.Listener,
  DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
  OnSuccessListener<Any?>,
  androidx.activity.result.a_2<Any?>,
  OnPaidEventListener {
  /**
   * The target must be a MyTargetActivity, and this callback finishes it.
   */
  override fun a() {
    (target as MyTargetActivity).finish()
  }

  /**
   * The target is the exception and the argument is the event dispatcher. Both are handed on
   * unchanged.
   */
  override fun accept(o: Any?) = DefaultDrmSession.a(target as Exception, o as DrmSessionEventListener.EventDispatcher)

  override fun apply_2(o: Any?): Any? = com.applovin.impl.sdk.ad.b_2.M(target as n.a_2<*, *>, o as tl_2)

  override fun b(event: q7.a_2) {
    val stats = target as n7.a_2
    // The lock is taken on the target itself. The type check of b and the append to c therefore
    // happen together with the call to b.b, as one step for any other code that locks the same
    // object.
    synchronized(stats) {
      when (stats.b) {
        is q7.c_2 -> stats.c.add(event)
        else -> {}
      }
      stats.b.b(event)
    }
  }

  /**
   * Builds receive-content data from the input content and offers it to the view. It returns true
   * only when ViewCompat.performReceiveContent returns null, which means the view consumed all of
   * it.
   */
  override fun performReceiveContent(
    contentInfo: InputContentInfoCompat,
    flags: Int,
    bundle: Bundle?,
  ): Boolean {
    val view = target as View
    val sdkInt = Build.VERSION.SDK_INT
    var bundle = bundle
    // When flag bit 1 is set on API 25+, the permission request must succeed first. Any exception
    // returns false without building the clip.
    if (sdkInt >= 25 && flags and 1 != 0) {
      try {
        contentInfo.impl.requestPermission()
      } catch (e: Exception) {
        return false
      }
      val inputContentInfo = contentInfo.impl.inputContentInfo as InputContentInfo?
      bundle = if (bundle == null) Bundle() else Bundle(bundle)
      bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
    }
    val impl = contentInfo.impl
    val clip =
      ClipData(
        contentInfo.impl.description,
        ClipData.Item(impl.contentUri),
      )
    val builder: k0.b_2.b_3
    // On API 31 and later one builder is used. Older levels use the c_2 builder with its fields
    // set directly. Both receive the same clip and the same constant 2.
    if (sdkInt >= 31) {
      builder = k0.b_2.a_2(clip, 2)
    } else {
      val compatBuilder = k0.b_2.c_2()
      builder = compatBuilder
      compatBuilder.a = clip
      compatBuilder.b = 2
    }
    // The link URI and the extras are set on whichever builder was chosen. The extras are the
    // copied bundle only when the permission branch ran.
    builder.a(impl.linkUri)
    builder.setExtras(bundle)
    return ViewCompat.performReceiveContent(view, builder.build()) == null
  }

  override fun createProgressiveMediaExtractor(id: PlayerId): ProgressiveMediaExtractor =
    ProgressiveMediaSource.Factory.a(target as ExtractorsFactory, id)

  override fun d(): List<*> = target as List<*>

  override fun execute(): Any? = (target as b6.c_2).f()

  override fun get(variableName: String): Any? {
    val provider = target as qa.d_2
    // A missing variable yields null rather than an exception.
    return provider.b.c(variableName)?.b()
  }

  override fun getScore(o: Any?): Int = MediaCodecUtil.b(target as Format, o as MediaCodecInfo)

  /**
   * Kinds 17 to 20 each send one specific notification to a Player.Listener, for example kind 19
   * with a DeviceInfo target calls v_2.c_2.d. Every other kind, including 0, treats the target as
   * an analytics event time.
   */
  override fun invoke(o: Any?) {
    when (kind) {
      17 ->
        v_2.g(target as v_2, o as Player.Listener)

      18 ->
        v_2.s(target as e0_2, o as Player.Listener)

      19 ->
        v_2.c_2.d(target as DeviceInfo, o as Player.Listener)

      20 ->
        v_2.c_2.f(target as Metadata, o as Player.Listener)

      else ->
        DefaultAnalyticsCollector.T(target as AnalyticsListener.EventTime, o as AnalyticsListener)
    }
  }

  override fun onPaidEvent(value: AdValue) {
    // With kind 28 the ad is read from the target's d. Any other kind reads it from the target's
    // e. If the ad is null, the paid value is dropped and no event is sent.
    when (kind) {
      28 ->
        (target as org.zaldetra.gam.impl.b_2).also {
          val ad = it.d.ad
          if (ad != null) {
            it.emitEvent(AdEvent.PaidRevenue(ad, toRevenue(value)))
          }
        }
      else ->
        (target as org.zaldetra.gam.impl.j_2).also {
          val ad = it.e.ad
          if (ad != null) {
            it.emitEvent(AdEvent.PaidRevenue(ad, toRevenue(value)))
          }
        }
    }
  }

  override fun onRequirementsStateChanged(
    requirementsWatcher: RequirementsWatcher,
    requirements: Int,
  ) {
    DownloadManager.b(target as DownloadManager, requirementsWatcher, requirements)
  }

  override fun onSuccess(o: Any?) {
    (target as (Any?) -> Any?).invoke(o)
  }

  override fun releaseOutputBuffer(outputBuffer: DecoderOutputBuffer) {
    val decoder = (target as io.bidmachine.media3.extractor.text.cea.a_2)
    decoder.releaseOutputBuffer(outputBuffer as io.bidmachine.media3.extractor.text.cea.a_2.c_2)
  }

  /**
   * The argument must be a ConfigContainer or the cast throws. The returned task is already
   * complete and holds the target as its result.
   */
  override fun then(o: Any?): Task<Any?> {
    val response = target as com.google.firebase.remoteconfig.internal.a_2.a_3
    o as ConfigContainer
    com.google.firebase.remoteconfig.internal.a_2.k
    return Tasks.forResult<Any?>(response)
  }

  override fun a(
    requestLength: Long,
    bytesCached: Long,
    newBytesCached: Long,
  ) {
    com.monetization.ads.exo.offline.e_2.a(target as com.monetization.ads.exo.offline.e_2, requestLength, bytesCached, newBytesCached)
  }

  override fun execute(o: Any?) = io.bidmachine.b_2.d_2.a(target as BMError, o as AdProcessCallback)

  override fun a(
    section: q_2?,
    error: m_2?,
  ) {
    // Kind 9 routes the result to an interstitial, kind 10 to a NativeAd, and any other kind to a
    // NativeBannerAd. A null section or a null error is passed on as null.
    when (kind) {
      9 ->
        (target as BaseInterstitialAd).handleResult(section as g4_2?, error)

      10 ->
        NativeAd.a(target as NativeAd, section as u6_2?, error)

      else ->
        NativeBannerAd.a(target as NativeBannerAd, section as u6_2?, error)
    }
  }

  override fun then(task: Task<Any?>): Any? =
    when (kind) {
      // Returns true for any successful task, whether or not the report file could be deleted. A
      // failed task returns false.
      5 -> {
        target as j0_2
        if (task.isSuccessful) {
          val report = task.result as a0_2
          Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
          val reportFile = report.b()
          if (reportFile.delete()) {
            reportFile.path
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
          } else {
            reportFile.path
          }
          true
        } else {
          task.exception
          false
        }
      }

      else -> {
        target as p8.n_2
        // getResult with IOException::class.java rethrows an IOException from a failed task
        // directly. A successful task whose Bundle is null fails with SERVICE_NOT_AVAILABLE.
        val extras = task.getResult(IOException::class.java) as Bundle?
        extras ?: throw IOException("SERVICE_NOT_AVAILABLE")

        // The keys are tried in order: registration_id, then unregistered, then error. For
        // example, error "RST" throws INSTANCE_ID_RESET, error "X" throws IOException("X"), and a
        // bundle with none of these keys throws SERVICE_NOT_AVAILABLE.
        extras.getString("registration_id")?.let {
          it
        } ?: run {
          extras.getString("unregistered")?.let {
            it
          } ?: run {
            val error = extras.getString("error")
            if ("RST" == error) {
              throw IOException("INSTANCE_ID_RESET")
            }
            error?.let { throw IOException(it) }
            extras.toString()
            Throwable()
            throw IOException("SERVICE_NOT_AVAILABLE")
          }
        }
      }
    }

  override fun a(enabled: Boolean) {
    x6_2.c(target as x6_2, enabled)
  }

  override fun a(o: Any?) {
    val fragment = target as ContentDetailFragment
    o as ActivityResult?
    val viewModel = fragment.viewModel
    // getAndSet(false) clears the flag as it is read. Each time the flag is set, at most one
    // refresh is launched, however many results arrive. The ActivityResult itself is only cast.
    if (viewModel.downloadLimitReached.getAndSet(false)) {
      viewModel.viewModelScope.launch { viewModel.refreshContent() }
    }
  }
}
