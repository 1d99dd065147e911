// Stand-in for an SDK-internal class of the IAB Open Measurement SDK as Amazon bundles it (not served): only the members the tree calls (app.dispatch.DispatchRunnable dispatches to it); no the IAB Open Measurement SDK as Amazon bundles it code runs here.
package com.iab.omid.library.amazon.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
