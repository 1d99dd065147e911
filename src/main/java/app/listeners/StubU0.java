/*
 * Empty final class with no members, holding no state or behavior.
 */
package app.listeners;

public final class StubU0 {
}
