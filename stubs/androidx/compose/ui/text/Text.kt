// Stand-in for the outside Compose-style text API: styles, annotated strings and their layout.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import java.awt.Font
import java.awt.Graphics2D
import java.awt.RenderingHints
import java.awt.Shape
import java.awt.font.FontRenderContext
import java.awt.font.TextAttribute
import java.awt.font.TextLayout
import java.text.AttributedString

data class SpanStyle(
    val color: Color? = null,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit? = null,
    val background: Color? = null,
    val textDecoration: TextDecoration? = null,
)

data class TextStyle(
    val color: Color? = null,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontFamily: FontFamily? = null,
    val letterSpacing: TextUnit? = null,
    val background: Color? = null,
    val textDecoration: TextDecoration? = null,
    /** Line height in pixels per sp of font size multiples; null keeps the font's own. */
    val lineHeight: Float? = null,
    /** Moves the text up by this fraction of the font size. */
    val baselineShift: Float = 0f,
    /** The logical font used when [fontFamily] is not set. */
    val familyName: String? = null,
    /** Variable-font axis values; java.awt fonts have no axes, so they are carried but not drawn. */
    val fontVariationSettings: androidx.compose.ui.text.font.FontVariation.Settings? = null,
) {
    fun toSpanStyle() = SpanStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, background, textDecoration)
}

/** Text with styled ranges and tagged string annotations on ranges. */
class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val annotations: List<Range<String>> = emptyList(),
) : CharSequence by text {
    data class Range<T>(val item: T, val start: Int, val end: Int, val tag: String = "")

    /** The annotations with [tag] that overlap [start] until [end]. */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start < maxOf(end, start + 1) && it.end > start }

    /**
     * As in Compose, toString gives the plain text. Unlike Compose, whose subSequence returns an
     * AnnotatedString that keeps the styles clipped to the range, subSequence here comes from the
     * delegated String and drops every span and annotation.
     */
    override fun toString() = text
    override fun equals(other: Any?) =
        other is AnnotatedString && other.text == text && other.spanStyles == spanStyles && other.annotations == annotations
    /**
     * Hashes only the text, whereas Compose's AnnotatedString also folds the styles and
     * annotations into its hash, so texts that differ only in styling collide here while staying
     * unequal.
     */
    override fun hashCode() = text.hashCode()

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val annotations = ArrayList<Range<String>>()
        private val open = ArrayList<Pair<Any, Int>>()

        fun append(s: String) {
            text.append(s)
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            open.add(Range(annotation, 0, 0, tag) to text.length)
            return open.size - 1
        }

        /** Closes the style or annotation pushed last. */
        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            if (item is SpanStyle) spans.add(Range(item, start, text.length))
            else (item as Range<*>).let { annotations.add(Range(it.item as String, start, text.length, it.tag)) }
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), spans.toList(), annotations.toList())
    }
}

fun buildAnnotatedString(block: AnnotatedString.Builder.() -> Unit) = AnnotatedString.Builder().apply(block).toAnnotatedString()

inline fun <R> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    pushStyle(style)
    try {
        return block()
    } finally {
        pop()
    }
}

enum class FontHinting { None, Slight, Normal, Full }
enum class FontSmoothing { None, AntiAlias, SubpixelAntiAlias }

