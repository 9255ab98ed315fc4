/*
 * Wraps an inflated search layout in a LinearLayout and passes its input events to a single
 * OnEditTextListener. The constructor reads XML styling attributes and applies backgrounds,
 * margins and sizes, then builds the editor-action listener and text watcher. These reach the edit
 * text only when bindListeners is called, or for the watcher also setInputType. A searching flag
 * is set when a search fires and cleared 30 ms later by setSearchEnd; it decides whether clicks
 * and focus gains report true or false to onOptionClick.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.CustomSearchBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.setHeight
import com.dorletec.konamoney.ext.setVisibilityCode
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.util.CommonUtil
import com.dorletec.konamoney.util.ViewRecycler

class CustomSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, so the inflated layout becomes this
     * LinearLayout's child.
     */
    val binding: CustomSearchBinding by lazy {
        CustomSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Callbacks are only delivered after setonEditTextListener is called; every call site uses a
     * safe call, so with no listener the events are dropped.
     */
    interface OnEditTextListener {
        fun onActionSearch(v: CustomSearchView)
        fun onOptionClick(v: CustomSearchView, data: Any?)
        fun onImeActionNext(v: CustomSearchView)
        fun onValueChanged(v: CustomSearchView)
    }

    /**
     * True from a search trigger until setSearchEnd's delayed task runs; while true, clicks and
     * focus gains report false to onOptionClick.
     */
    private var searching = false
    private var rounded: Boolean = false
    private var shadow: Boolean = false
    private var noMargin: Boolean = false
    /**
     * Zero or below disables trimming in afterTextChanged; any positive value caps the text
     * length.
     */
    private var maxLength = 0
    private var listener: OnEditTextListener? = null

    /**
     * Before a change, the watcher stores the previous text here. After the change it holds the
     * new or trimmed text, but only when maxLength is positive; otherwise it keeps the pre-change
     * text.
     */
    var stringText: String = ""
    /**
     * When false, every text change hides the clear button and resets the typeface to normal, even
     * for non-empty text.
     */
    var isClearVisible: Boolean = true
    private var searchButtonVisible = true
    /**
     * -1 means no resource was given, so gaining focus leaves the background unchanged.
     */
    private var searchBgRes = -1
    private val editorActionListener: TextView.OnEditorActionListener
    private val textWatcher: TextWatcher

    val etSearch: CustomEditText
        get() = binding.etSearch

    val searchTextString: String
        get() = binding.etSearch.text.toString()

    /**
     * Must be called by the owner after construction, because init only creates the listeners and
     * never attaches them. Calling it twice adds the text watcher twice.
     */
    fun bindListeners() {
        binding.etSearch.setOnEditorActionListener(editorActionListener)
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.btnSearchDelete.setOnClickListener { onClearClick(it) }
        binding.btnSearch.setOnClickListener { onSearchClick(it) }
        binding.etSearch.setOnClickListener { onEditClick(it) }
        binding.etSearch.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(
                    v, hasFocus
                )
            }
    }

    /**
     * Without attributes it skips reading, but applyAttributes still runs using the field
     * defaults.
     */
    private fun readAttributes(attr: AttributeSet?) {
        if (attr != null) {
            val typedArray = context.obtainStyledAttributes(attr, R.styleable.CustomSearchView)
            val indexCount = typedArray.indexCount
            // Loops only over attributes actually set in XML, so any attribute not set keeps its
            // field initializer, such as searchButtonVisible = true.
            for (i in 0 until indexCount) {
                val attrIndex = typedArray.getIndex(i)
                when (attrIndex) {
                    R.styleable.CustomSearchView_isRounded -> rounded =
                        typedArray.getBoolean(attrIndex, false)

                    R.styleable.CustomSearchView_isShadow -> shadow =
                        typedArray.getBoolean(attrIndex, false)

                    R.styleable.CustomSearchView_noMargin -> noMargin =
                        typedArray.getBoolean(attrIndex, false)

                    R.styleable.CustomSearchView_searchBtn -> searchButtonVisible =
                        typedArray.getBoolean(attrIndex, true)

                    R.styleable.CustomSearchView_searchBgRes -> searchBgRes =
                        typedArray.getResourceId(attrIndex, -1)
                }
            }
            typedArray.recycle()
        }
        // Runs once during construction, so later changes to the flags do not restyle the view.
        applyAttributes()
    }

    /**
     * Restores the default background and drops focus. Gaining focus with searchBgRes set changes
     * the background, and losing focus does not restore it.
     */
    fun resetBackground() {
        binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_search)
        binding.etSearch.clearFocus()
    }

    // Clears the searching state shortly after a search was triggered
    fun setSearchEnd() {
        // The reset runs 30 ms later, so a focus or click event caused by the search itself still
        // sees searching = true and reports false.
        val mainHandler = MainThreadHandler()
        mainHandler.postDelayed({
            searching = false
            binding.layoutSearch.isSelected = false
        }, SEARCH_SCHEDULE_DELAY_TIME_MILLIS)
    }

    /**
     * Applies styling in a fixed order, so later steps can overwrite earlier ones.
     */
    private fun applyAttributes() {
        if (!searchButtonVisible) {
            setVisibilityCode(binding.btnSearch, 0)
        }
        // If rounded and shadow are also set, the 14 dp margins applied below replace these zero
        // margins.
        if (noMargin) {
            val searchParams = binding.layoutSearch.layoutParams as LayoutParams
            searchParams.setMargins(0, 0, 0, 0)
            binding.layoutSearch.layoutParams = searchParams
        }
        // Rounded adds 20 dp of inner spacing at both ends. The background depends on shadow:
        // bg_map_search with shadow, bg_rectangle_search_all_12 without.
        if (rounded) {
            if (shadow) {
                binding.layoutSearch.setBackgroundResource(R.drawable.bg_map_search)
            } else {
                binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_search_all_12)
            }
            val searchEditParams = binding.etSearch.layoutParams as RelativeLayout.LayoutParams
            searchEditParams.marginStart = CommonUtil.dpToPx(context, 20f)
            binding.etSearch.layoutParams = searchEditParams

            val searchBtnParams = binding.btnSearch.layoutParams as RelativeLayout.LayoutParams
            searchBtnParams.marginEnd = CommonUtil.dpToPx(context, 20f)
            binding.btnSearch.layoutParams = searchBtnParams
            binding.btnSearch.setImageResource(R.drawable.ic_search)
            // Shadow only applies when rounded is set: it gives 14 dp margins on the left, top and
            // right, none at the bottom, and fixes rlSearch at 62 dp.
            if (shadow) {
                val params = binding.layoutSearch.layoutParams as LayoutParams
                params.setMargins(
                    CommonUtil.dpToPx(context, 14f),
                    CommonUtil.dpToPx(context, 14f),
                    CommonUtil.dpToPx(context, 14f),
                    0
                )
                binding.layoutSearch.layoutParams = params
                binding.rlSearch.setHeight(CommonUtil.dpToPx(context, 62f))
            }
        }
    }

    /**
     * Clearing the text goes through the text watcher, if attached, which hides this button again
     * and notifies onValueChanged.
     */
    private fun onClearClick(pView: View?) {
        binding.etSearch.setText("")
    }

    /**
     * Same steps as the IME search action: mark searching, notify, hide the keyboard, then
     * schedule the flag reset.
     */
    private fun onSearchClick(pView: View?) {
        searching = true
        listener?.onActionSearch(this)
        val imm =
            (binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        setSearchEnd()
    }

    /**
     * Always marks the layout selected. It reports true only when no search is in progress.
     */
    private fun onEditClick(pView: View?) {
        binding.layoutSearch.isSelected = true
        if (!searching) {
            listener?.onOptionClick(this, true)
        } else {
            listener?.onOptionClick(this, false)
        }
    }

    /**
     * Reports true only when gaining focus outside a search. Losing focus always reports false,
     * whatever the searching state.
     */
    private fun onFocusChanged(pView: View, hasFocus: Boolean) {
        if (!searching && hasFocus) {
            listener?.onOptionClick(this, true)
        } else {
            listener?.onOptionClick(this, false)
        }
        binding.layoutSearch.isSelected = hasFocus
        // Swaps in the custom background only when focus is gained and a resource was configured.
        if (hasFocus) {
            if (searchBgRes != -1) {
                binding.layoutSearch.setBackgroundResource(searchBgRes)
            }
        }
    }

    /**
     * Returns true only for IME_ACTION_NEXT. Search and done return false, so the framework may
     * still run its default handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                searching = true
                listener?.onActionSearch(this)
                val imm =
                    (binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                setSearchEnd()
            }

            EditorInfo.IME_ACTION_DONE -> {
                val imm =
                    (binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            }

            // Consumes the action so focus does not move by default; the listener decides what
            // comes next.
            EditorInfo.IME_ACTION_NEXT -> {
                listener?.onImeActionNext(this)
                return true
            }
        }
        return false
    }

    /**
     * This setting lasts only until the next text change, when the watcher sets the visibility
     * again.
     */
    fun setDeleteBtnVisible(visible: Boolean) {
        binding.btnSearchDelete.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setFocus(resId: Int) {
        binding.layoutSearch.setBackgroundResource(resId)
        binding.etSearch.requestFocus()
    }

    /**
     * Compares against one fixed id: a match gets the alternate background, and any other value
     * gets the default one.
     */
    fun setFocusBG(kaId: String) {
        val isSpecialKaId = kaId == "410131830251400"
        if (isSpecialKaId) {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_yeonsu_search)
        } else {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_search)
        }
    }

    fun setHint(hint: String) {
        binding.etSearch.hint = hint
    }

    /**
     * Strings not listed below, like an empty string, fall back to plain TYPE_CLASS_TEXT.
     */
    fun setInputType(type: String) {
        var inputTypeInt = InputType.TYPE_CLASS_TEXT
        if (TextUtils.isEmpty(type)) {
            inputTypeInt = InputType.TYPE_CLASS_TEXT
        } else if ("textEmailAddress" == type) {
            inputTypeInt = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if ("numberSigned" == type) {
            inputTypeInt = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
        } else if ("number" == type) {
            inputTypeInt = InputType.TYPE_CLASS_NUMBER
        }
        // Removing the watcher before adding it keeps exactly one copy attached, even if
        // bindListeners already added it.
        binding.etSearch.removeTextChangedListener(textWatcher)
        binding.etSearch.addTextChangedListener(textWatcher)
        binding.etSearch.inputType = inputTypeInt
    }

    /**
     * Applies only to later edits; text already in the field is not trimmed.
     */
    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    fun setText(data: String) {
        binding.etSearch.setText(data)
    }

    /**
     * Setting the text fires the watcher before the search callback. Unlike a user search, it
     * neither sets searching nor schedules setSearchEnd, and clears the selected state at once.
     */
    fun setTextAndSearch(data: String) {
        binding.etSearch.setText(data)
        listener?.onActionSearch(this)
        val imm =
            (binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        binding.layoutSearch.isSelected = false
    }

    fun setonEditTextListener(listener: OnEditTextListener) {
        this.listener = listener
    }

    companion object {
        /**
         * Delay used by setSearchEnd before it clears the searching flag and selected state.
         */
        private const val SEARCH_SCHEDULE_DELAY_TIME_MILLIS: Long = 30
    }

    /**
     * readAttributes runs before the listeners are built, but it touches only the binding and
     * attribute fields, so the order is safe.
     */
    init {
        readAttributes(attrs)
        editorActionListener =
            TextView.OnEditorActionListener { view, i, keyEvent -> onEditorAction(view, i, keyEvent) }
        textWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                stringText = s.toString()
            }

            // Non-empty text with isClearVisible shows the clear button and bold text; any other
            // case hides the button and uses a normal typeface.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty() && isClearVisible) {
                    binding.btnSearchDelete.visibility = View.VISIBLE
                    binding.etSearch.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.btnSearchDelete.visibility = View.GONE
                    binding.etSearch.setTypeface(null, Typeface.NORMAL)
                }
            }

            // Calls onValueChanged on every change, including the second pass caused by trimming
            // below.
            override fun afterTextChanged(s: Editable) {
                ViewRecycler.setTextSafely(binding.etSearch, s.toString())
                if (listener != null) {
                    listener!!.onValueChanged(this@CustomSearchView)
                }
                // Example: maxLength 5 and input "abcdefg" leads to "abcde" with the cursor at 5.
                // The setText call fires the watcher again; length 5 is not above 5, so stringText
                // stays "abcde".
                if (maxLength > 0) {
                    if (s.toString().length > maxLength) {
                        stringText = s.toString().substring(0, maxLength)
                        binding.etSearch.setText(stringText)
                        binding.etSearch.setSelection(stringText.length)
                    } else {
                        stringText = s.toString()
                    }
                }
            }
        }
    }

}
