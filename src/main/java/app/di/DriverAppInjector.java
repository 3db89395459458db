package app.di;

/**
 * Generated injector of DriverApp; its injection is inlined in BaseInjectApplication.
 */
public interface DriverAppInjector {
}
