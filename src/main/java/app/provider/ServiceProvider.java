package app.provider;

import android.content.Context;

import service.AppService;

public final class ServiceProvider {

    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public AppService service = null;

    /**
     * Gets or creates the shared AppService instance.
     * Creation is synchronized on {@link #INSTANCE}.
     *
     * @param context Context used to create the service if needed; its application context is preferred
     * @return AppService instance
     */
    public static AppService getService(Context context) {
        ServiceProvider provider = INSTANCE;
        AppService result;
        synchronized (provider) {
            if (provider.service == null) {
                // Falls back to the given context when it has no application context, so the
                // shared service never holds a null context.
                Context appContext = context.getApplicationContext() != null
                        ? context.getApplicationContext()
                        : context;
                // Built once under the lock; later calls return this same instance whatever
                // context they pass.
                provider.service = new AppService(appContext, 2);
            }
            result = provider.service;
        }
        return result;
    }
}
