package foundation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * R8 outlined helpers.
 */
public final class SurfaceHelper {
    public static int hashCombine(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    /**
     * Runs a layout's modifier materializer with the boxed SkippableUpdater, then opens the content
     * group.
     */
    public static void renderContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
