// Stand-in for a class of the mediation SDK under org.zaldetra (not served): only the members the tree calls.
// Java, so that Kotlin callers may read its ad both as ad and as getAd().
package org.zaldetra.sdk.adapter;

import java.util.ArrayList;
import java.util.List;

import org.zaldetra.sdk.ads.Ad;

/** A demand source's state: the ad it loaded, and the events it emitted. */
public class AdSource {
    private Ad loadedAd;
    public final List<AdEvent> events = new ArrayList<>();

    public Ad getAd() {
        return loadedAd;
    }

    public void setAd(Ad ad) {
        loadedAd = ad;
    }

    public void emitEvent(AdEvent event) {
        events.add(event);
    }
}
