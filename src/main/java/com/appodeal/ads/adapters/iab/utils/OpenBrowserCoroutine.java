/*
 * Runs a stored Runnable as the body of a two-argument suspend lambda, in the same shape as
 * ExecuteCoroutine but as a separate type. Each create call returns a new instance holding the
 * same task and the given continuation. invoke builds one and calls invokeSuspend with Unit. The
 * body rethrows a failure carried in its result; otherwise it runs the task in place and completes
 * with Unit without suspending.
 */
package com.appodeal.ads.adapters.iab.utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.appodeal.ads.adapters.iab.utils.NetworkUtils$openBrowser$1", f = "NetworkUtils.kt", l = {}, m = "invokeSuspend")
public final class OpenBrowserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Runnable task;

    public OpenBrowserCoroutine(Runnable runnable, Continuation<? super OpenBrowserCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.task = runnable;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenBrowserCoroutine(task, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenBrowserCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the result holds a failure, the exception is thrown here and the task does not run.
        ResultKt.throwOnFailure(result);
        task.run();
        return Unit.INSTANCE;
    }
}
