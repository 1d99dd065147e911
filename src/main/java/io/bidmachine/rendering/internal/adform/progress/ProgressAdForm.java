/*
 * Wraps a ProgressView as an ad element that shows playback progress pushed in from outside
 * through the ProgressListener callback. There is nothing to fetch, so load reports success at
 * once. Starting and stopping viewability tracking is handed to ViewabilityTracker.
 */
package io.bidmachine.rendering.internal.adform.progress;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.internal.ViewabilityTracker;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.AdFormController;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.internal.repository.ResourceRepository;
import io.bidmachine.rendering.internal.view.ProgressView;
import io.bidmachine.rendering.model.AdElementParams;

public class ProgressAdForm extends AdForm implements ProgressListener {

    @NonNull
    final ProgressView progressView;

    public ProgressAdForm(@NonNull Context context,
                          @NonNull ResourceRepository resourceRepository,
                          @NonNull AdElementParams params,
                          @NonNull AdFormController adFormController,
                          @NonNull EventDispatcher eventDispatcher) {
        super(context, resourceRepository, params, adFormController, eventDispatcher);
        progressView = new ProgressView(context);
    }

    @Override
    public void updateProgress(long startTime, long duration, float volume) {
        // The values go straight to the view, and this form keeps no copy of the start time,
        // duration or volume.
        progressView.setProgress(startTime, duration, volume);
    }

    @Override
    public void load() {
        // No resources are needed, so the controller is told in the same call and there is no
        // failure path.
        getAdFormController().onAdFormLoaded(this);
    }

    @Override
    public void startTracking() {
        ViewabilityTracker.startTracking(this);
    }

    @Override
    public void stopTracking() {
        ViewabilityTracker.stopTracking(this);
    }

    @Nullable
    @Override
    public View getView() {
        // The same view instance, created in the constructor, is returned for the form's whole
        // lifetime.
        return progressView;
    }
}
