/*
 * One class implements a long list of unrelated callback and factory interfaces, and one instance
 * serves whichever role a caller casts it to. Most overrides forward straight to a static helper.
 * Where one interface method must act differently per use, a `when` on the immutable `id` picks
 * the branch, so each instance behaves as a single fixed variant. The instance holds no other
 * state, so calls need no order and instances can be shared freely. The validators `isValid` and
 * `g` read a static field before checking their input.
 */
package com.google.android.exoplayer2.source.chunk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.util.JsonReader
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import com.yandex.mobile.ads.impl.b60
import com.yandex.mobile.ads.impl.ct1
import com.yandex.mobile.ads.impl.dt1
import com.yandex.mobile.ads.impl.fp
import com.yandex.mobile.ads.impl.fv
import com.yandex.mobile.ads.impl.gs1
import com.yandex.mobile.ads.impl.ie2
import com.yandex.mobile.ads.impl.l20
import com.yandex.mobile.ads.impl.n4_2
import com.yandex.mobile.ads.impl.na_2
import com.yandex.mobile.ads.impl.no0
import com.yandex.mobile.ads.impl.tm_2
import com.yandex.mobile.ads.impl.u81
import com.yandex.mobile.ads.impl.ui_2
import com.yandex.mobile.ads.impl.vk0
import com.yandex.mobile.ads.impl.vk1
import com.yandex.mobile.ads.impl.w8_2
import ed.a0_2
import ed.b0_2
import ed.f0_2
import ed.h_2
import ed.l0_2
import ed.m_2
import ed.o0_2
import ed.t0_2
import ed.x_2
import ed.y_2
import fc.g_2
import io.bidmachine.media3.common.MediaItem
import io.bidmachine.media3.common.Player
import io.bidmachine.media3.common.ThumbRating
import io.bidmachine.media3.common.TrackSelectionOverride
import io.bidmachine.media3.common.text.Cue
import io.bidmachine.media3.common.util.Consumer
import io.bidmachine.media3.exoplayer.Renderer
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager
import io.bidmachine.media3.exoplayer.offline.DownloadHelper
import io.bidmachine.media3.exoplayer.source.TrackGroupArray
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector
import io.bidmachine.media3.extractor.DefaultExtractorsFactory
import io.bidmachine.media3.extractor.ExtractorsFactory
import io.bidmachine.media3.extractor.Extractor
import io.bidmachine.media3.extractor.flac.FlacExtractor
import io.bidmachine.media3.extractor.mp3.Mp3Extractor
import io.bidmachine.media3.extractor.ts.TsExtractor
import io.bidmachine.rendering.utils.Executable
import ka.i0_2
import r8.f_2
import tc.e_2
import zb.n_2

/**
 * Shared implementation of many small callbacks.
 *
 * @param id Selects the variant run by the methods that switch on it.
 */
