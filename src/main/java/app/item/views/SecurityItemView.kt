/*
 * Clickable tile that shows an icon, title and description chosen by an integer type attribute,
 * and opens a matching screen when tapped. Both shorter constructors lead to the three-argument
 * one. It inflates the row layout into this LinearLayout, binds the children, lays them out as a
 * centred vertical column and only then reads the type. That order matters because setType writes
 * into the bound views. The stored type drives both the content and the click target.
 */
package app.item.views

import app.storage.ui.AppManagerActivity
import app.storage.ui.FreeUpSpaceActivity
import app.storage.ui.LargeFileActivity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.game.fast.recycle.master.R
import app.binding.SimpleRowBinding as SecurityItemBinding
import launcher.SecurityLauncher

open class SecurityItemView : LinearLayout, View.OnClickListener {
    private val binding: SecurityItemBinding
    /**
     * Set once from XML during construction and read again on every click.
     */
    private var type = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(2131558691, this)
        binding = SecurityItemBinding.bind(this)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setBackgroundResource(2131230980)
        val a = context.obtainStyledAttributes(attrs, R.styleable.SecurityItemView, defStyleAttr, 0)
        // Falls back to type 0 when the attribute is absent.
        setType(a.getInt(0, 0))
        a.recycle()
        setOnClickListener(this)
    }

    private fun setType(type: Int) {
        this.type = type
        // Types 0 to 3 each pick an icon, title and description. Any other value leaves the views
        // as inflated.
        when (type) {
            0 -> updateContent(
                2131231145,
                2131886611,
                2131886606
            )

            1 -> updateContent(
                2131231143,
                2131886601,
                2131886602
            )

            2 -> updateContent(
                2131231146,
                2131886607,
                2131886606
            )

            3 -> updateContent(
                2131231149,
                2131886608,
                2131886602
            )
        }
    }

    /**
     * Public, so callers can replace the content whatever the type. The arguments are resource ids
     * resolved through this view's resources.
     */
    fun updateContent(icon: Int, title: Int, description: Int) {
        val resources = resources
        binding.ivIcon.setImageResource(icon)
        binding.tvTitle.text = resources.getString(title)
        binding.tvDescription.text = resources.getString(description)
    }

    override fun onClick(v: View) {
        val context = context
        // Types 1 to 3 open their screen directly. Type 0 and any unknown value go to
        // SecurityLauncher along with the type.
        when (type) {
            1 -> {
                val index = AppManagerActivity.DEFAULT_INDEX
                context.startActivity(Intent(context, AppManagerActivity::class.java))
            }

            2 -> {
                val flag = FreeUpSpaceActivity.DEFAULT_FLAG
                context.startActivity(Intent(context, FreeUpSpaceActivity::class.java))
            }

            3 -> {
                val index = LargeFileActivity.DEFAULT_INDEX
                context.startActivity(Intent(context, LargeFileActivity::class.java))
            }

            else -> SecurityLauncher.start(type, context)
        }
    }
}
