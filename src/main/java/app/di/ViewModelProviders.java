package app.di;

import components.ComponentPart;

import viewmodel.ViewModelPart;

/**
 * One view model provider per id. The activity-retained component passed in is not stored.
 */
public final class ViewModelProviders implements ViewModelPart, ComponentPart {
    public final ViewModelSwitch fuelViewModelProvider;
    public final ViewModelSwitch homeViewModelProvider;
    public final ViewModelSwitch loginViewModelProvider;
    public final ViewModelSwitch routeViewModelProvider;
    public final ViewModelSwitch selvoRoViewModelProvider;

    /**
     * The ids given here must line up with the cases in ViewModelSwitch.get(); a mismatch builds
     * the wrong view model.
     */
    public ViewModelProviders(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent) {
        this.fuelViewModelProvider = new ViewModelSwitch(appComponent, 0);
        this.homeViewModelProvider = new ViewModelSwitch(appComponent, 1);
        this.loginViewModelProvider = new ViewModelSwitch(appComponent, 2);
        this.routeViewModelProvider = new ViewModelSwitch(appComponent, 3);
        this.selvoRoViewModelProvider = new ViewModelSwitch(appComponent, 4);
    }
}
