/*
 * Wraps a String so that two Labels are equal, and hash alike, exactly when their strings are
 * equal.
 */
package values;

import androidx.annotation.NonNull;

public final class Label {

    public static final Label EMPTY = new Label("");

    @NonNull
    public final String value;

    public Label(@NonNull String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || Label.class != other.getClass())
            return false;
        Label label = (Label) other;
        return this.value.equals(label.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
