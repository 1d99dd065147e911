/*
 * Static helpers that zero a toolbar's start title margin and fail a future with a
 * CompletionError.
 */
package app.listeners;

import android.widget.Toolbar;

import errors.CompletionError;

import java.util.concurrent.CompletableFuture;

public final class ToolbarUtils {

  public static void resetToolbarMarginStart(Toolbar toolbar) {
    toolbar.setTitleMarginStart(0);
  }

  public static void failFutureWithError(CompletableFuture future, CompletionError error) {
    // Callers of get() then see the error wrapped in an ExecutionException.
    future.completeExceptionally(error);
  }
}
