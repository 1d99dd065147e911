/*
 * Holds a base class whose two listener overrides do nothing and whose `abort` and `fail` throw,
 * plus a companion of standalone static helpers. The main group supports dict functions of an
 * expression evaluator. `getDictProperty` and `getValueOrDefault` walk a JSONObject along a key
 * path given as trailing arguments. `throwIncorrectType` reports a type mismatch. Every failure
 * funnels into `throwDictError`, which rebuilds the call as text for the message. The remaining
 * helpers cover a download-URI check, 1-based flag strings of '0'/'1' characters, coroutine
 * creation and interception, view-group access and a manufacturer check.
 */
package com.google.android.material.internal

import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import k0.b0_2
import ka.j0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import org.json.JSONArray
import org.json.JSONObject
import qh.m0_2
import qh.n0_2
import wb.e0_2
import request.body.t_2
import java.util.Locale

/**
 * Unless a subclass overrides them, `abort` and `fail` always throw NullPointerException, while
 * `a` and `b` ignore their arguments.
 */
open class f_2 : xl.l_2 {

    override fun a(url: t_2) {
    }

    override fun b(url: t_2, values: List<*>) {
    }

    open fun abort() {
        throw NullPointerException()
    }

    open fun fail() {
        throw NullPointerException()
    }

    companion object {

        /**
         * The first placeholder receives the expected type name and the second the actual one,
         * both lowercased by `throwIncorrectType`.
         */
        private const val typeMismatch = "Incorrect value type: expected \"%s\", got \"%s\"."

        @JvmStatic
        fun <T> createInlineDescriptor(name: String, serializer: mh.d_2<T>): m0_2 =
            m0_2(name, n0_2(serializer))

        /* Walks the dict passed as the first argument along the given property path
         * and returns the last property; a missing step raises an evaluation error.
         */
        @JvmStatic
        fun getDictProperty(functionName: String, args: List<Any?>): Any {
            // `args[0]` is the dict, the middle entries are intermediate keys and the last entry
            // is the final key. For example, with [dict, "a", "b"], the loop steps into "a" and
            // `get` then reads "b". A missing key or a non-object value turns `dict` into null,
            // and the next `!!` failure is caught and reported as a missing property.
            var dict = args.first() as JSONObject?
            for (index in 1 until args.size - 1) {
                val propName = args[index] as String
                runCatching {
                    dict = dict!!.opt(propName) as? JSONObject
                }.getOrElse {
                    throwDictError(functionName, "Missing property \"$propName\" in the dict.", args)
                }
            }

            val propName = args.last() as String
            // `JSONObject.get` throws for an absent key, and the runCatching turns that, or a null
            // dict, into the same dict error.
            return runCatching { dict!!.get(propName) }.getOrElse {
                throwDictError(functionName, "Missing property \"$propName\" in the dict.", args)
            }
        }

        // Returns the nested value, or the fallback when a dict along the path is missing
        @JvmStatic
        fun getValueOrDefault(fallback: Any?, args: List<Any?>): Any? {
            // `args[0]` is not read, and the dict sits at index 1. With [x, dict, "a", "b"], a
            // missing or non-object "a" returns `fallback`, but a missing final key "b" returns
            // null from `opt` rather than the fallback.
            var dict = args[1] as? JSONObject ?: return fallback
            for (index in 2 until args.size - 1) {
                dict = dict.optJSONObject(args[index] as String) ?: return fallback
            }

            return dict.opt(args.last() as String)
        }

        @JvmStatic
        fun throwIncorrectType(functionName: String, args: List<Any?>, type: vb.e_2, value: Any) {
            // Int and Double both report "number". Any other type reports its lowercased class
            // name, so a String reports "string" and a Boolean reports "boolean".
            val gotten = when (value) {
                is Int,
                is Double -> "number"

                is JSONObject -> "dict"

                is JSONArray -> "array"

                else -> value.javaClass.simpleName.lowercase()
            }
            val expected = type.b.lowercase()
            throwDictError(functionName, typeMismatch.format(expected, gotten), args)
        }

        @JvmStatic
        fun isDownloadUri(uri: Uri?, divViewFacade: j0_2): Boolean {
            // The scheme is ignored. The result is true only when the authority is exactly
            // "download", a `url` query parameter is present and the facade is a `gb.j_2`.
            if (uri != null) {
                val authority = uri.authority
                if (authority != null && "download" == authority) {
                    if (uri.getQueryParameter("url") == null) {
                        return false
                    }
                    return divViewFacade is gb.j_2
                }
            }
            return false
        }

        @JvmStatic
        fun remapOrdinal(value: Int): Int = when (k1.d_2.a(value)) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> throw NoWhenBranchMatchedException()
        }

        /**
         * The cast reinterprets the plain function as a suspend lambda with a receiver. The
         * coroutine is only created and not started, so the caller must resume it.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            receiver: Any?,
            function: Function2<Any?, Continuation<Any?>, Any?>,
            completion: Continuation<Any?>
        ): Continuation<*> =
            @Suppress("UNCHECKED_CAST")
            (function as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

        @JvmStatic
        fun getFirstChild(group: ViewGroup): View =
            group.getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: " + group.childCount)

        @JvmStatic
        fun wrapViewGroup(parent: ViewGroup): b0_2 = b0_2(parent)

        // Positions are 1-based; a position is set when its character is '1'
        @JvmStatic
        fun isFlagSet(position: Int, flags: String): Boolean =
            flags.length >= position && flags[position - 1] == '1'

        @JvmStatic
        fun areAllFlagsSet(flags: String, positions: List<Number>, enabled: Boolean): Boolean =
            positions.all { isFlagSet(it.toInt(), flags) } && enabled

        @JvmStatic
        fun areAllFlagsSetInEither(
            primaryFlags: String,
            secondaryFlags: String,
            primaryEnabled: Boolean,
            positions: List<Number>,
            secondaryEnabled: Boolean
        ): Boolean =
            positions.all {
                // Each position may be satisfied by a different string. With secondary "10",
                // primary "01" and both enabled, positions [1, 2] pass because 1 is set in
                // secondary and 2 in primary.
                val position = it.toInt()
                isFlagSet(position, secondaryFlags) && secondaryEnabled ||
                    isFlagSet(position, primaryFlags) && primaryEnabled
            }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
            continuation.intercepted()

        @JvmStatic
        fun isLgOrSamsung(): Boolean {
            val manufacturer = Build.MANUFACTURER
            val locale = Locale.ENGLISH
            // Lowercasing with a fixed English locale keeps the comparison independent of the
            // device locale, where locale-specific casing rules could otherwise change the
            // letters.
            return manufacturer.lowercase(locale) == "lge" || manufacturer.lowercase(locale) == "samsung"
        }

        // Throws an evaluation error that lists the arguments passed after the dict
        @JvmStatic
        fun throwDictError(functionName: String, message: String, args: List<Any?>): Nothing =
            vb.c_2.b(
                args.subList(1, args.size).joinToString(
                    prefix = "$functionName(<dict>, ",
                    postfix = ")",
                    transform = e0_2.f
                ),
                message,
                null
            )

    }

}
