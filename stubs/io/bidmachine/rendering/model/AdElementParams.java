// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.model;

/** An ad element: where its content comes from, and a placeholder image (base64) to show first. */
public class AdElementParams {
    private final String source;
    private final String placeholder;

    public AdElementParams(String source, String placeholder) {
        this.source = source;
        this.placeholder = placeholder;
    }

    public String getSource() {
        return source;
    }

    public String getPlaceholder() {
        return placeholder;
    }
}
