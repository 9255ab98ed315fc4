/*
 * Shows a row of dot images standing for typed password characters beside an EditText, using a
 * layout inflated into this RelativeLayout. Construction attaches the text watcher and collects
 * the dot views. After that, setDots redraws the dots for an input length and tells the listener
 * whether input is complete, while setHint and maxLength change which dots show.
 */
package kr.co.norsano.custom

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat


import com.dorletec.konamoney.R.drawable
import com.dorletec.konamoney.R
import com.dorletec.konamoney.R.layout

class CustomTaxiSecuritySmallView(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    /**
     * Index i here is dot i in dotImageViews, and this array's size caps how many dots maxLength
     * can show.
     */
    private val dotIds = intArrayOf(
        R.id.dot1_imageView, R.id.dot2_imageView, R.id.dot3_imageView, R.id.dot4_imageView, R.id.dot5_imageView, R.id.dot6_imageView
    )

    lateinit var editText: EditText
    private lateinit var passwordLayout: LinearLayout
    private lateinit var dotLayout: LinearLayout
    /**
     * An entry stays null if its ID is missing from the inflated layout, which is why every access
     * uses ?.
     */
    private lateinit var dotImageViews: Array<ImageView?>

    private var inputListener: OnInputPasswordListener? = null

    interface OnInputPasswordListener {
        fun onLayoutClicked(view: CustomTaxiSecuritySmallView)

        fun onPasswordComplete()
        fun onPasswordIncomplete()
    }

    /**
     * Only setHint with a non-empty hint sets this, and nothing clears it, so from then on an
     * empty input hides the dots instead of drawing grey ones.
     */
    private var isHint = false
    /**
     * For example, value 4 keeps dots 0 to 3 and hides dots 4 and 5; the initial 6 does not go
     * through this setter.
     */
    var maxLength = 6
        set(value) {
            field = value

            val ids = dotIds
            val max = ids.size

            for (index in 0 until max) {
                if (index < value) {
                    dotImageViews.get(index)?.visibility = View.VISIBLE
                } else {
                    dotImageViews.get(index)?.visibility = View.GONE
                }
            }
        }

    /**
     * This is declared before the init block so it already exists when initViews registers it on
     * the EditText.
     */
    var textWatcher: TextWatcher = SecurityPasswordTextWatcher(this)

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // inflate
        val inflaterService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflater = inflaterService as LayoutInflater
        inflater.inflate(layout.view_taxi_password_security_small, this, true)

        // default init
        dotLayout = ViewCompat.requireViewById(this, R.id.dot_linearlayout)
        editText = ViewCompat.requireViewById(this, R.id.password_editText)
        passwordLayout = ViewCompat.requireViewById(this, R.id.password_linearLayout)

        // editText
        editText.addTextChangedListener(textWatcher)

        // passwordLayout click event
        passwordLayout.setOnClickListener { handleClick(this, it) }

        // 6개 dot imageview 얻기
        dotImageViews = arrayOfNulls(dotIds.size)

        val ids = dotIds
        val max = ids.size
        for (index in 0 until max) {
            val id = ids[index]

            val imgView = findViewById<ImageView>(id)
            dotImageViews[index] = imgView
        }
    }

    private fun handleClick(any: Any?, view: View?) {
        inputListener?.onLayoutClicked(this)
    }

    fun setDots(length: Int) {
        // Empty input draws grey placeholder dots, or hides them all once a hint has been set.
        if (length == 0) {
            for (i in 0 until this.maxLength) {
                if (hasHint()) {
                    dotImageViews[i]?.visibility = View.GONE
                } else {
                    dotImageViews[i]?.visibility = View.VISIBLE
                    dotImageViews[i]?.setImageResource(drawable.taxi_circle_999999)
                }
            }
        } else {
            // For maxLength 6 and length 4, dots 0 to 3 turn black and visible and dots 4 and 5
            // are hidden.
            for (i in 0 until this.maxLength) {
                if (i < length) {
                    dotImageViews[i]?.visibility = View.VISIBLE
                    dotImageViews[i]?.setImageResource(drawable.taxi_circle_000000)
                } else {
                    dotImageViews[i]?.visibility = View.GONE
                }
            }
        }

        // This runs on every redraw, so the listener hears incomplete for each shorter length and
        // complete only when length equals maxLength.
        if (length == maxLength) {
            inputListener?.onPasswordComplete()
        } else {
            inputListener?.onPasswordIncomplete()
        }
    }

    /**
     * Gravity goes to the EditText and the dot row and is not passed to RelativeLayout.
     */
    override fun setGravity(gravity: Int) {
        editText.gravity = gravity
        dotLayout.gravity = gravity
    }

    fun setOnInputPasswordListener(listener: OnInputPasswordListener?) {
        inputListener = listener
    }

    // region Property
    fun setHint(hint: String) {
        // An empty hint is ignored and leaves isHint as it was.
        if (hint.isNotEmpty()) {
            isHint = true

            for (i in 0 until this.maxLength) {
                dotImageViews[i]?.visibility = View.VISIBLE
                dotImageViews[i]?.setImageResource(drawable.taxi_circle_999999)
            }

            this.editText.hint = hint
        }
    }

    private fun hasHint() = isHint
    // endregion
}