data class FontRasterizationSettings(
    val smoothing: FontSmoothing,
    val hinting: FontHinting,
    val subpixelPositioning: Boolean,
    val autoHintingForced: Boolean,
) {
    private val antialias get() = when (smoothing) {
        FontSmoothing.None -> RenderingHints.VALUE_TEXT_ANTIALIAS_OFF
        FontSmoothing.AntiAlias -> RenderingHints.VALUE_TEXT_ANTIALIAS_ON
        FontSmoothing.SubpixelAntiAlias -> RenderingHints.VALUE_TEXT_ANTIALIAS_LCD_HRGB
    }
    private val metrics get() =
        if (subpixelPositioning) RenderingHints.VALUE_FRACTIONALMETRICS_ON else RenderingHints.VALUE_FRACTIONALMETRICS_OFF

    /** The render context of text laid out with these settings: its glyphs draw with its smoothing. */
    val renderContext get() = FontRenderContext(null, antialias, metrics)

    fun applyTo(g: Graphics2D) {
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialias)
        g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, metrics)
        g.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL,
            if (hinting == FontHinting.None && !autoHintingForced) RenderingHints.VALUE_STROKE_PURE else RenderingHints.VALUE_STROKE_NORMALIZE)
    }

    companion object {
        val Platform = FontRasterizationSettings(FontSmoothing.AntiAlias, FontHinting.Slight, true, false)
    }
}

/** Laid-out lines of [text] in [style] for [settings]: sizes, baselines, offsets under a point, and painting. */
class TextLayoutResult(val text: AnnotatedString, val style: TextStyle, val density: Density, private val settings: FontRasterizationSettings) {
    private val frc = settings.renderContext
    private val fontPx = density.px(style.fontSize ?: TextUnit(13f, TextUnitType.Sp))
    private val lineStarts = ArrayList<Int>()
    private val layouts = ArrayList<TextLayout?>()
    private val tops = ArrayList<Float>()
    private val emptyAscent: Float
    private val emptyDescent: Float
    val width: Int
    val height: Int
    val firstBaseline: Int
    val lastBaseline: Int

    init {
        val probe = TextLayout("x", font(null), frc)
        emptyAscent = probe.ascent
        emptyDescent = probe.descent + probe.leading
        var start = 0
        var y = 0f
        var w = 0f
        val shift = style.baselineShift * fontPx
        for (line in text.text.split('\n')) {
            lineStarts.add(start)
            val layout = if (line.isEmpty()) null else TextLayout(attributed(start, start + line.length).iterator, frc)
            layouts.add(layout)
            val natural = (layout?.let { it.ascent + it.descent + it.leading } ?: (emptyAscent + emptyDescent))
            val lineHeight = style.lineHeight?.let { it * fontPx } ?: natural
            tops.add(y + (lineHeight - natural) / 2)
            y += lineHeight
            w = maxOf(w, layout?.advance ?: 0f)
            start += line.length + 1
        }
        width = Math.ceil(w.toDouble()).toInt()
        height = Math.ceil(y.toDouble()).toInt()
        firstBaseline = Math.round(baseline(0) - shift)
        lastBaseline = Math.round(baseline(layouts.size - 1) - shift)
    }

    private fun baseline(line: Int) = tops[line] + (layouts[line]?.ascent ?: emptyAscent)

    private fun font(span: SpanStyle?): Font {
        val attrs = HashMap<TextAttribute, Any>()
        val family = span?.fontFamily ?: style.fontFamily
        attrs[TextAttribute.FAMILY] = family?.name ?: style.familyName ?: Font.DIALOG
        attrs[TextAttribute.SIZE] = span?.fontSize?.let { density.px(it) } ?: fontPx
        val weight = (span?.fontWeight ?: style.fontWeight)?.weight ?: 400
        attrs[TextAttribute.WEIGHT] = 1f + (weight - 400) / 300f
        if ((span?.fontStyle ?: style.fontStyle) == FontStyle.Italic) attrs[TextAttribute.POSTURE] = TextAttribute.POSTURE_OBLIQUE
        (span?.letterSpacing ?: style.letterSpacing)?.let {
            attrs[TextAttribute.TRACKING] = if (it.type == TextUnitType.Em) it.value else density.px(it) / (attrs[TextAttribute.SIZE] as Float)
        }
        return Font(attrs)
    }

