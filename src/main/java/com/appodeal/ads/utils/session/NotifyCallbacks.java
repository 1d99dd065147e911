/*
 * Coroutine body that passes one activity lifecycle state to every callback registered in the
 * holder. It reads the holder's callback set once, then for each callback picks the handler that
 * matches the kind of state: destroyed, paused, resumed or configuration changed. The activity
 * states pass on the value returned by get() on the state's activity, while a configuration change
 * passes on the new configuration.
 */
package com.appodeal.ads.utils.session;

import android.app.Activity;

import com.appodeal.ads.modules.common.internal.context.ActivityProvider;

import java.util.Iterator;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.appodeal.ads.utils.session.LifecycleCallbacksHolderImpl$notifyCallbacks$2", f = "LifecycleCallbacksHolder.kt", l = {}, m = "invokeSuspend")
public final class NotifyCallbacks extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the callback set; only the value it holds when the body runs is used.
    public final LifecycleCallbacksHolder holder;
    // The state to deliver; it is set at construction and carried into each instance made by
    // create.
    public final ActivityProvider.State newState;

    public NotifyCallbacks(LifecycleCallbacksHolder lifecycleCallbacksHolder, ActivityProvider.State state, Continuation continuation) {
        super(2, continuation);
        this.holder = lifecycleCallbacksHolder;
        this.newState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; the new instance carries the same holder and state.
        return new NotifyCallbacks(this.holder, this.newState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifyCallbacks) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The set held at this moment is iterated; the holder is not read again during the loop.
        Iterator it = ((Set) this.holder.callbacks.getValue()).iterator();
        while (it.hasNext()) {
            ActivityProvider.LifecycleCallback lifecycleCallback = (ActivityProvider.LifecycleCallback) it.next();
            ActivityProvider.State state = this.newState;
            // A state of any other kind matches no branch, so no handler is called for it on any
            // callback.
            if (state instanceof ActivityProvider.State.Destroyed) {
                lifecycleCallback.onActivityDestroyed((Activity) ((ActivityProvider.State.Destroyed) state).getActivity().get());
            } else if (state instanceof ActivityProvider.State.Paused) {
                lifecycleCallback.onActivityPaused((Activity) ((ActivityProvider.State.Paused) state).getActivity().get());
            } else if (state instanceof ActivityProvider.State.Resumed) {
                lifecycleCallback.onActivityResumed((Activity) ((ActivityProvider.State.Resumed) state).getActivity().get());
            } else if (state instanceof ActivityProvider.State.ConfigurationChanged) {
                lifecycleCallback.onAppConfigurationChanged(((ActivityProvider.State.ConfigurationChanged) state).getNewConfig());
            }
        }
        return Unit.INSTANCE;
    }
}
