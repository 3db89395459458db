package app.login;

import app.function.BinaryFunction;
import app.function.NoArgFunction;

import async.Completion;

import base.VoidResult;

import common.Scope;

import coroutines.SuspendLambdaBase;

import results.ResultChecks;

import runtime.StateValue;

import state.CoroutineState;

public final class LoginSuccessEffect extends SuspendLambdaBase implements BinaryFunction {

    public final NoArgFunction onSuccess;
    public final StateValue uiState;

    public LoginSuccessEffect(NoArgFunction onSuccess, StateValue uiState, Completion completion) {
        // Arity 2: the scope and the completion.
        super(2, completion);

        this.onSuccess = onSuccess;
        this.uiState = uiState;
    }

    @Override
    public final Completion create(Object p1, Completion completion) {
        // Each launch gets a fresh copy bound to the new completion, sharing the same callback and
        // state.
        return new LoginSuccessEffect(onSuccess, uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs synchronously to completion; there is no suspension point, so the suspended marker
        // is never returned.
        return ((LoginSuccessEffect)this.create((Scope)scope, (Completion)completion)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultChecks.throwOnFailure(obj);
        // Reads the current state once per launch; onSuccess fires only if success is already true
        // at that moment.
        if (((LoginUiState)this.uiState.getValue()).success) {
            this.onSuccess.invoke();
        }
        return VoidResult.INSTANCE;
    }
}
