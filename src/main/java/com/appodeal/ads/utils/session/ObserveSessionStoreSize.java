/*
 * Coroutine body run with a new session store size. It derives a new session list from the current
 * state's sessions and that size, hands a SaveSessions body for the list to a new coroutine scope,
 * and publishes the list in the shared state. The size arrives as the first argument and create
 * stores it in storeSize before the body runs.
 */
package com.appodeal.ads.utils.session;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.appodeal.ads.utils.session.SessionManagerImpl$observeSessionStoreSize$1", f = "SessionManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ObserveSessionStoreSize extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the Number argument and read once at the start of the body.
    public int storeSize;
    public final SessionManagerImpl sessionManager;

    public ObserveSessionStoreSize(SessionManagerImpl sessionManagerImpl, Continuation continuation) {
        super(2, continuation);
        this.sessionManager = sessionManagerImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveSessionStoreSize observeSessionStoreSize = new ObserveSessionStoreSize(this.sessionManager, continuation);
        // The argument is cast to Number here, so any other type throws ClassCastException.
        observeSessionStoreSize.storeSize = ((Number) obj).intValue();
        return observeSessionStoreSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The value is boxed again as an Integer before create, which unboxes it.
        return ((ObserveSessionStoreSize) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int size = this.storeSize;
        MutableStateFlow flow = this.sessionManager.getStateFlow();
        Object value;
        ApdSettings apdSettings;
        List sessions;
        // Fit the sessions list to the new store size, persist it and publish it in the state
        do {
            // Each attempt reads the latest state, and compareAndSet fails if another writer
            // replaced it in the meantime; the list is then derived again from the newer value.
            value = flow.getValue();
            apdSettings = (ApdSettings) value;
            sessions = zd.u_2.I0(apdSettings.sessions, size);
            SessionsInteractorImpl sessionsInteractorImpl = this.sessionManager.sessionsInteractor;
            sessionsInteractorImpl.getClass();
            // This hand-off sits inside the retry loop, so each failed attempt hands off another
            // SaveSessions, and saving does not wait for the state to be published.
            ch.e_2.e(CoroutineScopeKt.CoroutineScope(ch.m0_2.b.plus(new CoroutineName("ApdSessionsInteractor"))), null, null, new SaveSessions(sessionsInteractorImpl, sessions, null), 3);
        } while (!flow.compareAndSet(value, ApdSettings.copy(apdSettings, null, null, sessions, 3)));
        return Unit.INSTANCE;
    }
}
