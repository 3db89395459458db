package app.ui.components;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back on the home screen: the app goes to the background instead of leaving the screen, so a
 * running route keeps its activity.
 */
public final class BackPressAction extends Lambda implements Function0 {
    public final Context context;

    public BackPressAction(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * The context must be an Activity or invoke throws ClassCastException; true moves the task
     * back even when this activity is not the task's root.
     */
    @Override
    public final Object invoke() {
        ((Activity) context).moveTaskToBack(true);
        return Unit.INSTANCE;
    }
}
