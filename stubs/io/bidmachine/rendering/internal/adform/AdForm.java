// Stand-in for a class of the BidMachine rendering SDK (not served): only the members the tree calls.
package io.bidmachine.rendering.internal.adform;

import android.content.Context;
import android.view.View;
import io.bidmachine.rendering.internal.event.EventDispatcher;
import io.bidmachine.rendering.internal.repository.ResourceRepository;
import io.bidmachine.rendering.model.AdElementParams;

/** One part of a rendered ad: it loads its content, shows a view and tells its controller. */
public abstract class AdForm {
    private final Context context;
    private final ResourceRepository resourceRepository;
    private final AdElementParams params;
    private final AdFormController adFormController;
    private final EventDispatcher eventDispatcher;

    public AdForm(Context context, ResourceRepository resourceRepository, AdElementParams params,
                  AdFormController adFormController, EventDispatcher eventDispatcher) {
        this.context = context;
        this.resourceRepository = resourceRepository;
        this.params = params;
        this.adFormController = adFormController;
        this.eventDispatcher = eventDispatcher;
    }

    public Context getContext() {
        return context;
    }

    public ResourceRepository getResourceRepository() {
        return resourceRepository;
    }

    public AdElementParams getParams() {
        return params;
    }

    public AdFormController getAdFormController() {
        return adFormController;
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public abstract void load();

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract View getView();

    public void requestRelease() {
    }
}
