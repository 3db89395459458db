/*
 * Supplies the configuration blocks handed to navigation builders: modes 1 and 3 receive a
 * NavOptionsBuilder and set where the back stack is popped to, modes 0 and 2 receive the nested
 * PopUpToBuilder, and modes 4 and 5 receive a NavArgumentBuilder. The option modes reuse the
 * shared static instances, so mode 1 hands popUpToLoginInclusive to popUpTo and mode 3 hands
 * popUpToStartInclusive. invoke casts its single argument by mode, so each instance must be given
 * only the builder kind its mode expects.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import app.function.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * One class backs six lambdas chosen by mode. Modes 0 and 2 mark a pop-up as inclusive, 1 and 3
 * configure navigation options, 4 and 5 set an integer argument type.
 */
public final class NavigateAction extends Lambda<Object> implements UnaryFunction {

    /**
     * Decides both the type invoke casts its argument to and the branch navigate takes; set once
     * in the constructor.
     */
    public final int mode;

    /**
     * The six shared instances carry only their final mode, so one instance can be reused for any
     * number of navigations.
     */
    public static final NavigateAction popUpToLoginInclusive = new NavigateAction(0);
    public static final NavigateAction openHomeOptions = new NavigateAction(1);
    public static final NavigateAction popUpToStartInclusive = new NavigateAction(2);
    public static final NavigateAction logoutOptions = new NavigateAction(3);
    public static final NavigateAction routeIdArgument = new NavigateAction(4);
    public static final NavigateAction itemIdArgument = new NavigateAction(5);

    public NavigateAction(int mode) {
        // Arity 1: each block takes the builder as its single receiver argument.
        super(1);
        this.mode = mode;
    }

    /**
     * Within this class it is called only from invoke for modes 1 and 3, so the default branch
     * below serves mode 3.
     */
    public final void navigate(NavOptionsBuilder builder) {
        int mode1 = this.mode;
        // Mode 1 pops up to the "login" route, every other mode pops up to destination 0
        switch (mode1) {
            case 1:

                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // popUpToLoginInclusive (mode 0) sets inclusive to true, so the login destination is
                // popped as well.
                builder.popUpTo("login", (Function1) popUpToLoginInclusive);
                return;

            default:

                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Every mode except 1 pops to destination id 0, and popUpToStartInclusive (mode 2) makes that
                // pop inclusive.
                builder.popUpTo(0, (Function1) popUpToStartInclusive);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {

        // Every branch returns this one Unit instance.
        Unit unit = Unit.INSTANCE;
        // Modes 4 and 5 apply this integer type to the argument being declared; the screens read
        // the arguments with getInt.
        NavType navType = NavType.IntType;
        int mode1 = this.mode;
        switch (mode1) {
            case 0: {
                // A builder of the wrong type fails here with ClassCastException before any option
                // is set.
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                switch (mode1) {
                    case 0:
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                        // Inclusive removes the target destination itself from the back stack, not
                        // only the entries above it.
                        popUpToBuilder.setInclusive(true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                        popUpToBuilder.setInclusive(true);
                        break;
                }
                return unit;
            }
            case 1: {
                // Delegates to navigate, which takes the "login" branch for mode 1.
                navigate((NavOptionsBuilder) obj);
                return unit;
            }
            case 2: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                switch (mode1) {
                    case 0:
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                        popUpToBuilder.setInclusive(true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                        popUpToBuilder.setInclusive(true);
                        break;
                }
                return unit;
            }
            case 3: {
                // Mode 3 reaches navigate's default branch and pops to destination id 0.
                navigate((NavOptionsBuilder) obj);
                return unit;
            }
            case 4: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                switch (mode1) {
                    case 4: {
                        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                        // With IntType, a path segment such as 12 in "route/12" is stored as an
                        // int, which is what the screens' getInt calls read.
                        argumentBuilder.setType(navType);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                        argumentBuilder.setType(navType);
                        break;
                    }
                }
                return unit;
            }
            // Mode 5 and any unlisted mode end here and treat the argument as a
            // NavArgumentBuilder.
            default: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                switch (mode1) {
                    case 4: {
                        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                        argumentBuilder.setType(navType);
                        break;
                    }
                    default: {
                        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                        argumentBuilder.setType(navType);
                        break;
                    }
                }
                return unit;
            }
        }
    }
}
