package lat.elsistema.driver;

import component.AppComponent;

import base.BaseApplication;

import provider.ComponentProvider;

// ---------------------------------------------------------------------------------------
// Driver Application Class
// ---------------------------------------------------------------------------------------

public final class DriverApp extends BaseApplication implements ComponentProvider {
   /**
    * Holds the app-wide component; it is public and set from outside this class, so it may be null
    * until assigned.
    */
   public AppComponent appComponent;
}
