/*
 * Wraps a search text field with a clear button and a search button, and reports typing, search
 * requests, the IME "next" action and click or focus changes to a single OnEditTextListener. The
 * layout is inflated during construction, but the field's watchers and click handlers are attached
 * only when bindListeners() is called. A search sets searching to true, and resetSearchEndDelayed
 * clears it after a delay of 30. While it is true, clicks and focus gains report onOptionClick
 * with false instead of true. getSearchTextString arms a one-time clear that clearSearch then
 * carries out.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.DeliverySearchBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.ViewRecycler

class CustomDeliverySearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lazy binding inflates the layout into this view on first access, which is the
     * initBinding() call in init.
     */
    private val bindingLazy = lazy { DeliverySearchBinding.inflate(LayoutInflater.from(context), this, true) }
    val binding get() = bindingLazy.value

    private var editorActionListener: TextView.OnEditorActionListener? = null

    init {
        initBinding()

        // This listener only forwards to onEditorAction, and it reaches the field only when
        // bindListeners() runs.
        editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * True from a search action until the delayed reset runs; the click and focus handlers read it
     * to decide the onOptionClick argument.
     */
    var searching = false
    /**
     * Set by getSearchTextString and cleared by clearSearch, so a clear happens only after the
     * text has been read.
     */
    var setEmptyFlag = false
    /**
     * Zero or a negative value means no length limit, and then afterTextChanged leaves stringText
     * alone.
     */
    var maxLength = 0

    private var listener: OnEditTextListener? = null
    public fun setonEditTextListener(listener: OnEditTextListener) {
        this.listener = listener
    }

    /**
     * Holds the text as it was before each edit, and with a limit set it is replaced by the
     * accepted or trimmed text.
     */
    var stringText = ""

    private var textWatcher: TextWatcher? = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            ViewRecycler.setText(binding.etSearch, s.toString())
            // onValueChanged fires after every edit, including the second pass caused by the
            // trimming setText below.
            listener?.onValueChanged(this@CustomDeliverySearchView)

            // With maxLength 5, typing "abcdef" trims the field to "abcde". The setText call
            // re-enters this watcher, and because 5 is not greater than 5 the second pass only
            // stores "abcde".
            if (maxLength > 0) {
                if (s.toString().length > maxLength) {
                    // Input longer than the limit is cut back to maxLength characters
                    val spannable: Spannable = s
                    stringText = spannable.substring(0, maxLength)
                    binding.etSearch.setText(stringText)
                    // setText does not keep the old cursor position, so the cursor is placed after
                    // the last kept character.
                    binding.etSearch.setSelection(stringText.length)
                } else {
                    stringText = s.toString()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            stringText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The clear button and bold text appear only when the field has text and clearVisible
            // is true. An empty field, or clearVisible set to false, hides the button and restores
            // the normal typeface.
            if (s.isNotEmpty() && isClearVisible()) {
                binding.btnSearchDelete.visibility = View.VISIBLE
                binding.etSearch.setTypeface(null, Typeface.BOLD)
            } else {
                binding.btnSearchDelete.visibility = View.GONE
                binding.etSearch.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    private var clearVisible: Boolean = true

    /**
     * Forces the lazy inflation. It is called from init so that child views exist before any
     * setter touches them.
     */
    fun initBinding() {
        binding
    }

    /**
     * Calling this again replaces the click, focus and editor listeners, and the remove-then-add
     * step below keeps a single copy of the watcher.
     */
    fun bindListeners() {
        binding.etSearch.setOnEditorActionListener(editorActionListener)

        // TextView keeps every watcher added to it, so any earlier registration of textWatcher is
        // removed before adding it again.
        binding.etSearch.removeTextChangedListener(textWatcher)
        binding.etSearch.addTextChangedListener(textWatcher)

        binding.btnSearchDelete.setOnClickListener { this.onClearClick(it) }
        binding.btnSearch.setOnClickListener { this.onSearchClick(it) }

        binding.etSearch.setOnClickListener { this.onOptionButtonClick(it) }
        binding.etSearch.setOnFocusChangeListener { v, hasFocus -> this.onFocusChanged(v, hasFocus) }
    }

    /**
     * Setting empty text runs the watcher, which hides the clear button and notifies
     * onValueChanged.
     */
    private fun onClearClick(v: View) {
        binding.etSearch.setText("")
    }

    /**
     * Follows the same sequence as IME_ACTION_SEARCH: mark searching, notify the listener, hide
     * the keyboard, then schedule the reset.
     */
    private fun onSearchClick(v: View) {
        searching = true
        listener?.onActionSearch(this)

        val im = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

        resetSearchEndDelayed()
    }

    /**
     * Always selects the search box. It reports true unless a search is still inside its reset
     * window.
     */
    private fun onOptionButtonClick(v: View) {
        binding.layoutSearch.isSelected = true

        if (!searching) {
            listener?.onOptionClick(this, true)
        } else {
            listener?.onOptionClick(this, false)
        }
    }

    /**
     * onOptionClick(true) is sent only when focus is gained while not searching; losing focus or
     * an ongoing search sends false. The selected state follows focus.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!searching && hasFocus) {
            listener?.onOptionClick(this, true)
        } else {
            listener?.onOptionClick(this, false)
        }

        binding.layoutSearch.isSelected = hasFocus
    }

    /**
     * SEARCH and NEXT return true to mark the action as handled. DONE hides the keyboard but
     * returns false, so the default handling still runs, and any other action also returns false.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                searching = true
                listener?.onActionSearch(this)

                val im = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

                resetSearchEndDelayed()

                return true
            }
            EditorInfo.IME_ACTION_NEXT -> {
                listener?.onImeActionNext(this)
                return true
            }
            EditorInfo.IME_ACTION_DONE -> {
                val im = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                im.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                return false
            }
        }
        return false
    }

    /**
     * Each call creates a new MainThreadHandler and posts its own task, so several quick searches
     * schedule several resets.
     */
    fun resetSearchEndDelayed() {
        val handler = MainThreadHandler()
        handler.postDelayed({
            searching = false
            binding.layoutSearch.isSelected = false
        }, 30)
    }


    fun isClearVisible() = clearVisible

    /**
     * Takes effect on the next text change, because only onTextChanged reads this flag.
     */
    fun setClearVisible(visible: Boolean) {
        clearVisible = visible
    }

    fun getEtSearch() = binding.etSearch

    fun setHint(hint: String) {
        binding.etSearch.hint = hint
    }

    fun setText(data: String) {
        binding.etSearch.setText(data)
    }

    /**
     * Unlike a button search, this neither sets searching nor schedules a reset, and it unselects
     * the box at once.
     */
    fun setTextAndSearch(data: String) {
        binding.etSearch.setText(data)
        listener?.onActionSearch(this)

        val im = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

        binding.layoutSearch.isSelected = false
    }

    /**
     * Ends the search input: drops focus, hides the keyboard and unselects the search box.
     */
    fun releaseSearch() {
        binding.etSearch.clearFocus()
        val im = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        binding.layoutSearch.isSelected = false
    }

    /**
     * The field is emptied only if getSearchTextString ran since the last call, and the flag is
     * cleared either way. A second clearSearch without a new read does nothing.
     */
    fun clearSearch() {
        if (setEmptyFlag) {
            binding.etSearch.setText("")

            resetSearchEndDelayed()
        }
        setEmptyFlag = false
    }

    /**
     * Sets the button state directly, and the next text change decides it again.
     */
    fun setDeleteBtnVisible(visible: Boolean) {
        if (visible) {
            binding.btnSearchDelete.visibility = View.VISIBLE
        } else {
            binding.btnSearchDelete.visibility = View.GONE
        }
    }

    /**
     * The watcher is removed first and re-added in each branch, so it stays registered exactly
     * once. Matching is exact and case-sensitive, and an empty or unknown type falls back to plain
     * text.
     */
    fun setInputType(type: String) {
        binding.etSearch.removeTextChangedListener(textWatcher)
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("textEmailAddress")) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            } else if (type.equals("numberSigned")) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED)
            } else if (type.equals("number")) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = (InputType.TYPE_CLASS_NUMBER)
            } else {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = (InputType.TYPE_CLASS_TEXT)

            }
        } else {
            binding.etSearch.addTextChangedListener(textWatcher)
            binding.etSearch.inputType = (InputType.TYPE_CLASS_TEXT)
        }
    }

    fun setFocus(resId: Int) {
        binding.layoutSearch.setBackgroundResource(resId)
        binding.etSearch.requestFocus()
    }

    /**
     * Reading the text also arms the next clearSearch call.
     */
    fun getSearchTextString(): String {
        setEmptyFlag = true
        return binding.etSearch.getText().toString()
    }

    /**
     * Only this exact kaId string selects the alternate background; every other value gets the
     * default one.
     */
    fun setFocusBG(kaId: String) {
        if (kaId == "410131830251400") {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_yeonsu_search_all_10)
        } else {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_search_all_10)
        }
    }

    interface OnEditTextListener {
        fun onActionSearch(v: CustomDeliverySearchView)
        fun onImeActionNext(v: CustomDeliverySearchView)
        /**
         * In the shown calls, data is always a Boolean: true when the option should open and false
         * otherwise.
         */
        fun onOptionClick(v: CustomDeliverySearchView, data: Any)

        fun onValueChanged(v: CustomDeliverySearchView)
    }
}
