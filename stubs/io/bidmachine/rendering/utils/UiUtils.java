// Stand-in for an SDK-internal class of the BidMachine rendering SDK: only the members the tree calls.
package io.bidmachine.rendering.utils;

import android.view.View;

public final class UiUtils {
    public static void c(View view) {
    }
}
