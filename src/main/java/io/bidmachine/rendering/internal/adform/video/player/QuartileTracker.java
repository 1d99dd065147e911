/*
 * Turns progress polls from the player's ticker into start and quartile events. A milestone
 * counter from 0 to 4 picks the next event, and each call compares the progress percentage with 25
 * times the milestone minus 1.
 */
package io.bidmachine.rendering.internal.adform.video.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuartileTracker implements ProgressTracker {

    @Nullable
    private PlayerListener listener;
    @NonNull
    private final VideoPlayer player;

    /**
     * Index of the next event to fire; it only grows, so each event fires at most once.
     */
    private int milestone = 0;

    public QuartileTracker(@NonNull VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void setListener(@Nullable PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void track() {
        int duration = (int) player.getDuration();
        int currentPosition = (int) player.getCurrentPosition();
        // Example: duration 20000 ms and position 5000 ms give 25%, which passes the milestone 1
        // threshold of 24.
        float progress = currentPosition * 100f / duration;
        int maxProgress = 25;
        // For milestone 0 the threshold is -1, so onStart fires on the first call, even at
        // position 0.
        float progressMax = maxProgress * milestone - 1;
        if (progress > progressMax) {
            // Only one milestone can pass per call, so a jump across several quartiles fires them
            // over later ticks.
            switch (milestone) {
                case 0:
                    if (null != listener) {
                        listener.onStart(player);
                    }
                    break;
                case 1:
                    if (null != listener) {
                        listener.onFirstQuartile(player);
                    }
                    break;
                case 2:
                    if (null != listener) {
                        listener.onMidpoint(player);
                    }
                    break;
                case 3:
                    if (null != listener) {
                        listener.onThirdQuartile(player);
                    }
                    break;
                case 4:
                    if (null != listener) {
                        listener.onFinished(player);
                    }
            }
            // Values above 4 match no case, so no event follows onFinished.
            milestone++;
        }
    }
}
