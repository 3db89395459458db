package app.gps;

/**
 * Generated injector of TrackingService; its field injection is inlined in TrackingServiceBase.
 */
public interface TrackingServiceInjector {
}
