package testsupport

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.ActivityRetainedCImpl
import app.di.AppComponentImpl
import app.remote.AuthRepository
import backend.BackendServer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.runBlocking
import lat.elsistema.driver.DriverApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The backend stand-in on a free port, with the app's `base_url` setting pointing at it. */
class Backend(batchEnabled: Boolean = true) {
    val server = BackendServer(BackendServer.DEFAULT_SEED, batchEnabled)
    /**
     * Port 0 takes a free port. start() reloads the seed and clears all in-memory state.
     */
    val baseUrl: String = server.start(0)

    init {
        // Must run before any component builds its client, so Backend has to be created before the
        // activity or the view model.
        pointAppAt(baseUrl)
    }

    fun stop() = server.stop()
}

fun app(): DriverApp = RuntimeEnvironment.getApplication() as DriverApp

/** Writes the setting the app reads when its component builds Retrofit. */
fun pointAppAt(baseUrl: String) {
    // commit() writes synchronously, so the URL is stored before the constructor returns.
    app().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("base_url", baseUrl).commit()
}

/** The app's own component, as DriverApp created it. */
fun appComponent(): AppComponentImpl = app().generatedComponent() as AppComponentImpl

fun authRepository(): AuthRepository = appComponent().authRepositoryProvider.get() as AuthRepository

fun loginAs(user: String = "carlos", password: String = "1234") {
    // getOrThrow makes a failed login fail here, not later as a 401 on another call.
    runBlocking { authRepository().login(user, password).getOrThrow() }
}

/** A view model as the activity's factory builds it: retained → activity → view-model component → its map. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> viewModel(type: Class<T>): T {
    // Every call builds new retained, activity and view-model components. View models from
    // separate calls share nothing scoped below the app component.
    val retained = appComponent().retainedComponentBuilder().build() as ActivityRetainedCImpl
    val activity = retained.activityComponentBuilder().build() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
    val component = activity.viewModelComponentBuilder
        .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
    val map = EntryPoints.get(component, HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java).hiltViewModelMap
    // getValue throws if the type is not a Hilt view model keyed by its class name.
    return map.getValue(type.name).get() as T
}

/** Runs the main looper (where view-model coroutines resume) until [condition] holds. */
fun awaitMain(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idles first, so a condition that holds after queued work runs returns without sleeping.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // Throws IllegalStateException once the deadline passes.
        check(System.currentTimeMillis() < end) { "condition not reached in $timeoutMillis ms" }
        // The pause lets background threads, such as HTTP calls, post their results.
        Thread.sleep(10)
    }
}
