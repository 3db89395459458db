package app.navigation2;

import app.common.CommonFunctions;

import app.function.UnaryFunction;

import app.navigation.dsl.ArgumentOptions;
import app.navigation.dsl.NavArgumentBuilder;
import app.navigation.dsl.NavOptionsBuilder;
import app.navigation.dsl.NavType;
import app.navigation.dsl.NavTypes;
import app.navigation.dsl.PopUpToBuilder;

import app.text.Strings;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * One class backs six lambdas chosen by mode. Modes 0 and 2 mark a pop-up as inclusive, 1 and 3
 * configure navigation options, 4 and 5 set a string argument type.
 */
public final class NavigateAction extends Lambda implements UnaryFunction {

    public final int mode;

    public static final NavigateAction loginAction = new NavigateAction(0);
    public static final NavigateAction popUpAction = new NavigateAction(1);
    public static final NavigateAction homeAction = new NavigateAction(2);
    public static final NavigateAction backAction = new NavigateAction(3);
    public static final NavigateAction logoutAction = new NavigateAction(4);
    public static final NavigateAction resetAction = new NavigateAction(5);

    public NavigateAction(int mode) {
        super(1);
        this.mode = mode;
    }

    /**
     * Sets the pop-up target on the builder. The matching mode 0 or mode 2 lambda then decides
     * inclusive and save-state, and both are copied back onto the builder.
     */
    public final void navigate(NavOptionsBuilder builder) {
        int mode1 = this.mode;
        // Mode 1 pops up to the "login" route, every other mode pops up to destination 0
        switch (mode1) {
            case 1:

                CommonFunctions.checkNotNullParameter("$this$navigate", builder);
                // The route is the literal "login" and is never blank, so the throw below only
                // matters if the route becomes a variable.
                if (!Strings.isBlank("login")) {
                    builder.route = "login";
                    // Popping by route resets the id target to -1, so the route alone decides
                    // where the back stack is cut.
                    builder.popUpToId = -1;
                    builder.popUpToInclusive = false;
                    PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                    // loginAction (mode 0) sets inclusive to true, so the login destination is
                    // popped as well.
                    loginAction.invoke(popUpToBuilder);
                    boolean inclusive = popUpToBuilder.inclusive;
                    // The false written above is always overwritten here, so only the pop-up
                    // lambda's result counts.
                    builder.popUpToInclusive = inclusive;
                    builder.popUpToSaveState = popUpToBuilder.saveState;
                    return;
                }
                throw new IllegalArgumentException("Cannot pop up to an empty route".toString());

            default:

                CommonFunctions.checkNotNullParameter("$this$navigate", builder);
                // Every mode except 1 pops to destination id 0, and homeAction (mode 2) makes that
                // pop inclusive.
                builder.popUpToId = 0;
                builder.popUpToInclusive = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                homeAction.invoke(popUpToBuilder);
                boolean inclusive = popUpToBuilder.inclusive;
                builder.popUpToInclusive = inclusive;
                builder.popUpToSaveState = popUpToBuilder.saveState;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {

        Unit unit = Unit.INSTANCE;
        // Modes 4 and 5 apply this string type to the argument being declared.
        NavType navType = NavTypes.stringType;
        int mode1 = this.mode;
        switch (mode1) {
            case 0: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                switch (mode1) {
                    case 0:
                        CommonFunctions.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                        popUpToBuilder.inclusive = true;
                        break;
                    default:
                        CommonFunctions.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                        popUpToBuilder.inclusive = true;
                        break;
                }
                return unit;
            }
            case 1: {
                // Modes 1 and 3 both go through navigate. Mode 1 pops to "login" and mode 3 pops
                // to id 0.
                navigate((NavOptionsBuilder) obj);
                return unit;
            }
            case 2: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                switch (mode1) {
                    case 0:
                        CommonFunctions.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                        popUpToBuilder.inclusive = true;
                        break;
                    default:
                        CommonFunctions.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                        popUpToBuilder.inclusive = true;
                        break;
                }
                return unit;
            }
            case 3: {
                navigate((NavOptionsBuilder) obj);
                return unit;
            }
            case 4: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                switch (mode1) {
                    case 4: {
                        CommonFunctions.checkNotNullParameter("$this$navArgument", argumentBuilder);
                        ArgumentOptions options = argumentBuilder.options;
                        // getClass() throws a NullPointerException on null options before the type
                        // is assigned.
                        options.getClass();
                        options.type = navType;
                        break;
                    }
                    default: {
                        CommonFunctions.checkNotNullParameter("$this$navArgument", argumentBuilder);
                        ArgumentOptions options = argumentBuilder.options;
                        options.getClass();
                        options.type = navType;
                        break;
                    }
                }
                return unit;
            }
            default: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                switch (mode1) {
                    case 4: {
                        CommonFunctions.checkNotNullParameter("$this$navArgument", argumentBuilder);
                        ArgumentOptions options = argumentBuilder.options;
                        options.getClass();
                        options.type = navType;
                        break;
                    }
                    default: {
                        CommonFunctions.checkNotNullParameter("$this$navArgument", argumentBuilder);
                        ArgumentOptions options = argumentBuilder.options;
                        options.getClass();
                        options.type = navType;
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
