/*
 * Composable body that forwards everything it captured at construction to
 * ContentRenderer.renderEntry when invoked: the navigation controller, start route, options,
 * state, route, four transition functions and builder. Only the composer comes from the call.
 */
package app.navigation;

import app.core.Unit;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.lambda.LambdaBase;
import app.layout.ContentOptions;
import app.layout.ContentState;
import app.nav.NavController;
import app.render.ContentRenderer;
import app.runtime.Composer;
import app.runtime.RecompositionFlags;

public final class ContentHost extends LambdaBase implements BinaryFunction {
    public final NavController navController;
    public final String startRoute;
    public final ContentOptions options;
    public final ContentState state;
    public final String route;
    public final UnaryFunction enter;
    public final UnaryFunction exit;
    public final UnaryFunction popEnter;
    public final UnaryFunction popExit;
    public final UnaryFunction builder;
    public final int changed;
    public final int flags;

    public ContentHost(NavController navController, String startRoute, ContentOptions options, ContentState state, String route, UnaryFunction enter, UnaryFunction exit, UnaryFunction popEnter, UnaryFunction popExit, UnaryFunction builder, int changed, int flags) {
        // Arity 2 matches invoke, which takes the composer and a change mask.
        super(2);

        this.navController = navController;
        this.startRoute = startRoute;
        this.options = options;
        this.state = state;
        this.route = route;
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
        this.builder = builder;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // The incoming changedArg is not read. The stored changed mask has its lowest bit set
        // before RecompositionFlags.updateFlags gets it, so a stored 4 becomes 5.
        int updated = RecompositionFlags.updateFlags(this.changed | 1);

        // The arguments keep the constructor's order, with the composer and the updated mask
        // placed just before flags.
        ContentRenderer.renderEntry(this.navController, this.startRoute, this.options, this.state, this.route, this.enter, this.exit, this.popEnter, this.popExit, this.builder, composer, updated, this.flags);

        return Unit.INSTANCE;
    }
}
