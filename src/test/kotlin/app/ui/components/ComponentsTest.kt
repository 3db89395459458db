/*
 * Checks the shared components inside MainActivity, each wrapped in AppTheme as the activity does.
 * show() stacks the given components in a Column. A shared counter records clicks, and textColor
 * reads the colour a text node was drawn with. Expected colours are rebuilt from the packed
 * AppColors values, so they compare equal to what the theme draws.
 */
package app.ui.components

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import lat.elsistema.driver.MainActivity
import lat.elsistema.driver.core.data.remote.dto.RouteSummaryDto
import lat.elsistema.driver.core.data.remote.dto.VisitDto
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.AppColors
import theme.AppTheme

/** The shared components, composed in MainActivity as it composes its own content: setContent { AppTheme { ... } }. */
@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    /**
     * Counts clicks from every component that takes onClick.
     */
    private var clicks = 0
    private val onClick: () -> Unit = { clicks++ }

    @Suppress("UNCHECKED_CAST")
    private fun show(content: (Composer) -> Unit) {
        val body: @Composable () -> Unit = { Column { content(currentComposer) } }
        // The composable body is cast to its Composer-taking form, because AppTheme.apply takes
        // content that way. It is applied with change mask 6.
        compose.activity.setContent { AppTheme.apply(body as (Composer, Int) -> Unit, currentComposer, 6) }
        compose.waitForIdle()
    }

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // Uses the unmerged tree so the text node itself is found. Its layout result gives the
        // style the text was drawn with.
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts[0].layoutInput.style.color
    }

    /**
     * Turns a packed AppColors Long back into the Color it was made from.
     */
    private fun color(value: Long) = Color(value.toULong())

    @Test fun buttonsCallTheirLambdaOnlyWhenEnabled() {
        show { c ->
            ComposeComponents.ActionButton("Guardar", onClick, null, false, false, c, 0, 4 or 8 or 16)
            // Only the modifier is defaulted, so the two explicit false flags apply. The test
            // shows this button then ignores clicks.
            ComposeComponents.ActionButton("Bloqueado", onClick, null, false, false, c, 0, 4)
            // With both flags true, the label is not shown at all.
            ComposeComponents.ActionButton("Cargando", onClick, null, true, true, c, 0, 4)
            // Defaults the modifier and the single flag.
            ComposeComponents.TextActionButton("Tomar foto", onClick, null, false, c, 0, 4 or 8)
        }
        compose.onNodeWithText("Guardar").performClick()
        compose.onNodeWithText("Tomar foto").performClick()
        assertEquals(2, clicks)
        compose.onNodeWithText("Bloqueado").performClick()
        assertEquals(2, clicks)
        compose.onNodeWithText("Cargando").assertDoesNotExist()
    }

    @Test fun trackingStatusCardShowsTrackingOnWithItsFigures() {
        show { c -> ComposeComponents.TrackingStatusCard(true, 12.34, 2550.0, 7.6f, 7, "P-123ABC", onClick, c, 0) }
        // 12.34 shows as 12.3 km today, 2550.0 as 2.6 km, and accuracy 7.6 as ±8 m.
        listOf("En recorrido", "12.3", "km hoy", "2.6 km", "±8 m", "7", "Por subir", "P-123ABC").forEach {
            compose.onNodeWithText(it).assertExists()
        }
        assertEquals(color(AppColors.activeColor), textColor("En recorrido"))
        compose.onNodeWithText("Detener recorrido").performClick()
        assertEquals(1, clicks)
    }

    @Test fun trackingStatusCardShowsTrackingOffWithoutAFix() {
        show { c -> ComposeComponents.TrackingStatusCard(false, 0.0, 0.0, null, 0, null, onClick, c, 0) }
        // With no fix, the accuracy shows a dash, and zero distance shows as 0.0 km.
        listOf("Detenido", "0.0 km", "\u2014", "0", "Iniciar recorrido").forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(color(AppColors.inactiveColor), textColor("Detenido"))
    }

    @Test fun rowsChipsAndCardsShowWhatTheyAreGiven() {
        show { c ->
            ComposeComponents.RouteItem(RouteSummaryDto(10, "Ruta Zona 1", 4, "in_progress"), onClick, c, 0)
            ComposeComponents.VisitItem(VisitDto(1, "Visita Farmacia Galeno", "09:00", "pending"), c, 0)
            ComposeComponents.LabelValueRow("Precisión", "±5 m", c, 0)
            ComposeComponents.IconLabel("Visitas", Icons.Filled.DateRange, c, 0)
            ComposeComponents.InfoText(0, c, "No tienes rutas asignadas para hoy.")
            // Only the modifier is left at its default.
            ComposeComponents.LabelChip("Entregada", AppColors.activeColor, null, c, 0, 4)
        }
        listOf("4 paradas", "In_progress", "09:00", "pending", "Precisión", "±5 m", "Visitas", "No tienes rutas asignadas para hoy.")
            .forEach { compose.onNodeWithText(it).assertExists() }
        assertEquals(color(AppColors.activeColor), textColor("In_progress"))
        assertEquals(color(AppColors.activeColor), textColor("Entregada"))
        compose.onNodeWithText("Ruta Zona 1").performClick()
        assertEquals(1, clicks)
    }
}
