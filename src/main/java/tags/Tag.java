/*
 * Keeps in text whatever a_2.i returns for a fixed string and the given text.
 */
package tags;

public final class Tag {

    public final String text;

    public Tag(String text) {
        this.text = android.support.v4.media.session.a_2.i("UnityScar", text);
    }
}
