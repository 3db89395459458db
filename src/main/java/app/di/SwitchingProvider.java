package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import api.AuthApi;

import converters.JsonConverterFactory;

import dao.GpsDao;

import app.gps.FusedLocationFetcher;
import app.gps.GpsRepository;
import app.gps.TrackingStateFlows;
import app.gps.TrackingStateHolder;

import http.HttpClient;
import http.HttpClientBuilder;
import http.ServerUrl;
import http.ServerUrlBuilder;

import inject.InstanceSource;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import lat.elsistema.driver.core.data.local.AppDatabase;

import location.WorkerFactory;

import locationapi.ApiLevel;
import locationapi.LocationClient;

import logging.LoggingInterceptor;

import network.AuthInterceptor;
import network.TenantInterceptor;

import options.ClientSettings;
import options.NoOptions;
import options.Options;

import app.provider.ParcelFieldWriter;

import app.remote.ApiClient;
import app.remote.AuthRepository;

import rest.BuiltInConversions;
import rest.ExecutorAdapterFactory;
import rest.FutureAdapterFactory;
import rest.OptionalConverters;
import rest.RestClient;
import rest.RuntimePlatform;
import rest.ServiceInvocationHandler;

import session.SessionStorage;

import shared.JsonMapper;

import store.Store;

import support.Checks;

import timing.Durations;

/**
 * One provider class for every application binding, chosen by providerId. Each case reads its
 * dependencies lazily from the component's providers.
 */
public final class SwitchingProvider implements InstanceSource {
    public final int providerId;
    public final AppComponentImpl appComponent;

