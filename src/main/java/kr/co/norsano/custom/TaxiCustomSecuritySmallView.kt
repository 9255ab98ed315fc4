/*
 * Shows a PIN-style input in which an EditText's text length is mirrored by a row of dot images
 * and reported to a listener. Every constructor inflates the layout, collects the dots in dotIds
 * order and attaches textWatcher. After each edit, the watcher calls setDots, which draws one dark
 * dot per entered character and then calls either onCompleteInput or onValueChanged. setHint and
 * setMaxLength change which dots show when the field is empty or unused. Tapping the password
 * layout is forwarded as onPasswordClicked.
 */
package kr.co.norsano.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.dorletec.konamoney.R

class TaxiCustomSecuritySmallView : RelativeLayout {
  constructor(context: Context) : super(context) {
    initViews(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(context, attrs)
  }

  private var dotLayout: LinearLayout? = null
  lateinit var editText: EditText
  private var passwordLayout: LinearLayout? = null
  /**
   * Filled in initViews in the same order as dotIds, so index i is the dot for the i-th entered
   * character.
   */
  private lateinit var dotImages: Array<ImageView?>
  private val dotIds = intArrayOf(
      R.id.dot1_imageView, R.id.dot2_imageView, R.id.dot3_imageView, R.id.dot4_imageView, R.id.dot5_imageView, R.id.dot6_imageView
  )
  private var hintShown: Boolean = false
  /**
   * The loops in setDots and setHint index dotImages from 0 to maxLength - 1, so this value must
   * stay within the six entries of dotIds.
   */
  private var maxLength: Int = 6

  private var listener: OnInputPasswordListener? = null

  interface OnInputPasswordListener {
    fun onPasswordClicked(v: TaxiCustomSecuritySmallView?)
    fun onValueChanged()
    fun onCompleteInput()
  }

  fun setOnInputPasswordListener(onInputPasswordListener: OnInputPasswordListener?) {
    listener = onInputPasswordListener
  }

  var textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    // Runs after every change to the EditText, including programmatic ones, so the dots and the
    // listener always follow the current text length.
    override fun afterTextChanged(s: Editable) {
      val length = s.length
      setDots(length)
    }
  }

  private fun initViews(context: Context) {
    val infService = Context.LAYOUT_INFLATER_SERVICE
    val li = context.getSystemService(infService) as LayoutInflater
    li.inflate(R.layout.view_taxi_password_security_small, this, true)
    dotLayout = findViewById(R.id.dot_linearlayout)
    editText = ViewCompat.requireViewById(this, R.id.password_editText)
    passwordLayout = findViewById(R.id.password_linearLayout)

    editText.addTextChangedListener(textWatcher)
    passwordLayout!!.setOnClickListener(View.OnClickListener { v ->
      if (listener != null) this.listener!!.onPasswordClicked(this)
    })

    dotImages = arrayOfNulls<ImageView>(dotIds.size)

    for (i in dotImages.indices) {
      val id = dotIds[i]
      val dotImage = findViewById<View>(id) as ImageView
      dotImages[i] = dotImage
    }
  }

  private fun init(context: Context, attrs: AttributeSet?) {
    initViews(context);
  }

  /**
   * Example with maxLength 4 and length 2: dots 0 and 1 become visible and dark, dots 2 and 3 are
   * hidden, and onValueChanged fires. Length 4 fills all four dots and fires onCompleteInput
   * instead.
   */
  fun setDots(length: Int) {
    if (length == 0) {
      for (i in 0..maxLength - 1) {
        // Once a hint has been set, an empty field hides every dot instead of showing grey
        // placeholders.
        if (hintShown) {
          dotImages[i]?.visibility = View.GONE
        } else {
          dotImages[i]?.visibility = View.VISIBLE
          dotImages[i]?.setImageResource(R.drawable.taxi_circle_999999)
        }
      }
    } else {
      for (i in 0..maxLength - 1) {
        if (i < length) {
          dotImages[i]?.visibility = View.VISIBLE
          dotImages[i]?.setImageResource(R.drawable.taxi_circle_000000)
        } else {
          dotImages[i]?.visibility = View.GONE
        }
      }
    }
    // Exactly one of the two callbacks fires per call, and an empty field counts as a value
    // change.
    if (length == maxLength) {
      if (listener != null) listener!!.onCompleteInput()
    } else {
      if (listener != null) listener!!.onValueChanged()
    }
  }

  override fun setGravity(gravity: Int) {
    editText.gravity = gravity
    dotLayout!!.setGravity(gravity)
  }

  /**
   * An empty hint is ignored, and hintShown is never reset to false afterwards.
   */
  fun setHint(hint: String) {
    if (hint.length > 0) {
      hintShown = true
      for (i in 0..maxLength - 1) {
        dotImages[i]?.visibility = View.VISIBLE
        dotImages[i]?.setImageResource(R.drawable.taxi_circle_999999)
      }
      editText.setHint(hint)
    }
  }

  /**
   * Only toggles dot visibility. It does not rerun setDots or notify the listener, so the current
   * text is not redrawn.
   */
  fun setMaxLength(maxLength: Int) {
    this.maxLength = maxLength

    for (i in dotIds.indices) {
      if (i < maxLength) {
        dotImages[i]?.visibility = View.VISIBLE
      } else {
        dotImages[i]?.visibility = View.GONE
      }
    }
  }
}
