/*
 * Smaller variant of the main item view that inflates its own layout and sets only an icon and an
 * outlined title from XML attributes, with no description. The attributes are read and recycled
 * before the children are looked up.
 */
package app.item.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.fast.recycle.master.R

class ItemMainSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {

        inflate(context, 2131558546, this)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ItemMainSmallView)
        // An unset icon attribute falls back to a fixed drawable id.
        val res: Int = array.getResourceId(0, 2131230960)
        val title = array.getString(1)
        // The outline defaults to white when no rim color is given.
        val rimColor = array.getColor(2, Color.WHITE)
        array.recycle()


        val imgIcon = findViewById<ImageView>(R.id.imgIcon)
        imgIcon.setImageResource(res)
        val rimTextView = findViewById<RimTextView>(R.id.txtTitle)
        rimTextView.text = title
        rimTextView.setRimColor(rimColor)
    }
}
