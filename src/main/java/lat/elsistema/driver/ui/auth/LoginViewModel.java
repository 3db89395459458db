/*
 * Holds the login form as an immutable state snapshot in a flow that the screen observes, and
 * replaces it with compare-and-set loops as the user types. login checks that both credentials are
 * present, then either updates the state and hands the pre-update snapshot to LoginCoroutine in
 * the view model scope, or writes a prompt asking for both fields.
 */
package lat.elsistema.driver.ui.auth;

import kotlin.text.StringsKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.remote.AuthRepository;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.LoginCoroutine;
import app.login.LoginUiState;

// ---------------------------------------------------------------------------------------
// Auth Screen / ViewModel
// ---------------------------------------------------------------------------------------

public final class LoginViewModel extends ViewModel {
   public final AuthRepository authRepository;
   public final MutableStateFlow<LoginUiState> mutableState;
   public final StateFlow<LoginUiState> uiState;

   public LoginViewModel(AuthRepository authRepository) {
      super();
      this.authRepository = authRepository;
      // The form starts with an empty username and password and no message.
      mutableState = StateFlowKt.MutableStateFlow(new LoginUiState("", "", false, null, false));
      uiState = FlowKt.asStateFlow(mutableState);
   }

   public final void login() {
      MutableStateFlow<LoginUiState> state = this.mutableState;
      LoginUiState value = state.getValue();
      // isBlank treats whitespace-only input as empty, so "  " in either field takes the prompt
      // branch below.
      if (!StringsKt.isBlank(value.username) && !StringsKt.isBlank(value.password)) {
         LoginUiState current;
         // Retry until the state update is applied atomically
         while (!state.compareAndSet(current = state.getValue(), LoginUiState.copy(current, null, null, true, null, false, 19))) {}
         // The coroutine gets value, the snapshot read before the update, so it uses the
         // credentials exactly as they were when login was called.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(this, value));
         return;
      }
      LoginUiState current;
      // The prompt is user-facing Spanish text asking for both the username and the password; no
      // coroutine is launched on this path.
      while (!state.compareAndSet(current = state.getValue(),
            LoginUiState.copy(current, null, null, false, "Ingresa tu usuario y contrase\u00f1a.", false, 23))) {}
   }

   /** The user name typed in the form. */
   public final void onUsernameChange(String username) {
      LoginUiState current;
      // Only the username changes here; the rest of the form is kept by the copy, and a concurrent
      // update makes the loop retry with the fresh value.
      while (!mutableState.compareAndSet(current = mutableState.getValue(), LoginUiState.copy(current, username, null, false, null, false, 30))) {}
   }

   /** The password typed in the form. */
   public final void onPasswordChange(String password) {
      LoginUiState current;
      while (!mutableState.compareAndSet(current = mutableState.getValue(), LoginUiState.copy(current, null, password, false, null, false, 29))) {}
   }
}
