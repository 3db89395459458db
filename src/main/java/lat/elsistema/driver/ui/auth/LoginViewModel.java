package lat.elsistema.driver.ui.auth;

import text.StringsKt;

import androidx.lifecycle.ViewModel;

import state.MutableState;
import state.ReadOnlyState;
import state.StateFlowKt;

import app.remote.AuthRepository;

import helpers.KotlinHelpers;

import login.LoginCoroutine;
import app.login.LoginUiState;

import support.ViewModelKt;

// ---------------------------------------------------------------------------------------
// Auth Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class LoginViewModel extends ViewModel {
   public final AuthRepository authRepository;
   public final MutableState mutableState;
   public final ReadOnlyState uiState;

   public LoginViewModel(AuthRepository authRepository) {
      super();
      this.authRepository = authRepository;
      // Starts with an empty username and password, not loading, and no error.
      mutableState = StateFlowKt.mutableState(new LoginUiState("", "", false, null, false));
      uiState = new ReadOnlyState(mutableState);
   }

   public final void login() {
      MutableState state = this.mutableState;
      LoginUiState value = (LoginUiState) state.getValue();
      // A username or password made only of whitespace counts as blank and never reaches the
      // repository.
      if (!StringsKt.isBlank(value.username) && !StringsKt.isBlank(value.password)) {
         Object current;
         // Retry until the state update is applied atomically
         while (!state.compareAndSet(current = state.getValue(), LoginUiState.copy((LoginUiState) current, null, null, true, null, false, 19))) {}
         // The coroutine receives the state read before the loading flag was set, so it sends the
         // credentials as they were then.
         KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoginCoroutine(this, value, null), 3);
         return;
      }
      Object current;
      // The user is told to fill in both fields, the loading flag is cleared, and no request is
      // made.
      while (!state.compareAndSet(current = state.getValue(),
            LoginUiState.copy((LoginUiState) current, null, null, false, "Ingresa tu usuario y contrase\u00f1a.", false, 23))) {}
   }
}
