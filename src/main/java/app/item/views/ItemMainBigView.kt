/*
 * Compound view that inflates a fixed layout into itself, then fills its icon, outlined title and
 * description from XML attributes. All attributes are read and the TypedArray is recycled before
 * any child is looked up. The findViewById results are used without null checks, so the inflated
 * layout must contain all three ids.
 */
package app.item.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.game.fast.recycle.master.R

class ItemMainBigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {

        inflate(context, 2131558545, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ItemMainBigView)
        // A missing icon attribute falls back to a fixed drawable id. A missing title or
        // description gives null, which leaves that text empty.
        val res = attributes.getResourceId(0, 2131230963)
        val title = attributes.getString(2)
        val description = attributes.getString(1)
        // Without a rim color attribute, the title outline is drawn white.
        val rimColor = attributes.getColor(3, Color.WHITE)
        attributes.recycle()


        val imgIcon = findViewById<ImageView>(R.id.imgIcon)
        imgIcon.setImageResource(res)
        val txtTitle = findViewById<RimTextView>(R.id.txtTitle)
        txtTitle.text = title
        txtTitle.setRimColor(rimColor)
        val txtDescription = findViewById<TextView>(R.id.txtDescription)
        txtDescription.text = description
    }
}
