/*
 * Static wrappers that return a UTC ICU time zone, apply a function to a bit reader, and fail a
 * future.
 */
package app.listeners;

import android.icu.util.TimeZone;

import com.iabtcf.utils.BitReader;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public final class TimeUtils {

  public static TimeZone getUtcTimeZone() {
    return TimeZone.getTimeZone("UTC");
  }

  public static Object applyReader(BitReader bitReader, Function function) {
    // Returns whatever the function yields. The raw Function type gives no compile-time check of
    // the result.
    return function.apply(bitReader);
  }

  public static void failFuture(CompletableFuture future, Throwable t) {
    // Has no effect if the future is already complete.
    future.completeExceptionally(t);
  }
}
