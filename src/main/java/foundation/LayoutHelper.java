package foundation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * The step that every lowered Row, Column and Box takes before its content.
 */
public final class LayoutHelper {
    /**
     * Runs a layout's modifier materializer with the boxed SkippableUpdater, then opens the content
     * group.
     */
    public static void renderContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
