/*
 * Pops the next pending app entry from the queue, null when empty.
 */
package ui.recommendation

class PendingItemPoller(
  private val queue: ArrayDeque<LoadState.AppLoadState<Any>>
) : () -> LoadState.AppLoadState<Any>? {
  override fun invoke(): LoadState.AppLoadState<Any>? {
    return queue.removeFirstOrNull()
  }
}
