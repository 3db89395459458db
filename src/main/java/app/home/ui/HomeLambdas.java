package app.home.ui;

public abstract class HomeLambdas {
    public static final k0.c_2 logoutIconLambda;
    public static final k0.c_2 todayRoutesLambda;
    public static final k0.c_2 noRoutesLambda;
    public static final k0.c_2 visitsLambda;

    static {
        // Each k0.c_2 wraps a singleton with a fixed integer key; changing a key changes the
        // identity the composer uses for that lambda.
        LogoutIcon logoutIcon = LogoutIcon.INSTANCE;
        // The false flag is passed the same way for all four lambdas.
        logoutIconLambda = new k0.c_2(405223410, logoutIcon, false);

        HomeSectionItem composableLambdaImpl = HomeSectionItem.TodayRoutesSection;
        k0.c_2 composableLambdaImpl2 = new k0.c_2(1433539305, composableLambdaImpl, false);
        todayRoutesLambda = composableLambdaImpl2;

        composableLambdaImpl = HomeSectionItem.NoRoutesSection;
        composableLambdaImpl2 = new k0.c_2(124301964, composableLambdaImpl, false);
        noRoutesLambda = composableLambdaImpl2;

        composableLambdaImpl = HomeSectionItem.VisitsSection;
        composableLambdaImpl2 = new k0.c_2(1547104899, composableLambdaImpl, false);
        visitsLambda = composableLambdaImpl2;
    }
}
