package app.fuel;

import continuation.Continuation;
import core.UnitValue;
import app.function.BinaryFunction;
import function.NullaryFunction;
import intrinsics.CoroutineState;
import result.ResultChecks;
import runtime.StateValue;
import scope.CoroutineScope;
import suspending.SuspendLambda;

/**
 * Coroutine body that reads the fuel state once and calls onSave if the entry is done. It never
 * suspends or loops.
 */
public final class VehicleStateCollector extends SuspendLambda implements BinaryFunction {
  public final NullaryFunction $onSave;
  public final StateValue $stateFlow;

  public VehicleStateCollector(NullaryFunction onSave, StateValue stateValue, Continuation continuation) {
    super(2, continuation);
    this.$onSave = onSave;
    this.$stateFlow = stateValue;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new VehicleStateCollector(this.$onSave, this.$stateFlow, continuation);
  }

  @Override // BinaryFunction
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh copy carrying the same captured onSave and state, then runs it
    // straight away with Unit as the resume value.
    VehicleStateCollector vehicleStateCollector = (VehicleStateCollector) create((CoroutineScope) obj, (Continuation) obj2);
    UnitValue unit = UnitValue.INSTANCE;
    vehicleStateCollector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
    // A failed result is rethrown before the state is read.
    ResultChecks.throwOnFailure(obj);
    // Once the fuel entry is done, notify the caller
    if (((FuelUiState) this.$stateFlow.getValue()).done) {
      this.$onSave.invoke();
    }
    return UnitValue.INSTANCE;
  }
}
