// Stand-in for an SDK-internal index-keyed task of IronSource (minified, not served): a target, a kind
// and a value; no IronSource SDK runs here, so running it does nothing.
package com.ironsource.environment.thread;

public class a_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public a_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