    private fun attributed(from: Int, to: Int): AttributedString {
        val s = AttributedString(text.text.substring(from, to))
        fun apply(span: SpanStyle, a: Int, b: Int) {
            val s0 = maxOf(a, from) - from
            val s1 = minOf(b, to) - from
            if (s0 >= s1) return
            s.addAttribute(TextAttribute.FONT, font(span), s0, s1)
            span.color?.let { s.addAttribute(TextAttribute.FOREGROUND, it.toAwt(), s0, s1) }
            span.background?.let { s.addAttribute(TextAttribute.BACKGROUND, it.toAwt(), s0, s1) }
            if (span.textDecoration == androidx.compose.ui.text.style.TextDecoration.Underline)
                s.addAttribute(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON, s0, s1)
            if (span.textDecoration == androidx.compose.ui.text.style.TextDecoration.LineThrough)
                s.addAttribute(TextAttribute.STRIKETHROUGH, TextAttribute.STRIKETHROUGH_ON, s0, s1)
        }
        apply(style.toSpanStyle().copy(color = null), 0, text.length)
        for (r in text.spanStyles) apply(style.toSpanStyle().merge(r.item), r.start, r.end)
        return s
    }

    private fun SpanStyle.merge(o: SpanStyle) = SpanStyle(
        o.color ?: color, o.fontSize ?: fontSize, o.fontWeight ?: fontWeight, o.fontStyle ?: fontStyle,
        o.fontFamily ?: fontFamily, o.letterSpacing ?: letterSpacing, o.background ?: background, o.textDecoration ?: textDecoration,
    )

    private fun lineAt(y: Int) = (tops.indexOfLast { it <= y }).coerceAtLeast(0)

    /** The caret offset nearest to the point (x, y) in this text's pixels, or the offset of the character under it. */
    fun offsetAt(x: Int, y: Int, character: Boolean = false): Int {
        val line = lineAt(y)
        val layout = layouts[line] ?: return lineStarts[line]
        val hit = layout.hitTestChar(x.toFloat(), 0f)
        return lineStarts[line] + if (character) hit.charIndex.coerceAtLeast(0) else hit.insertionIndex
    }

    /** The x of the caret before [offset], and the top and bottom of its line. */
    fun caret(offset: Int): Triple<Int, Int, Int> {
        val line = lineStarts.indexOfLast { it <= offset }.coerceAtLeast(0)
        val caretX = layouts[line]?.let { l ->
            l.getCaretShapes(offset - lineStarts[line])[0].bounds.x
        } ?: 0
        val bottom = if (line + 1 < tops.size) tops[line + 1] else height.toFloat()
        return Triple(caretX, tops[line].toInt(), bottom.toInt())
    }

    /** Areas covering the characters from [start] until [end]. */
    fun highlight(start: Int, end: Int): List<Shape> = layouts.indices.mapNotNull { i ->
        val l = layouts[i] ?: return@mapNotNull null
        val a = (start - lineStarts[i]).coerceIn(0, l.characterCount)
        val b = (end - lineStarts[i]).coerceIn(0, l.characterCount)
        if (a >= b) null else java.awt.geom.AffineTransform.getTranslateInstance(0.0, (tops[i] + l.ascent).toDouble())
            .createTransformedShape(l.getLogicalHighlightShape(a, b))
    }

    fun paint(g: Graphics2D, color: Color) {
        settings.applyTo(g)
        val shift = style.baselineShift * fontPx
        g.color = color.toAwt()
        for ((i, layout) in layouts.withIndex()) layout?.draw(g, 0f, tops[i] + layout.ascent - shift)
    }
}

val LocalFontRasterizationSettings = androidx.compose.runtime.ProvidableCompositionLocal(FontRasterizationSettings.Platform)

private val layoutCache = LinkedHashMap<List<Any>, TextLayoutResult>()

/** Lays out [text], reusing the layout of an equal text, style, density and rasterization. */
fun layoutText(text: AnnotatedString, style: TextStyle, density: Density, settings: FontRasterizationSettings): TextLayoutResult {
    if (layoutCache.size > 4000) layoutCache.clear()
    return layoutCache.getOrPut(listOf(text, style, density, settings)) { TextLayoutResult(text, style, density, settings) }
}
