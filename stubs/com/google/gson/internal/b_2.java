// Stand-in for an R8 merge bucket under com.google.gson.internal (not Gson): f(message) is the
// consent SDK's debug log that com.appodeal.consent.* call.
package com.google.gson.internal;

public final class b_2 {
    /** c(value, result): a data class's hash step, (result + value's hash) * 31. */
    public static int c(long value, int result) {
        return (result + Long.hashCode(value)) * 31;
    }

    public static void f(String message) {
        android.util.Log.d("ConsentManager", message);
    }
}
