/*
 * Coroutine body run each time a new update interval arrives. It calls a(null) on the manager's
 * current update job, if there is one, then passes a new SessionUpdateLoop with the manager's
 * scope and stores the result back as updateJob. The interval value is not kept, so its arrival
 * alone triggers this work.
 */
package com.appodeal.ads.utils.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.appodeal.ads.utils.session.SessionManagerImpl$observeUpdateInterval$1", f = "SessionManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ObserveUpdateInterval extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionManagerImpl sessionManager;

    public ObserveUpdateInterval(SessionManagerImpl sessionManagerImpl, Continuation continuation) {
        super(2, continuation);
        this.sessionManager = sessionManagerImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveUpdateInterval(this.sessionManager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed as a Long and passed to create, which discards it.
        long jLongValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((ObserveUpdateInterval) create(Long.valueOf(jLongValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Restart the update loop with the new interval
        kotlinx.coroutines.l_2 updateJob = this.sessionManager.updateJob;
        // updateJob is null while no job has been stored on the manager, and the call is then
        // skipped.
        if (updateJob != null) {
            updateJob.a(null);
        }
        // Writing the field drops the only reference here to the earlier job, so the step above
        // has to come first.
        this.sessionManager.updateJob = ch.e_2.e(this.sessionManager.scope, null, null, new SessionUpdateLoop(this.sessionManager, null), 3);
        return Unit.INSTANCE;
    }
}
