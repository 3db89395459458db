/*
 * Composable body that stores route-rendering inputs and, when invoked, sends them to one of two
 * renderers chosen by kind. Kinds 0 to 2 come from the first constructor and go to
 * ContentRenderer.renderRoute. The second constructor fixes kind 3, which the default branch sends
 * to RouteHost.renderRoute. The Object and Function fields hold different types per kind and are
 * cast back in render, so kind must match the constructor that filled them.
 */
package app.navigation;

import app.core.Function;
import app.core.Unit;
import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;
import app.host.RouteHost;
import app.lambda.LambdaBase;
import app.layout.ContentOptions;
import app.layout.ContentState;
import app.nav.NavController;
import app.nav.NavGraph;
import app.render.ContentRenderer;
import app.runtime.Composer;
import app.runtime.RecompositionFlags;
import app.scan.ui.ComposerUtils;
import app.transition.RouteStateHolder;
import app.ui.NavFlowEffect;
import app.ui.NavFlowState;

public final class RouteContentWrapper extends LambdaBase implements BinaryFunction {
    /**
     * Holds a NavController for kinds 0 to 2 and a RouteStateHolder for kind 3. The fields other,
     * state, thunk and thunkExtra likewise change type with kind.
     */
    public final Object arg;
    public final Object state;
    public final int changed;
    public final int flags;
    public final Function thunk;
    public final UnaryFunction content;
    public final ContentOptions extra;
    public final Object other;
    public final Object extraContent;
    public final Function thunkExtra;
    public final int kind;

    /**
     * The caller supplies kind here. A value of 3 or above sends the NavController into the
     * RouteStateHolder cast in render and throws ClassCastException.
     */
    public RouteContentWrapper(NavController arg, NavGraph other, ContentOptions extra, ContentState state, UnaryFunction content, UnaryFunction thunk, UnaryFunction extraContent, UnaryFunction thunkExtra, int changed, int flags, int kind) {
        super(2);

        this.kind = kind;
        this.arg = arg;
        this.other = other;
        this.extra = extra;
        this.state = state;
        this.content = content;
        this.thunk = thunk;
        this.extraContent = extraContent;
        this.thunkExtra = thunkExtra;
        this.changed = changed;
        this.flags = flags;
    }

    public RouteContentWrapper(RouteStateHolder arg, UnaryFunction content, ContentOptions extra, NavFlowState other, NavFlowEffect state, BinaryFunction thunk, TernaryFunction thunkExtra, int changed, int flags) {
        super(2);

        // Fixing kind at 3 makes render take the RouteHost branch.
        this.kind = 3;
        this.arg = arg;
        this.content = content;
        this.extra = extra;
        this.other = other;
        this.state = state;
        this.thunk = thunk;
        this.extraContent = null;
        this.thunkExtra = thunkExtra;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * changedFlags is not read. Every branch passes the stored changed mask, with bit 0 set,
     * through RecompositionFlags.updateFlags, followed by the stored flags.
     */
    public final void render(Composer composer, int changedFlags) {
        switch (kind) {
            case  0:
                // Kinds 0, 1 and 2 make the same call, with the arguments in constructor order.
                ContentRenderer.renderRoute((NavController) arg, (NavGraph) other, extra, (ContentState) state, content, (UnaryFunction) thunk, (UnaryFunction) extraContent, (UnaryFunction) thunkExtra, composer, RecompositionFlags.updateFlags(changed | 1), flags);
                break;

            case 1:
                ContentRenderer.renderRoute((NavController) arg, (NavGraph) other, extra, (ContentState) state, content, (UnaryFunction) thunk, (UnaryFunction) extraContent, (UnaryFunction) thunkExtra, composer, RecompositionFlags.updateFlags(changed | 1), flags);
                break;

            case 2:
                ContentRenderer.renderRoute((NavController) arg, (NavGraph) other, extra, (ContentState) state, content, (UnaryFunction) thunk, (UnaryFunction) extraContent, (UnaryFunction) thunkExtra, composer, RecompositionFlags.updateFlags(changed | 1), flags);
                break;

            // Reached by kind 3 and by any kind not listed above.
            default:
                RouteStateHolder routeStateHolder = (RouteStateHolder) arg;

                UnaryFunction unaryFunction = content;
                ContentOptions contentOptions = extra;

                NavFlowState navFlowState = (NavFlowState) other;
                NavFlowEffect navFlowEffect = (NavFlowEffect) state;

                BinaryFunction binaryFunction = (BinaryFunction) thunk;
                // extraContent is null when the second constructor built this instance, and it is
                // passed to ComposerUtils.ensureRoute before RouteHost renders.
                ComposerUtils.ensureRoute(extraContent);

                TernaryFunction ternaryFunction = (TernaryFunction) thunkExtra;

                RouteHost.renderRoute(routeStateHolder, unaryFunction, contentOptions, navFlowState, navFlowEffect, binaryFunction, ternaryFunction, composer, RecompositionFlags.updateFlags(changed | 1), flags);
                break;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every kind reaches the same render call. changedArg must be a Number or the cast throws,
        // and a null changedArg fails with NullPointerException at intValue.
        Unit result = Unit.INSTANCE;

        switch (kind) {
            case  0:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return result;

            case 1:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return result;

            case 2:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return result;
        }

        render((Composer) composerArg, ((Number) changedArg).intValue());
        return result;
    }

}
