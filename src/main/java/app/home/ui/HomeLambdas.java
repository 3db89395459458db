package app.home.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HomeLambdas {
    public static final ComposableLambda logoutIconLambda;
    public static final ComposableLambda todayRoutesLambda;
    public static final ComposableLambda noRoutesLambda;
    public static final ComposableLambda visitsLambda;

    static {
        // Each ComposableLambda wraps a singleton with a fixed integer key; changing a key changes the
        // identity the composer uses for that lambda.
        LogoutIcon logoutIcon = LogoutIcon.INSTANCE;
        // The false flag is passed the same way for all four lambdas.
        logoutIconLambda = ComposableLambdaKt.composableLambdaInstance(405223410, false, logoutIcon);

        HomeSectionItem composableLambdaImpl = HomeSectionItem.TodayRoutesSection;
        ComposableLambda composableLambdaImpl2 = ComposableLambdaKt.composableLambdaInstance(1433539305, false, composableLambdaImpl);
        todayRoutesLambda = composableLambdaImpl2;

        composableLambdaImpl = HomeSectionItem.NoRoutesSection;
        composableLambdaImpl2 = ComposableLambdaKt.composableLambdaInstance(124301964, false, composableLambdaImpl);
        noRoutesLambda = composableLambdaImpl2;

        composableLambdaImpl = HomeSectionItem.VisitsSection;
        composableLambdaImpl2 = ComposableLambdaKt.composableLambdaInstance(1547104899, false, composableLambdaImpl);
        visitsLambda = composableLambdaImpl2;
    }
}
