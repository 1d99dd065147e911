/*
 * Shows a still image as an ad element. The constructor builds an ImageView and shows the decoded
 * placeholder bitmap, if one decodes. load reports the form as loaded at once and then, for a
 * non-empty source, fetches the bitmap through the resource repository. BitmapCallback puts the
 * fetched bitmap into that same view, and viewability tracking is handed to ViewabilityTracker.
 */
package io.bidmachine.rendering.internal.adform.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.rendering.internal.BitmapDecoder;
import io.bidmachine.rendering.internal.ViewabilityTracker;
import io.bidmachine.rendering.internal.adform.AdForm;
import io.bidmachine.rendering.internal.adform.AdFormController;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.internal.repository.LoadCallback;
import io.bidmachine.rendering.internal.repository.ResourceRepository;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.model.Error;

public class ImageAdForm extends AdForm {

    /**
     * Created once in the constructor and returned by getView, so the returned view is never null
     * even though getView is marked nullable.
     */
    @NonNull
    final ImageView imageView;

    public ImageAdForm(@NonNull Context context,
                       @NonNull ResourceRepository resourceRepository,
                       @NonNull AdElementParams params,
                       @NonNull AdFormController adFormController,
                       @NonNull EventDispatcher eventDispatcher) {
        super(context, resourceRepository, params, adFormController, eventDispatcher);
        imageView = new ImageView(context);
        // If decoding returns null, the view stays empty until a source bitmap arrives.
        Bitmap placeholder = BitmapDecoder.decode(params.getPlaceholder());
        if (placeholder != null) {
            imageView.setImageBitmap(placeholder);
        }
    }

    @Override
    public void load() {
        // Loaded is reported before any fetch starts, so the controller does not wait for the
        // source image. A null or empty source keeps the placeholder for good.
        getAdFormController().onAdFormLoaded(this);
        String source = getParams().getSource();
        if (TextUtils.isEmpty(source)) {
            return;
        }
        getResourceRepository().loadBitmap(getContext(), source, new BitmapCallback());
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
        return imageView;
    }

    public final class BitmapCallback implements LoadCallback<Bitmap> {

        /**
         * The constructor is private, so only load creates this callback, and it writes into the
         * outer form's imageView.
         */
        private BitmapCallback() {
        }

        @Override
        public void onSuccess(@NonNull Bitmap bitmap) {
            imageView.setImageBitmap(bitmap);
        }

        // A failed load leaves the current image (the placeholder, if any) in place.
        @Override
        public void onError(@NonNull Error error) {
        }
    }
}
