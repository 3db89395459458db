package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, as the packed `Color` values the lowered code passes around. Plain values that
 * tell the states apart: tracking on (green) / off (grey), delivered (green) / failed (red) /
 * pending (orange), enabled (blue) / disabled (light grey), with dark text on light surfaces.
 */
object AppColors {
    /**
     * Color(Long) reads 0xAARRGGBB and value is the packed form. For example, 0xFF1565C0 packs to
     * 0xFF1565C0_00000000, a negative Long.
     */
    private fun argb(value: Long): Long = Color(value).value.toLong()

    @JvmField val background = argb(0xFFF3F5F8)
    @JvmField val card = argb(0xFFFFFFFF)
    @JvmField val cardBorder = argb(0xFFDDE2E8)
    @JvmField val primary = argb(0xFF1565C0)
    @JvmField val onPrimary = argb(0xFFFFFFFF)
    @JvmField val disabledContainer = argb(0xFFCFD8DC)
    @JvmField val fieldContainer = argb(0xFFFAFBFC)
    @JvmField val outline = argb(0xFF90A4AE)
    @JvmField val textPrimary = argb(0xFF1B2631)
    @JvmField val textSecondary = argb(0xFF546E7A)
    @JvmField val textMuted = argb(0xFF78909C)
    @JvmField val error = argb(0xFFC62828)
    @JvmField val activeColor = argb(0xFF2E7D32)
    @JvmField val inactiveColor = argb(0xFF9E9E9E)
    @JvmField val pending = argb(0xFFEF6C00)
    @JvmField val visit = argb(0xFF6A1B9A)
    @JvmField val iconBackground = argb(0xFFE3F2FD)
    @JvmField val accent = argb(0xFF00838F)
    @JvmField val doneBackground = argb(0xFFE8F5E9)

    /**
     * Object fields initialize in declaration order, so each alias must come after its base.
     * Otherwise it would read 0. Changing a base colour changes all of its aliases.
     */
    @JvmField val accentColor = primary
    @JvmField val valueColor = textPrimary
    @JvmField val mutedColor = textMuted
    @JvmField val onSurface = textPrimary
    @JvmField val onSurfaceVariant = textSecondary
    @JvmField val textColor = textPrimary
    @JvmField val iconColor = textPrimary
    @JvmField val iconTint = textMuted
    @JvmField val stopBackground = card
    @JvmField val doneIcon = activeColor
    @JvmField val greetingTextColor = textMuted
    @JvmField val driverNameColor = textPrimary
    @JvmField val logoutIconTint = textSecondary
}
