package app.di;

/**
 * Generated injector of MainActivity, which has no injected fields.
 */
public interface MainActivityInjector {
}
