// Stand-in for an SDK class of Amazon Publisher Services (not served): only the members the tree calls.
package com.amazon.device.ads;

/** Told when an MRAID ad changes whether it draws its own close button. */
public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
