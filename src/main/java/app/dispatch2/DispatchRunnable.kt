/*
 * Runs one deferred action, picked by an integer kind, against an untyped target object. Kind 0
 * recreates an Activity. From API 28 up it calls recreate() directly. Below that it can try a
 * reflective relaunch through ActivityRecreator, with lifecycle callbacks registered around the
 * call. Every other kind casts target to one type and passes it to a single method of that type.
 * The only state is the two constructor values, so whoever builds the runnable must pair each kind
 * with a target of the type its branch expects.
 */
package app.dispatch2

import android.app.Activity
import android.os.Build
import android.content.Context
import com.amazon.device.ads.DTBAdMRAIDBannerController
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.appodeal.ads.u1_2
import com.appodeal.ads.c4_2
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.b0_2
import com.inmobi.media.c0_2
import com.inmobi.media.hd_2
import com.inmobi.media.ib_2
import com.inmobi.media.j1_2
import com.inmobi.media.j9_2
import com.inmobi.media.m1_2
import com.inmobi.media.o8_2
import com.inmobi.media.v1_2
import com.inmobi.media.w2_2
import com.inmobi.media.w7_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.z8
import com.my.target.d9_2
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import app.dispatch.QueryExecutor
import app.dispatch.TransactionHolder

/**
 * The kind value selects exactly one branch of run(). A target of the wrong type makes the cast
 * throw ClassCastException when the runnable runs. Any kind outside 0 to 28, negative ones
 * included, reaches the final branch, which expects a Context.
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as Activity
                // An activity that is already finishing is left alone, so no recreate is requested
                // for it.
                if (activity.isFinishing) return

                // On API 28 and above, the reflective path and its callbacks are skipped entirely.
                if (Build.VERSION.SDK_INT >= 28) {
                    ActivityRecreator.activityThreadClass
                    activity.recreate()
                    return
                }

                ActivityRecreator.activityThreadClass
                // API 26/27 에서는 리플렉션으로 재실행을 요청한다
                val isApi26or27 = Build.VERSION.SDK_INT == 26 ||
                        Build.VERSION.SDK_INT == 27

                // Here && binds tighter than ||. On API 27 with relaunchMethod null, this returns
                // through a plain recreate. On API 24 with both stop methods null, it does the
                // same. On API 24 with either stop method present, it continues into the try
                // block, where the branch at 75 still calls recreate() but with callbacks
                // registered.
                if (isApi26or27 && ActivityRecreator.relaunchMethod == null ||
                    ActivityRecreator.stopActivityCompatMethod == null && ActivityRecreator.stopActivityMethod == null
                ) {
                    activity.recreate()
                    return
                }

                try {
                    // The activity thread is read only when the token is non-null. A null from
                    // either read skips to the plain recreate at the end.
                    val token = ActivityRecreator.tokenField.get(activity)
                    val activityThread = if (token != null) ActivityRecreator.mainThreadField.get(activity) else null
                    if (token != null && activityThread != null) {
                        val application = activity.application
                        // The callbacks are registered before the relaunch or recreate call, so
                        // they are already in place while that call runs.
                        val callbacks = ActivityRecreator.RecreateCallbacks(activity)
                        application.registerActivityLifecycleCallbacks(callbacks)
                        // The token reaches the callbacks through mainHandler, so it is set when
                        // the handler runs this message, not during this call.
                        ActivityRecreator.mainHandler.post(SetTokenRunnable(callbacks, token))
                        try {
                            if (isApi26or27) {
                                // The !! cannot fail here: on API 26 or 27, a null relaunchMethod
                                // already returned at the check above. The token and activity
                                // thread come first, followed by fixed values.
                                ActivityRecreator.relaunchMethod!!.invoke(
                                    activityThread, token, null, null, 0, false, null, null, false, false
                                )
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            // This sits in finally, so the unregister message is queued even when
                            // the invoke throws. Both messages use post on the same handler, so it
                            // runs after SetTokenRunnable.
                            ActivityRecreator.mainHandler.post(UnregisterCallbacksRunnable(application, callbacks))
                        }
                        return
                    }
                } catch (t: Throwable) {
                    // 실패하면 아래에서 일반 재생성으로 대체한다
                }
                // This is reached when the token or activity thread is null, or when anything in
                // the try block threw. That includes a failed invoke after callbacks were
                // registered and the unregister message was posted.
                activity.recreate()
            }
            1 -> {
                target as QueryExecutor
                throw NullPointerException()
            }
            2 -> {
                target as TransactionHolder
                throw NullPointerException()
            }
            3 -> {
                // Kinds 3 to 28 share one pattern: cast target and hand it to one method of that
                // type. The branch adds nothing else.
                val h = target as DTBAdMRAIDBannerController
                DTBAdMRAIDBannerController.p(h)
            }
            4 -> {
                val g = target as DTBAdMRAIDInterstitialController
                DTBAdMRAIDInterstitialController.g(g)
            }
            5 -> {
                val f = target as DtbOmSdkSessionManager
                DtbOmSdkSessionManager.b(f)
            }
            6 -> {
                val e = target as com.applovin.exoplayer2.ui.b_2
                com.applovin.exoplayer2.ui.b_2.b(e)
            }
            7 -> {
                val d = target as com.applovin.impl.sdk.d_2
                com.applovin.impl.sdk.d_2.a(d)
            }
            8 -> {
                val adClickable = target as com.appodeal.ads.adapters.iab.utils.a_2.b_2
                adClickable.a()
            }
            9 -> {
                val explicitAdObject = target as u1_2
                val handler = c4_2.a
                // This renames whatever thread runs the runnable, and the name stays in place
                // after j() returns.
                Thread.currentThread().name = "ApdAdObjectDestroy"
                explicitAdObject.j()
            }
            10 -> {
                val task = target as com.appodeal.ads.utils.i_2.a_2
                task.d()
            }
            11 -> {
                val s = target as DashMediaSource
                DashMediaSource.b(s)
            }
            12 -> {
                val s = target as SsMediaSource
                SsMediaSource.a(s)
            }
            13 -> {
                val adapter = target as InMobiAudio
                InMobiAudio.a(adapter)
            }
            14 -> {
                val h = target as com.inmobi.media.a_2
                com.inmobi.media.a_2.b(h)
            }
            15 -> {
                val h = target as b0_2
                b0_2.a(h)
            }
            16 -> {
                // A function type's return type is erased at run time, so the cast cannot confirm
                // it. The suppression silences that warning.
                @Suppress("UNCHECKED_CAST")
                val block = target as () -> Unit
                c0_2.c(block)
            }
            17 -> {
                // The key and value types are erased, so any HashMap passes this cast.
                val h = target as HashMap<*, *>
                hd_2.b(h)
            }
            18 -> {
                val h = target as ib_2
                ib_2.a(h)
            }
            19 -> {
                val h = target as j1_2
                j1_2.a(h)
            }
            20 -> {
                val h = target as j9_2
                j9_2.b(h)
            }
            21 -> {
                val h = target as m1_2
                m1_2.c(h)
            }
            22 -> {
                // The cast checks only the reference object. Its referent may already have been
                // cleared when o8_2.a receives it.
                val weakAdWrapper = target as WeakReference<*>
                o8_2.a(weakAdWrapper)
            }
            23 -> {
                val f = target as v1_2
                v1_2.a(f)
            }
            24 -> {
                val adResponse = target as w2_2
                w2_2.a(adResponse)
            }
            25 -> {
                val h = target as w7_2
                w7_2.e(h)
            }
            26 -> {
                val countDownLatch = target as CountDownLatch
                IronSourceThreadManager.c(countDownLatch)
            }
            27 -> {
                val e = target as TestSuiteActivity
                TestSuiteActivity.d(e)
            }
            28 -> {
                val g = target as z8.a_2
                z8.a_2.b(g)
            }
            else -> {
                // A target that is not a Context throws ClassCastException here, even if kind was
                // simply mistyped.
                val context = target as Context
                d9_2.a(context)
            }
        }
    }
}
