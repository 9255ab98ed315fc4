/*
 * A search field built from an EditText plus search, delete and cancel controls, whose visibility
 * follows focus, text and a cancel state. Events go to a single OnEditTextListener. Every
 * constructor shows the search icon and then wires listeners onto the lazily inflated binding.
 * Typing toggles the delete icon and forwards the text. The IME search action notifies the
 * listener, hides the keyboard and clears focus after a delay. cancelState, set by
 * setCancelUI(true), makes the cancel UI come back whenever the field loses focus.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PayableFenviRixBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setBackgroundStrokeDefault
import com.dorletec.konamoney.ext.setOnSafeClickListener
import com.dorletec.konamoney.ext.showSearchIcon
import com.dorletec.konamoney.screen.MainThreadHandler

class CustomPayableFenviRixView : ConstraintLayout {
    /**
     * First read inside initSearchIcon during construction, which is when the layout is inflated
     * into this view.
     */
    val binding: PayableFenviRixBinding by lazy { PayableFenviRixBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Holds one listener, replaced by each setOnEditTextListener call; events before that are
     * dropped by the safe calls.
     */
    private var listener: OnEditTextListener? = null
    /**
     * Set to true only by setCancelUI(true) and cleared only by the cancel button. While it is
     * true, losing focus restores the cancel UI.
     */
    private var cancelState = false


    constructor(context: Context) : super(context) {
        initSearchIcon(context)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {

        initSearchIcon(context, attrs)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSearchIcon(context, attrs)
        initListeners()
    }


    private fun initSearchIcon(context: Context, attrs: AttributeSet? = null) {
        showSearchIcon(binding.ivSearch)
    }

    /**
     * Every constructor calls this. Without it, search, typing, delete and cancel are not
     * handled.
     */
    fun initListeners() {
        // Constructor bodies run after all property initializers, so editorActionListener and
        // textWatcher, declared further down, are already set here.
        binding.etSearch.setOnEditorActionListener(editorActionListener)
        binding.etSearch.addTextChangedListener(textWatcher)


        // Clearing the text fires textWatcher, which hides this icon and reports an empty string
        // to the listener.
        binding.ivDelete.setOnClickListener { binding.etSearch.setText("") }

        binding.ivSearch.setOnClickListener { }

        // The listener hears about the focus change first. On gaining focus, setCancelUI(false)
        // resets to the normal UI, and the lines below refine it. On losing focus with cancelState
        // set, the cancel UI returns.
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            listener?.onChangeFocus(hasFocus)
            if(hasFocus) {
                setCancelUI(false)
            }
            if(cancelState && !hasFocus) {
                setCancelUI(true)
            }
            if (hasFocus) {
                binding.ivSearch.visibility = if (binding.etSearch.text?.isNotEmpty() != true) View.VISIBLE else View.GONE
            }

            if (hasFocus) {
                // With focus and empty text, the search icon shows and cancel is hidden. With text
                // such as "abc", the search icon is hidden and cancel shows.
                binding.tvSearchCancelBtn.visibility = if (binding.etSearch.text?.isNotEmpty() != true) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            binding.clMainView.setBackgroundResource(if (hasFocus) R.drawable.rectangle_ffffff_main_color_1_all_8 else R.drawable.rectangle_ffffff_dddddd_1_all_8)
            if(hasFocus()) setBackgroundStrokeDefault(binding.clMainView)
        }
        binding.tvSearchCancelBtn.setOnSafeClickListener {
            // Clearing cancelState here stops later focus loss from bringing the cancel UI back.
            cancelState = false
            listener?.onSelectCancel() }
    }

    private fun clearSearchFocus() {
        val handler = MainThreadHandler()
        // Clears focus from both the field and this view 30 ms later. The resulting focus loss
        // runs the focus listener above.
        handler.postDelayed(Runnable {
            binding.etSearch.clearFocus()
            clearFocus()
        },30)
    }
    /**
     * SEARCH and NEXT return true and consume the action. DONE hides the keyboard but falls
     * through to false, as do any other actions.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->

        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                listener?.onActionSearch(this)
                val imm =
                    binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                clearSearchFocus()
                return@OnEditorActionListener true
            }
            EditorInfo.IME_ACTION_NEXT -> {
                return@OnEditorActionListener true
            }
            EditorInfo.IME_ACTION_DONE -> {
                val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            }
        }
        false
    }
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            binding.ivDelete.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
            // Every text change resets the field's typeface style to NORMAL.
            binding.etSearch.setTypeface(null,Typeface.NORMAL)
            listener?.onTextChanged(s.toString())
        }
        override fun afterTextChanged(s: Editable) {}
    }

    fun setOnEditTextListener(listener: OnEditTextListener) {
        this.listener = listener
    }

    fun getSearchTextString(): String {
        return binding.etSearch.text.toString()
    }

    /**
     * Passing false does not clear cancelState. For example, false with text "abc" shows the
     * search and delete icons and hides cancel.
     */
    fun setCancelUI(isCancel: Boolean = true) {
        if(isCancel) cancelState = true
        binding.ivSearch.visibility = if(isCancel) View.GONE else View.VISIBLE
        binding.ivDelete.visibility = if(isCancel || binding.etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSearchCancelBtn.visibility = if(isCancel) View.VISIBLE else View.GONE
    }

    fun setText(txt:String) {
        // Setting text fires textWatcher, so the listener's onTextChanged receives txt.
        binding.etSearch.setText(txt)
    }

    interface OnEditTextListener {
        fun onTextChanged(s: String)
        fun onSelectCancel()
        fun onChangeFocus(hasFocus : Boolean)
        fun onActionSearch(v: CustomPayableFenviRixView)
    }
}