    public SwitchingProvider(AppComponentImpl appComponent, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Ids 0 to 14 match the ids that AppComponentImpl passes in. Any other id ends in an
        // AssertionError that carries the id.
        int currentId = this.providerId;
        switch (currentId) {
            case 0:
                // A new holder is built on each call. AppComponentImpl wraps id 0 in a
                // SingleSource, so only one is ever used.
                return new ProviderHolder(this);
            case 1:
                // Depends on the cached database (id 2) and API proxy (id 3).
                AppDatabase db = (AppDatabase) appComponent.databaseProvider.get();
                Checks.checkNotNullParameter("db", db);
                GpsDao gpsDao = db.gpsDao();
                ParcelFieldWriter.checkNotNull(gpsDao);
                AuthApi gpsApi = (AuthApi) appComponent.apiServiceProvider.get();
                return new GpsRepository(gpsDao, gpsApi);
            case 2:
                Context context = appComponent.appModule.context;
                ParcelFieldWriter.checkNotNull(context);
                // The database file name is fixed. Changing it starts an empty database and leaves
                // the old file in place.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "driver.db");
                builder.requireMigration = false;
                // A schema downgrade wipes and recreates the tables instead of failing.
                builder.allowDestructiveMigrationOnDowngrade = true;
                return (AppDatabase) builder.build();
            case 3:
                // Validates the API interface and creates its proxy.
                RestClient instance = (RestClient) appComponent.retrofitProvider.get();
                Checks.checkNotNullParameter("retrofit", instance);
                // Proxy creation needs an interface, so a class is rejected up front.
                if (!AuthApi.class.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                } else {
                    // Breadth-first walk over AuthApi and every superinterface. Any type parameter
                    // anywhere in the hierarchy is rejected.
                    ArrayDeque pending = new ArrayDeque(1);
                    pending.add(AuthApi.class);
                    while (!pending.isEmpty()) {
                        Class current = (Class)pending.removeFirst();
                        if (current.getTypeParameters().length != 0) {
                            StringBuilder messageBuilder = new StringBuilder("Type parameters are unsupported on ");
                            messageBuilder.append(current.getName());
                            if (current != AuthApi.class) {
                                messageBuilder.append(" which is an interface of ");
                                messageBuilder.append(AuthApi.class.getName());
                            }
                            String message = messageBuilder.toString();
                            throw new IllegalArgumentException(message);
                        }
                        Collections.addAll(pending, current.getInterfaces());
                    }
                    // With eager validation, each abstract method is parsed now, so a bad
                    // declaration fails at creation instead of at first call. Default methods are
                    // skipped only when the platform supports them, and static methods are always
                    // skipped.
                    if(instance.eagerValidation) {
                        RuntimePlatform platform = RuntimePlatform.CURRENT;
                        for (Method method : AuthApi.class.getDeclaredMethods()) {
                            if ((!platform.hasDefaultMethods || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                                instance.loadMethod(method);
                            }
                        }
                    }
                    // Every call on the proxy is routed through the shared RestClient instance.
                    Object service = Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class[]{AuthApi.class}, new ServiceInvocationHandler(instance));
                    Checks.checkNotNullExpressionValue("create(...)", service);
                    return (AuthApi) service;
                }
            case 4:
                // Builds the REST client for the backend.
                HttpClient client = (HttpClient) appComponent.httpClientProvider.get();
                Checks.checkNotNullParameter("client", client);
                RuntimePlatform runtimePlatform = RuntimePlatform.CURRENT;
                RestClient retrofit;
                ArrayList converterFactories = new ArrayList();
                ArrayList adapterFactories = new ArrayList();
                ServerUrlBuilder urlBuilder = new ServerUrlBuilder();
                // The base URL is fixed and must end with a slash.
                urlBuilder.parse(null, "https://api.fleet.example/");
                ServerUrl baseUrl = urlBuilder.build();
                List pathSegments = baseUrl.pathSegments;
                // A trailing slash leaves an empty last path segment, for example "/" gives [""].
                // Any other URL reaches the throw below.
                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                    JsonMapper jsonMapper = new JsonMapper();
                    converterFactories.add(new JsonConverterFactory(jsonMapper));
                    Executor callbackExecutor = runtimePlatform.callbackExecutor();
                    ArrayList allAdapterFactories = new ArrayList(adapterFactories);
                    ExecutorAdapterFactory executorCallAdapterFactory = new ExecutorAdapterFactory(callbackExecutor);
                    boolean defaultMethods = runtimePlatform.hasDefaultMethods;
                    ((List)allAdapterFactories).addAll((defaultMethods ? Arrays.asList(FutureAdapterFactory.INSTANCE, executorCallAdapterFactory) : Collections.singletonList(executorCallAdapterFactory)));
                    // Capacity is the JSON factory, plus the built-in conversions, plus the
                    // optional converters when default methods exist. That is 1 + 1 + 1 = 3 in
                    // that case.
                    ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (defaultMethods ? 1 : 0));
                    BuiltInConversions strategy = new BuiltInConversions();
                    strategy.checkUnit = true;
                    // Built-in conversions are added first, JSON next and optional converters
                    // last. Changing this order changes which converter a type resolves to.
                    allConverterFactories.add(strategy);
                    allConverterFactories.addAll(converterFactories);
                    List optionalConverters = defaultMethods ? Collections.singletonList(OptionalConverters.INSTANCE) : Collections.emptyList();
                    allConverterFactories.addAll(optionalConverters);
                    retrofit = new RestClient(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allAdapterFactories));
                    return retrofit;
                }
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            case 5:
                AuthInterceptor auth = (AuthInterceptor) appComponent.authInterceptorProvider.get();
                TenantInterceptor tenant = (TenantInterceptor) appComponent.tenantInterceptorProvider.get();
                Checks.checkNotNullParameter("auth", auth);
                Checks.checkNotNullParameter("tenant", tenant);
                LoggingInterceptor logging = new LoggingInterceptor();
                // The logging level is fixed here rather than taken from build settings.
                logging.level = 1;
                HttpClientBuilder clientBuilder = new HttpClientBuilder();
                // Interceptors are registered in this order: auth, then tenant, then logging.
                clientBuilder.interceptors.add(auth);
                clientBuilder.interceptors.add(tenant);
                clientBuilder.interceptors.add(logging);
                TimeUnit unit = TimeUnit.SECONDS;
                Checks.checkNotNullParameter("unit", unit);
                // Timeouts are 20 seconds to connect and 60 seconds to read and write.
                clientBuilder.connectTimeout = Durations.checkedMillis(20L, unit);
                clientBuilder.readTimeout = Durations.checkedMillis(60L, unit);
                clientBuilder.writeTimeout = Durations.checkedMillis(60L, unit);
                clientBuilder.retryOnFailure = true;
                return new HttpClient(clientBuilder);
            case 6:
                SessionStorage authStorage = (SessionStorage) appComponent.preferencesStoreProvider.get();
                // The auth and tenant interceptors get the same cached SessionStorage from id 7.
                return new AuthInterceptor(authStorage);
            case 7:
                Context storageContext = appComponent.appModule.context;
                ParcelFieldWriter.checkNotNull(storageContext);
                return new SessionStorage(storageContext);
            case 8:
                SessionStorage tenantStorage = (SessionStorage) appComponent.preferencesStoreProvider.get();
                return new TenantInterceptor(tenantStorage);
            case 9:
                AuthApi driverApi = (AuthApi) appComponent.apiServiceProvider.get();
                // The repositories in ids 9 and 10 share the single cached API proxy.
                return new ApiClient(driverApi);
            case 10:
                AuthApi authApi = (AuthApi) appComponent.apiServiceProvider.get();
                SessionStorage authSession = (SessionStorage) appComponent.preferencesStoreProvider.get();
                return new AuthRepository(authApi, authSession);
            case 11:
                Context trackingContext = appComponent.appModule.context;
                ParcelFieldWriter.checkNotNull(trackingContext);
                // Depends on the cached state flows from id 12.
                TrackingStateFlows trackingFlows = (TrackingStateFlows) appComponent.defaultLocationProvider.get();
                return new TrackingStateHolder(trackingContext, trackingFlows);
            case 12:
                return new TrackingStateFlows();
            case 13:
                Context fetcherContext = appComponent.appModule.context;
                ParcelFieldWriter.checkNotNull(fetcherContext);
                // Depends on the cached worker factory from id 14.
                LocationClient locationClient = (LocationClient) appComponent.workerFactoryProvider.get();
                return new FusedLocationFetcher(fetcherContext, locationClient);
            case 14:
                Context clientContext = appComponent.appModule.context;
                ParcelFieldWriter.checkNotNull(clientContext);
                int apiLevel = ApiLevel.value;
                Options noOptions = NoOptions.INSTANCE;
                ClientSettings settings = ClientSettings.DEFAULT;
                Store api = WorkerFactory.API;
                return new WorkerFactory(clientContext, api, noOptions, settings);
        }
        throw new AssertionError(currentId);
    }
}
