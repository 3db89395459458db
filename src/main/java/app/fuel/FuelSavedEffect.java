/*
 * Coroutine body that reads the fuel screen state once and calls the done callback if the entry is
 * marked done. It keeps the callback and the state so create can copy them into a fresh instance
 * for each run.
 */
package app.fuel;

import androidx.compose.runtime.State;
import app.function.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;

public final class FuelSavedEffect extends SuspendLambda implements BinaryFunction {
  public final Function0 $onDone;
  public final State $uiState;

  public FuelSavedEffect(Function0 onSave, State stateValue, Continuation continuation) {
    super(2, continuation);
    this.$onDone = onSave;
    this.$uiState = stateValue;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new FuelSavedEffect(this.$onDone, this.$uiState, continuation);
  }

  @Override // BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a new copy bound to the given continuation. The body has no suspension
    // point, so the result is always Unit.
    FuelSavedEffect fuelSavedEffect = (FuelSavedEffect) create(obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    fuelSavedEffect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resumed value carries a failure, before any state is read.
    ResultKt.throwOnFailure(obj);
    // Once the fuel entry is done, notify the caller
    if (((FuelUiState) this.$uiState.getValue()).done) {
      this.$onDone.invoke();
    }
    return Unit.INSTANCE;
  }
}
