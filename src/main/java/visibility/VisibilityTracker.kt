package visibility

/**
 * Tracks whether a visibility dispatch is already scheduled, so a change schedules at most one;
 * fb_2 with index 14 clears the flag when the dispatch runs.
 */
class VisibilityTracker {
    var pendingDispatch = false
}
