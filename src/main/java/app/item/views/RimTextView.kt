package app.item.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.game.fast.recycle.master.R

@SuppressLint("CustomViewStyleable")
class RimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val rimPaint: Paint
    @JvmField
    var maxWidth = Int.MAX_VALUE
    var rimWidth = 0f
    @JvmField
    var rimColor = Color.BLACK
    private val textWidth: Int
        get() = paint.measureText(text.toString()).toInt()

    init {

        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.RimTextView)
            rimColor = styledAttrs.getColor(0, Color.TRANSPARENT)
            rimWidth = styledAttrs.getDimension(1, 0f)
            styledAttrs.recycle()
        }


        rimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        rimPaint.style = Paint.Style.STROKE
        // The attribute value is passed through SizeUtils.dp2px before use as the stroke width; its
        // conversion is not shown here.
        rimPaint.strokeWidth = SizeUtils.dp2px(rimWidth).toFloat()
        rimPaint.strokeJoin = Paint.Join.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        // Stroke the outline of every line first, the regular text is drawn on top of it
        val layout = layout
        if (layout != null) {
            val text = text.toString()
            val lineCount = lineCount
            var top = totalPaddingTop
            for (i in 0 until lineCount) {
                val line = text.substring(layout.getLineStart(i), layout.getLineEnd(i))
                // The baseline of line i is the top of line i + 1 minus that line's descent,
                // shifted by the top padding.
                top = layout.getLineTop(i + 1) - layout.getLineDescent(i) + totalPaddingTop
                val left = layout.getLineLeft(i) + paddingLeft
                val path = Path()
                // Each line is turned into a glyph outline path so it can be stroked with
                // rimPaint, not filled.
                paint.getTextPath(line, 0, line.length, left, top.toFloat(), path)
                rimPaint.color = rimColor
                canvas.drawPath(path, rimPaint)
            }
        }


        // Runs after the outlines so the normal fill covers the inner half of each stroke.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        // With wrap_content the width follows the text plus padding, capped by the available width
        if (this.layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // An EXACTLY spec gives no cap here, so the last stored maxWidth (first Int.MAX_VALUE)
            // still applies.
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                maxWidth = MeasureSpec.getSize(widthMeasureSpec)
            }
            // Example: text 120 plus padding 8 and 8 plus SizeUtils.dp2px(10f) gives the width, then it is
            // capped at maxWidth.
            var wantedWidth = textWidth + paddingLeft + paddingRight + SizeUtils.dp2px(10f)
            if (wantedWidth > maxWidth) {
                wantedWidth = maxWidth
            }
            // Forcing EXACTLY keeps the width from shrinking to the text when the layout wraps it.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(wantedWidth, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setRimColor(color: Int) {
        rimColor = color
        invalidate()
    }
}
