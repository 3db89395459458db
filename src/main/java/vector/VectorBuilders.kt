package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The `ImageVector.Builder` calls of the material icons (their Dp parameters are mangled for Java). */
object VectorBuilders {
    /** The builder of a 24 dp material icon, as material-icons' `materialIcon(name, autoMirror)` makes it. */
    @JvmStatic
    fun materialIcon(name: String, autoMirror: Boolean) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    /** `addPath(pathData, fill = fill)` with the other path parameters at their defaults. */
    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(nodes, fill = fill)
}
