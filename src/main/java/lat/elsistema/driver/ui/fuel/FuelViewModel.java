package lat.elsistema.driver.ui.fuel;

import androidx.lifecycle.ViewModel;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowKt;

import collections.EmptyList;

import app.remote.ApiClient;

import helpers.KotlinHelpers;

import support.ViewModelKt;

import app.fuel.FuelUiState;
import app.fuel.FuelVehiclesTask;

// ---------------------------------------------------------------------------------------
// Fuel Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class FuelViewModel extends ViewModel {
   public final ApiClient repository;
   public final MutableState mutableState;
   public final ReadOnlyState uiState;

   public FuelViewModel(ApiClient repository) {
      super();
      this.repository = repository;
      // Starts in the loading state with an empty vehicle list and empty text fields.
      mutableState = StateFlowKt.mutableState(new FuelUiState(true, EmptyList.INSTANCE, null, "", "", "", "", "", false, false, null, null, false));
      uiState = new ReadOnlyState(mutableState);
      // Vehicles load as soon as the view model is created and are cancelled with its scope.
      KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new FuelVehiclesTask(this, null), 3);
   }
}
