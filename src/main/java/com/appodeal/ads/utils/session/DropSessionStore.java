/*
 * Coroutine body that wipes the stored session history: it blanks the persisted sessions entry in
 * the default preferences and then replaces the state's session list with an empty one. The body
 * has no suspension points, so it runs to the end in one pass. It holds only the manager, which
 * supplies both the storage and the state flow.
 */
package com.appodeal.ads.utils.session;

import com.appodeal.ads.storage.KeyValueStorage;
import com.appodeal.ads.storage.SharedPreferencesProvider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "com.appodeal.ads.utils.session.SessionManagerImpl$dropSessionStore$1", f = "SessionManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class DropSessionStore extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionManagerImpl sessionManager;

    public DropSessionStore(SessionManagerImpl sessionManagerImpl, Continuation continuation) {
        super(2, continuation);
        this.sessionManager = sessionManagerImpl;
    }

    // Each run gets a fresh instance bound to the same manager; the scope argument is not kept.
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DropSessionStore(this.sessionManager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance and runs its body at once, with Unit as the resumed value.
        return ((DropSessionStore) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any step runs.
        ResultKt.throwOnFailure(obj);
        // Clear the persisted sessions, then reset the sessions list in the state
        KeyValueStorage storage = this.sessionManager.sessionsInteractor.getRepository().storage;
        SharedPreferencesProvider.PreferencesType type = SharedPreferencesProvider.PreferencesType.Default;
        // An empty string is written rather than the key being removed, and apply() writes to disk
        // in the background, so the state update below does not wait for it.
        storage.preferencesProvider.getPreferences(type).edit().putString("sessions_array", "").apply();
        MutableStateFlow flow = this.sessionManager.getStateFlow();
        Object value;
        // Retry loop: each attempt reads the latest settings and builds a copy with an empty list;
        // compareAndSet fails if another writer replaced the value in between, and the copy is
        // then rebuilt from the newer value so that write is not lost.
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, ApdSettings.copy((ApdSettings) value, null, null, EmptyList.INSTANCE, 3)));
        return Unit.INSTANCE;
    }
}
