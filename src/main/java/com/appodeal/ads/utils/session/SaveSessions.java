/*
 * Coroutine body that writes a given list of session items through the interactor's repository. It
 * keeps the interactor and the list from construction, carries both into each instance made by
 * create, and does the write once with no suspension.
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

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.appodeal.ads.utils.session.SessionsInteractorImpl$saveSessions$1", f = "SessionsInteractor.kt", l = {}, m = "invokeSuspend")
public final class SaveSessions extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionsInteractorImpl interactor;
    // The same list object is handed to the repository, so changes made to it before the body runs
    // are included in the write.
    public final List<SessionItem> sessions;

    public SaveSessions(SessionsInteractorImpl sessionsInteractorImpl, List<SessionItem> list, Continuation<? super SaveSessions> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = sessionsInteractorImpl;
        this.sessions = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The casts only adjust generic types; the new instance gets the same interactor and list.
        return (Continuation<Unit>) (Continuation) new SaveSessions(this.interactor, this.sessions, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSessions) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any exception thrown by saveSessions propagates out of the body.
        this.interactor.getRepository().saveSessions(this.sessions);
        return Unit.INSTANCE;
    }
}
