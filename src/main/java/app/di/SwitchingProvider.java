/*
 * Single Provider type for every app-wide binding: the id fixed at construction picks which object
 * get() builds, and each case fetches its dependencies through appComponent's cached providers.
 * Building one object can therefore build others on first use. For example, id 1, the GPS
 * repository, pulls id 2 for the database and id 3 for the API; id 3 pulls id 4 Retrofit, id 4
 * pulls id 5 the HTTP client, and id 5 pulls ids 6 and 8, the interceptors, which both use id 7,
 * the session storage. get() keeps no cache of its own, so reuse comes from the wrappers in
 * AppComponentImpl.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import app.gps.FusedLocationFetcher;
import app.gps.GpsRepository;
import app.gps.TrackingStateFlows;
import app.gps.TrackingStateHolder;
import app.local.GpsDao;
import app.remote.ApiClient;
import app.remote.DriverApi;
import app.remote.AuthRepository;
import app.session.SessionStorage;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import lat.elsistema.driver.core.data.local.AppDatabase;

import network.AuthInterceptor;
import network.TenantInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SwitchingProvider implements Provider {
    public final int providerId;
    /**
     * Back reference through which every case reaches the other bindings and the application
     * context module.
     */
    public final AppComponentImpl appComponent;

    public SwitchingProvider(AppComponentImpl appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        int currentId = this.providerId;
        switch (currentId) {
            case 0:
                // A new factory is built on each call. AppComponentImpl wraps id 0 in a
                // SingleCheck, so only one is ever used.
                return new GpsSyncWorkerFactory(this);
            case 1:
                // Read through the cached provider, so the repository shares the one database
                // instance.
                AppDatabase db = (AppDatabase) appComponent.databaseProvider.get();
                // These null checks, and the ones below, throw at once if a dependency or provided
                // value is null, instead of passing null on to a constructor.
                Intrinsics.checkNotNullParameter(db, "db");
                GpsDao gpsDao = db.gpsDao();
                Preconditions.checkNotNullFromProvides(gpsDao);
                DriverApi gpsApi = (DriverApi) appComponent.apiServiceProvider.get();
                return new GpsRepository(gpsDao, gpsApi);
            case 2:
                // Each case that needs a context takes the application context from
                // appComponent.appModule.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // The database file name is fixed. Changing it starts an empty database and leaves
                // the old file in place.
                // A version change without a migration wipes and recreates the tables instead of
                // failing.
                return Room.databaseBuilder(context, AppDatabase.class, "driver.db").fallbackToDestructiveMigration().build();
            case 3:
                // Validates the API interface and creates its proxy.
                Retrofit retrofit = (Retrofit) appComponent.retrofitProvider.get();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // AppComponentImpl caches id 3, so the objects built by ids 1, 9 and 10 all share
                // this one proxy.
                DriverApi service = retrofit.create(DriverApi.class);
                Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                return service;
            case 4:
                // Builds the REST client for the backend.
                OkHttpClient client = (OkHttpClient) appComponent.httpClientProvider.get();
                Intrinsics.checkNotNullParameter(client, "client");
                // The base URL is a setting (default the production host) and must end with a slash.
                Context settingsContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                // The preference is read only when Retrofit is first built; id 4 is cached, so a
                // changed base_url takes effect only in a new AppComponentImpl.
                String baseUrl = settingsContext.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("base_url", "https://api.fleet.example/");
                // Bodies are converted with a default Gson instance.
                return new Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory.create(new Gson())).build();
            case 5:
                AuthInterceptor auth = (AuthInterceptor) appComponent.authInterceptorProvider.get();
                TenantInterceptor tenant = (TenantInterceptor) appComponent.tenantInterceptorProvider.get();
                Intrinsics.checkNotNullParameter(auth, "auth");
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // Level NONE keeps the logging interceptor in the chain while it logs nothing.
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                // Interceptors are registered in this order: auth, then tenant, then logging.
                // Timeouts are 20 seconds to connect and 60 seconds to read and write.
                return new OkHttpClient.Builder()
                        .addInterceptor(auth)
                        .addInterceptor(tenant)
                        .addInterceptor(logging)
                        .connectTimeout(20L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .writeTimeout(60L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
            case 6:
                SessionStorage authStorage = (SessionStorage) appComponent.preferencesStoreProvider.get();
                // Ids 6 and 8 both read the cached id 7, so the auth and tenant interceptors share
                // one SessionStorage.
                return new AuthInterceptor(authStorage);
            case 7:
                Context storageContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Preconditions.checkNotNullFromProvides(storageContext);
                return new SessionStorage(storageContext);
            case 8:
                SessionStorage tenantStorage = (SessionStorage) appComponent.preferencesStoreProvider.get();
                return new TenantInterceptor(tenantStorage);
            case 9:
                DriverApi driverApi = (DriverApi) appComponent.apiServiceProvider.get();
                // Id 9 is the binding AppComponentImpl stores as driverRepositoryProvider; it
                // wraps the shared API proxy in an ApiClient.
                return new ApiClient(driverApi);
            case 10:
                DriverApi authApi = (DriverApi) appComponent.apiServiceProvider.get();
                SessionStorage authSession = (SessionStorage) appComponent.preferencesStoreProvider.get();
                // AuthRepository receives the same SessionStorage instance that the interceptors
                // read.
                return new AuthRepository(authApi, authSession);
            case 11:
                Context trackingContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Preconditions.checkNotNullFromProvides(trackingContext);
                TrackingStateFlows trackingFlows = (TrackingStateFlows) appComponent.trackingStateFlowsProvider.get();
                // The holder gets the cached flows from id 12, so anything else reading
                // trackingStateFlowsProvider sees the same flows.
                return new TrackingStateHolder(trackingContext, trackingFlows);
            case 12:
                return new TrackingStateFlows();
            case 13:
                Context fetcherContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Preconditions.checkNotNullFromProvides(fetcherContext);
                // Depends on the cached location client from id 14.
                FusedLocationProviderClient locationClient = (FusedLocationProviderClient) appComponent.fusedLocationClientProvider.get();
                return new FusedLocationFetcher(fetcherContext, locationClient);
            case 14:
                Context clientContext = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                Preconditions.checkNotNullFromProvides(clientContext);
                // Id 14 is cached, so every location fetcher built by id 13 uses this one client.
                return LocationServices.getFusedLocationProviderClient(clientContext);
        }
        // Ids outside 0 to 14, such as 15, end here and throw AssertionError carrying the id.
        throw new AssertionError(currentId);
    }
}
