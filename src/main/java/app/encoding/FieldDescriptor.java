/*
 * Describes an encoded field as a name plus a map of property objects keyed by class. Equality and
 * hashing cover both parts, so two descriptors with the same name but different properties are
 * different fields.
 */
package app.encoding;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

/** This class describes a field, given by its name and properties. */
public final class FieldDescriptor {

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    // Uses the shared empty map, so the descriptor has no properties. Two results of of() with the
    // same name are equal.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Hashes the same two parts that equals compares. For example, a name hash of 3 and an
    // empty-map hash of 0 give 93.
    return name.hashCode() * 31 + properties.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    // Prints only the property values, not their class keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