class c_2(@JvmField val id: Int) :
    ChunkExtractor.Factory,
    Bundleable.Creator<Bundleable>,
    CacheKeyFactory,
    f_2.a_2,
    u7.a_2.a_3,
    Continuation<Any?, Any?>,
    INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    i0_2,
    n_2,
    fc.n_2,
    fc.c_2.a_2,
    g_2,
    ui_2.a_2,
    vk0.a_2,
    vk0.b_2,
    l20,
    fp,
    io.bidmachine.media3.common.Bundleable.Creator<io.bidmachine.media3.common.Bundleable>,
    Consumer<Any?>,
    DrmSessionManager.DrmSessionReference,
    TrackSelector.InvalidationListener,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
    ExtractorsFactory,
    Executable {

    override fun a(target: Any?, data: b60) {
        // The cast throws ClassCastException unless `target` is an `na_2`, so only callers that
        // pass that type may use this callback.
        fv.H(target as na_2, data)
    }

    override fun a() = w8_2.b()

    override fun a(uri: Uri, responseHeaders: Map<String, List<String>>) =
        ie2.a(this, uri, responseHeaders)

    override fun b(reader: JsonReader) = u7.a_2.a(reader)

    /**
     * Any argument that is not an `EventDispatcher` fails the cast with ClassCastException before
     * `drmKeysLoaded` is reached.
     */
    override fun accept(t: Any?) {
        (t as DrmSessionEventListener.EventDispatcher).drmKeysLoaded()
    }

    override fun buildCacheKey(spec: DataSpec) = com.google.android.exoplayer2.upstream.cache.a_2.a(spec)

    /**
     * The value is ignored, and `d` below always reports false no matter which variant this is.
     */
    override fun c(value: e_2) = Unit

    override fun d() = false

    override fun execute(arg: Any?) {
        (arg as io.bidmachine.rendering.internal.n_2).e()
    }

    override fun f(context: Context): String {
        // `applicationInfo` is read into a nullable local so that a missing value yields an empty
        // string instead of a crash; for example, a target SDK of 33 returns "33".
        val applicationInfo: ApplicationInfo? = context.applicationInfo
        return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
    }

    override fun fromBundle_2(bundle: Bundle) = CueGroup.a(bundle)

    /**
     * Only ids 2, 3, 5, 7, 8 and 9 have their own parser. Every other id, including 0, 1, 4 and 6,
     * falls through to the `u81.a_2` parser, so adding a variant here means adding a branch, or it
     * silently takes the default.
     */
    override fun fromBundle_3(bundle: Bundle) = when (id) {
        2 -> ct1.b(bundle)
        3 -> dt1.b(bundle)
        5 -> gs1.d(bundle)
        7 -> n4_2.b(bundle)
        8 -> no0.b_2.b(bundle)
        9 -> tm_2.b(bundle)
        else -> u81.a_2.b(bundle)
    }

    override fun getConstructor() = DefaultExtractorsFactory.b()

    override fun invoke(arg: Any?) {
        (arg as u81.b_2).onRenderedFirstFrame()
    }

    override fun invokeCallback(invocation: Invocation?) = SharedInstances.a(invocation)

    // The static field reads below make sure the owning classes are initialized.
    override fun isValid(list: MutableList<Any?>): Boolean {
        // Every branch requires at least one element, so an empty list is invalid for any id. The
        // branches differ only in which class gets initialized: id 23 touches `b0_2`, id 28
        // touches `o0_2.l_2`, and all others touch `t0_2`.
        return when (id) {
            23 -> {
                b0_2.g
                list.size >= 1
            }
            28 -> {
                o0_2.l_2.d_4
                list.size >= 1
            }
            else -> {
                t0_2.h
                list.size >= 1
            }
        }
    }

    override fun onInitializationCompleted() = vk1.b()

    override fun onReady(token: String?) = InMemoryTokenStorage.a(token)

    override fun onRendererCapabilitiesChanged(renderer: Renderer) =
        io.bidmachine.media3.exoplayer.trackselection.c_2.a(this, renderer)

    override fun onTrackSelectionsInvalidated() = DownloadHelper.d()

    override fun release() = io.bidmachine.media3.exoplayer.drm.e_2.a()

    override fun safeExecute(arg: Any?) = io.bidmachine.rendering.utils.a_2.a(this, arg)

    /**
     * The id alone picks a single extractor: 11 gives FLAC, 12 gives MP3, and any other id, for
     * example 0, gives a transport-stream extractor.
     */
    override fun createExtractors() = when (id) {
        11 -> FlacExtractor.a()
        12 -> Mp3Extractor.a()
        else -> TsExtractor.a()
    }

    /**
     * Unlike the overloads above, this factory ignores `id` and forwards every argument unchanged.
     */
    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        format: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        trackOutput: TrackOutput?,
        playerId: PlayerId
    ) = MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId)

    override fun createExtractors(uri: Uri, map: MutableMap<String, MutableList<String>>) =
        io.bidmachine.media3.extractor.b_2.a(this, uri, map)

    /**
     * The task's result and failure state are never inspected; after the static read the
     * continuation always yields the constant 403.
     */
    override fun then(task: Task<Any?>): Any? {
        p8.k_2.c
        return 403
    }

    /**
     * `when` tests each value for equality, so listing id 0 last does not change its match. Ids 2,
     * 3 and 5 also appear in `fromBundle_3` but build different types there, and any id above 5
     * restores a `TrackGroupArray`.
     */
    override fun fromBundle(bundle: Bundle) = when (id) {
        1 -> MediaItem.SubtitleConfiguration.a(bundle)
        2 -> Player.Commands.a(bundle)
        3 -> ThumbRating.b(bundle)
        4 -> TrackSelectionOverride.a(bundle)
        5 -> Cue.a(bundle)
        0 -> MediaItem.DrmConfiguration.a(bundle)
        else -> TrackGroupArray.a(bundle)
    }

    // The static field reads below make sure the owning classes are initialized.
    override fun g(o: Any?): Boolean {
        // Id 11 accepts any input, even null, and never casts it. Ids 13 and 14 test the same
        // thing, since length > 0 equals length >= 1. Ids 18 to 20 accept zero or any positive
        // Long, so 0L passes and -1L fails. Every id not listed, such as 12 or 17, takes the final
        // branch and needs a String. Input of the wrong type throws ClassCastException instead of
        // returning false.
        return when (id) {
            11 -> {
                fc.c_2.a
                true
            }
            13 -> (o as String).length > 0
            14 -> (o as String).length >= 1
            15 -> {
                val s = o as String
                h_2.a
                s.length >= 1
            }
            16 -> {
                val s = o as String
                m_2.a
                s.length >= 1
            }
            18 -> {
                val longValue = o as Long
                x_2.e
                longValue >= 0L
            }
            19 -> {
                val longValue = o as Long
                y_2.e_4
                longValue >= 0L
            }
            20 -> {
                val longValue = o as Long
                y_2.e_4
                longValue >= 0L
            }
            22 -> {
                val s = o as String
                a0_2.g_4
                s.length >= 1
            }
            24 -> (o as String).length >= 1
            25 -> {
                val s = o as String
                f0_2.c
                s.length >= 1
            }
            26 -> {
                val s = o as String
                l0_2.b
                s.length >= 1
            }
            else -> {
                val s = o as String
                o0_2.j_4
                s.length >= 1
            }
        }
    }

}
