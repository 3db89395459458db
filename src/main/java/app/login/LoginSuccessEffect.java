/*
 * Coroutine body that calls onSuccess when the current LoginUiState reports success. invoke uses
 * create to build a fresh copy bound to the given continuation and runs it at once. The body never
 * suspends, so it finishes in that single step and returns Unit.
 */
package app.login;

import androidx.compose.runtime.State;

import app.function.BinaryFunction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;


public final class LoginSuccessEffect extends SuspendLambda implements BinaryFunction {

    public final Function0 onSuccess;
    public final State uiState;

    public LoginSuccessEffect(Function0 onSuccess, State uiState, Continuation completion) {
        super(2, completion);

        this.onSuccess = onSuccess;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object p1, Continuation completion) {
        return new LoginSuccessEffect(onSuccess, uiState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoginSuccessEffect)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before uiState is read.
        ResultKt.throwOnFailure(obj);
        if (((LoginUiState)this.uiState.getValue()).success) {
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
