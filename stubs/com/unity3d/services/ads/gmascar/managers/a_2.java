// Stand-in for an SDK-internal class of Unity Ads (minified, not served): the task that app.view.ViewBoundRunnable runs while its view lives.
package com.unity3d.services.ads.gmascar.managers;

public class a_2 implements Runnable {
    public final Object target;
    public final int kind;

    public a_2() {
        this(null, 0);
    }

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Unity's scar-signal task: there is no Unity ad here, so nothing to do. */
    @Override
    public void run() {
    }
}
