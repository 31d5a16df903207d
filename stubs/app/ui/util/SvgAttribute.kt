package app.ui.util

/**
 * Stand-in for the SVG parser's attribute enum (private in AndroidSVG): the SVG attribute names, '-' written
 * as '_', and UNSUPPORTED for any other name.
 */
@Suppress("EnumEntryName")
enum class SvgAttribute {
    /**
     * Some attribute names that AndroidSVG recognises, such as requiredFeatures, are missing from
     * this enum, so fromName gives UNSUPPORTED for them.
     */
    `class`, clip, clip_path, clipPathUnits, clip_rule, color, cx, cy, d, direction, display, dx, dy, fill,
    fill_opacity, fill_rule, font, font_family, font_size, font_style, font_weight, fx, fy, gradientTransform,
    gradientUnits, height, href, id, marker, marker_end, marker_mid, marker_start, markerHeight, markerUnits,
    markerWidth, mask, maskContentUnits, maskUnits, media, offset, opacity, orient, overflow, pathLength,
    patternContentUnits, patternTransform, patternUnits, points, preserveAspectRatio, r, refX, refY, rx, ry,
    spreadMethod, startOffset, stop_color, stop_opacity, stroke, stroke_dasharray, stroke_dashoffset,
    stroke_linecap, stroke_linejoin, stroke_miterlimit, stroke_opacity, stroke_width, style, systemLanguage,
    text_anchor, text_decoration, transform, type, vector_effect, version, viewBox, visibility, width, x, x1,
    x2, y, y1, y2, UNSUPPORTED;

    companion object {
        private val byName = values().associateBy { it.name.replace('_', '-') }

        fun fromName(name: String) = byName[name] ?: UNSUPPORTED
    }
}
