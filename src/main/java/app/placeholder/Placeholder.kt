/*
 * Marker interface with one singleton implementation and no members.
 */
package app.placeholder

interface Placeholder {
    object PlaceholderImpl: Placeholder
}
