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
        // The false flag is passed the same way for all four lambdas.
        logoutIconLambda = ComposableLambdaKt.composableLambdaInstance(405223410, false, LogoutIcon.INSTANCE);

        todayRoutesLambda = ComposableLambdaKt.composableLambdaInstance(1433539305, false, HomeSectionItem.TodayRoutesSection);

        noRoutesLambda = ComposableLambdaKt.composableLambdaInstance(124301964, false, HomeSectionItem.NoRoutesSection);

        visitsLambda = ComposableLambdaKt.composableLambdaInstance(1547104899, false, HomeSectionItem.VisitsSection);
    }
}
