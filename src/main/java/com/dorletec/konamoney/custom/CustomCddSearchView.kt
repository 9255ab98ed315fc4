/*
 * Search box made of an edit text, a clear icon and a search icon, reporting searches, edits and
 * focus changes to one OnEditTextListener. Construction inflates the layout, zeroes the root's
 * margins and builds the editor-action and text-watcher listeners. Those listeners are attached
 * only when bindListeners runs, so it must be called before any callbacks arrive. A search from
 * the keyboard or the icon raises the searching flag, and setSearchEnd clears it 30 ms later.
 * While the flag is raised, clicks and focus gains report onOptionClick with false. The root
 * layout's selected state follows focus and clicks.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CddSearchViewBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.MainThreadHandler

class CustomCddSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding: CddSearchViewBinding by lazy {
        CddSearchViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var editTextListener: OnEditTextListener? = null
    private var maxLength: Int = 0
    /**
     * When false, typing never shows the clear icon; setDeleteBtnVisible can still show it
     * directly until the next text change.
     */
    private var clearVisible = true
    private var enabled = true
    private var searching = false
    /**
     * Set to the old text before each change and to the new text only after onValueChanged has
     * run. Inside that callback it therefore still holds the previous value, while
     * searchTextString already has the new one. Example: typing b after a makes onValueChanged see
     * stringText as a and searchTextString as ab.
     */
    var stringText: String = ""
    private var editorActionListener: TextView.OnEditorActionListener? = null
    private var textWatcher: TextWatcher? = null

    init {
        this.initLayout()
        this.editorActionListener = TextView.OnEditorActionListener { textView: TextView?, id: Int, event: KeyEvent? ->
            when (id) {
                // Search and done both fall through to return false after hiding the keyboard, so
                // they do not consume the action; next is the only action consumed here.
                EditorInfo.IME_ACTION_SEARCH -> {
                    this.searching = true
                    if (this.editTextListener != null) {
                        editTextListener!!.onActionSearch(this)
                    }
                    val imm =
                        binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                    this.setSearchEnd()
                }

                EditorInfo.IME_ACTION_DONE -> {
                    val imm =
                        binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
                }

                EditorInfo.IME_ACTION_NEXT -> {
                    if (this.editTextListener != null) {
                        editTextListener!!.onImeActionNext(this)
                    }
                    return@OnEditorActionListener true
                }
            }

            false
        }

        this.textWatcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
                stringText = text.toString()
            }

            override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
                // The icon appears only when text is non-empty and clearVisible allows it;
                // emptying the text hides it again.
                if (text.isNotEmpty() && isClearVisible()) {
                    binding.clearIcon.visibility = VISIBLE
                } else {
                    binding.clearIcon.visibility = GONE
                }

                // Every edit sets the typeface back to the normal style.
                binding.searchEditText.setTypeface(null, Typeface.NORMAL)
            }

            override fun afterTextChanged(editable: Editable) {
                if (editTextListener != null) {
                    editTextListener!!.onValueChanged(this@CustomCddSearchView)
                }

                stringText = editable.toString()
            }
        }
    }

    private fun collapseSearchLayout() {
        val layoutSearch = binding.rootLayout
        tintViewSelectedFocused(layoutSearch)
    }

    fun bindListeners() {
        // Adds the watcher without first removing it, while setInputType removes and re-adds it,
        // so how many copies are attached depends on the order of these calls.
        binding.searchEditText.setOnEditorActionListener(this.editorActionListener)
        binding.searchEditText.addTextChangedListener(this.textWatcher)

        binding.clearIcon.setOnClickListener{ v -> this.clearText(v) }
        binding.searchIconLayout.setOnClickListener { v -> this.onSearchClick(v) }
        binding.searchEditText.setOnClickListener { v -> this.handleOptionClick(v) }
        binding.searchEditText.setOnFocusChangeListener { v, hasFocus -> this.handleFocusChange(v, hasFocus) }
    }

    fun initLayout() {
        this.resetLayoutMargins()
    }

    fun isClearVisible(): Boolean = clearVisible

    fun setSearchEnd() {
        // Clears the flag after 30 ms rather than at once, so focus or click events arriving in
        // that window still see a search in progress; the same step also deselects the root.
        MainThreadHandler().postDelayed({
            this.searching = false
            binding.rootLayout.setSelected(false)
        }, 30)
    }

    fun resetLayoutMargins() {
        var layoutParams = binding.rootLayout.layoutParams
        // The cast needs the root's params to be ConstraintLayout params and throws
        // ClassCastException otherwise; the margins are zeroed in place and the object is set back
        // so the change is applied.
        val parentLayoutParams = layoutParams as LayoutParams
        parentLayoutParams.setMargins(0, 0, 0, 0)
        layoutParams = parentLayoutParams
        binding.rootLayout.layoutParams = layoutParams
        this.collapseSearchLayout()
    }

    val searchEditText: CustomEditText
        get() = binding.searchEditText

    val searchTextString: String
        get() = binding.searchEditText.text.toString()

    fun setClearVisible(visible: Boolean) {
        this.clearVisible = visible
    }

    fun setDeleteBtnVisible(visible: Boolean) {
        binding.clearIcon.visibility = if (visible) VISIBLE else GONE
    }

    fun getonEditTextListener(): OnEditTextListener? = editTextListener

    fun setFocus(bg: Int) {
        binding.rootLayout.setBackgroundResource(bg)
        binding.searchEditText.requestFocus()
    }

    fun setFocusBG(kaId: String) {
        // Only this single kaId value selects the alternate background; every other value,
        // including an empty one, gets the standard search background.
        val isOneOfTheseMenuKaIds = kaId == "410131830251400"
        if (isOneOfTheseMenuKaIds) {
            binding.rootLayout.setBackgroundResource(
                R.drawable.bg_rectangle_yeonsu_search
            )
        } else if (!isOneOfTheseMenuKaIds) {
            binding.rootLayout.setBackgroundResource(
                R.drawable.bg_rectangle_search
            )
        }
    }

    fun setHint(hint: String) {
        binding.searchEditText.hint = hint
    }

    fun setInputType(type: String) {
        // Removing before re-adding in every branch means repeated calls do not add further copies
        // of the watcher; unknown or empty types fall back to plain text.
        binding.searchEditText.removeTextChangedListener(this.textWatcher)
        if (!TextUtils.isEmpty(type)) {
            if (type == "textEmailAddress") {
                binding.searchEditText.addTextChangedListener(this.textWatcher)
                binding.searchEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if (type == "numberSigned") {
                binding.searchEditText.addTextChangedListener(this.textWatcher)
                binding.searchEditText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else if (type == "number") {
                binding.searchEditText.addTextChangedListener(this.textWatcher)
                binding.searchEditText.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding.searchEditText.addTextChangedListener(this.textWatcher)
                binding.searchEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
        } else {
            binding.searchEditText.addTextChangedListener(this.textWatcher)
            binding.searchEditText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    fun setonEditTextListener(listener: OnEditTextListener) {
        this.editTextListener = listener
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    fun setText(data: String) {
        binding.searchEditText.setText(data)
    }

    fun setTextAndSearch(data: String) {
        // If listeners are bound, setText first triggers the watcher's onValueChanged. The search
        // is then reported without raising the searching flag, so no delayed reset follows, unlike
        // onSearchClick.
        binding.searchEditText.setText(data)
        if (this.editTextListener != null) {
            editTextListener!!.onActionSearch(this)
        }
        val imm =
            binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        binding.rootLayout.setSelected(false)
    }

    private fun clearText(v: View?) {
        // Emptying the text goes through the watcher when bound, hiding the clear icon and
        // reporting onValueChanged.
        binding.searchEditText.setText("")
    }

    private fun onSearchClick(v: View?) {
        this.searching = true
        if (this.editTextListener != null) {
            editTextListener!!.onActionSearch(this)
        }
        val imm =
            binding.searchEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
        this.setSearchEnd()
    }

    private fun handleFocusChange(v: View?, hasFocus: Boolean) {
        binding.rootLayout.setSelected(hasFocus)
        // Losing focus, or any focus change during a search, reports false; only gaining focus
        // outside a search reports true.
        if (this.searching || !hasFocus) {
            if (this.editTextListener != null) {
                editTextListener!!.onOptionClick(this, false)
            }
        } else {
            if (this.editTextListener != null) {
                editTextListener!!.onOptionClick(this, true)
            }
        }
    }

    private fun handleOptionClick(v: View?) {
        // A click always marks the root selected, even during a search, when it still reports
        // false.
        binding.rootLayout.setSelected(true)
        if (this.searching) {
            if (this.editTextListener != null) {
                editTextListener!!.onOptionClick(this, false)
            }
        } else {
            if (this.editTextListener != null) {
                editTextListener!!.onOptionClick(this, true)
            }
        }
    }

    interface OnEditTextListener {
        /**
         * This class only ever passes a Boolean here, even though the type is Any?.
         */
        fun onOptionClick(view: CustomCddSearchView, isFocused: Any?)
        fun onActionSearch(view: CustomCddSearchView)
        fun onValueChanged(view: CustomCddSearchView)
        fun onImeActionNext(view: CustomCddSearchView)
    }
}
