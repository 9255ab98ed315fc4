/*
 * A search bar view that inflates its layout into itself and reports user actions to the single
 * OnEditTextListener last set through setOnEditTextListener. Submitting through the keyboard
 * search action or the search button sets searchSubmitted, notifies the listener, hides the
 * keyboard and runs finishSearch. finishSearch swaps the buttons through setLayout and clears the
 * flag 30 ms later. A text watcher keeps the clear and search buttons matched to whether the field
 * is empty, and in forced mode it ends the search on every edit. disableChildClicks turns the bar
 * into an entry point that only asks the listener to open search input.
 */
package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView.OnEditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SearchLayoutBinding
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.setOnClick
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.screen.MainThreadHandler

class CustomMerchantOP2SearchView : ConstraintLayout {

    interface OnEditTextListener {
        fun onDeleteKey()
        fun onTextChange()
        fun goBack()
        fun onActionSearch(v: CustomMerchantOP2SearchView)
        fun onBack()
        fun onSelectKa()
        fun onSelectSearch() // 검색입력으로 이동
    }

    /**
     * The first access inflates the layout and attaches it to this view. initListeners touches it
     * from every constructor, so the children exist before any setter runs.
     */
    val binding by lazy {
        SearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var listener: OnEditTextListener? = null

    /**
     * When true, the watcher leaves the selected state of layoutSearch alone and finishes the
     * search after each edit. It also makes setLayout show btnDelete when there is text.
     */
    private var forced = false // 검색모드 강제
    /**
     * This stays true from a submit until the delayed reset in finishSearch. While it is true,
     * setLayout shows btnDelete for non-empty text.
     */
    private var searchSubmitted = false

    /**
     * Holds the text as it was just before the latest edit, since beforeTextChanged assigns it.
     */
    var stringText: String = ""

    constructor(context: Context) : super(context) {
        initAttrs(context, null)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(context, attrs)
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
        initListeners()
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
    }

    // 키보드 아닌 오퍼레이션 버튼, 레이아웃 비활성화
    fun disableChildClicks(viewGroup: ViewGroup) {
        // 검색전환을 위한 터치영역
        binding.vTouchArea.show()
        // Walks the children recursively. Views tagged ka, touch, back, delete or search keep
        // their behaviour, and their own children are skipped as well.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child.tag == "ka") continue
            if (child.tag == "touch") continue
            if (child.tag == "back") continue
            if (child.tag == "delete") continue
            if (child.tag == "search") continue

            // Every other view loses click and focus and gets a touch listener that consumes every
            // event.
            child.isClickable = false
            child.isFocusable = false
            child.isFocusableInTouchMode = false
            // 터치 이벤트 비활성화
            child.setOnTouchListener { _, _ -> true }

            // Nested groups get the same treatment, so only tagged subtrees stay interactive.
            if (child is ViewGroup) disableChildClicks(child)
        }
        // 검색전환을 위한 터치영역
        binding.vTouchArea.setOnClick {
            listener?.onSelectSearch()
        }

        // This replaces the submit handler set in initListeners. After this call the search button
        // opens search input instead of submitting.
        binding.btnSearch.setOnClickListener { listener?.onSelectSearch() }
    }

    fun initListeners() {
        binding.etSearch.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            when(actionId){
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchSubmitted = true
                    listener?.onActionSearch(this)
                    val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                    finishSearch()
                    // Returning true marks the search action as handled.
                    return@OnEditorActionListener true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                    // DONE only hides the keyboard and reports the action as not handled.
                    return@OnEditorActionListener false
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    // NEXT is consumed without doing anything, so focus does not advance.
                    return@OnEditorActionListener true
                }
                else -> {}
            }

            false
        })

        // Property initializers run before the constructor bodies, so textWatcher is already set
        // even though it is declared below.
        binding.etSearch.addTextChangedListener(textWatcher)

        binding.btnSearchDelete.setOnClickListener {
            // Clearing the text also fires the watcher, which shows the search button again.
            binding.etSearch.setText("")
            listener?.onDeleteKey()
        }

        binding.btnSearch.setOnClickListener {
            searchSubmitted = true
            listener?.onActionSearch(this)
            val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
            finishSearch()
        }

        binding.etSearch.setOnClickListener {
        }

        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.btnDelete.hide()
                // On focus btnDelete is hidden. The clear button shows only for non-empty text,
                // and the search button only for empty text.
                binding.btnSearchDelete.visibility = if (getSearchTextString().isEmpty()) GONE else VISIBLE
                binding.btnSearch.visibility = if (getSearchTextString().isEmpty()) VISIBLE else GONE
            }
        }

        binding.tvKa.setOnClick {
            listener?.onSelectKa()
        }

        binding.clBackLayout.setOnClick {
            listener?.onBack()
        }

        binding.btnDelete.setOnClick {
            listener?.goBack()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

            if (!forced) binding.layoutSearch.isSelected = s.isNotEmpty()
            binding.etSearch.setTypeface(null, Typeface.NORMAL)

            if (forced) {
                // In forced mode every edit resets the buttons through finishSearch.
                finishSearch()
            }
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            stringText = text.toString()
        }

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            listener?.onTextChange()
            if(text.isNotEmpty()) {
                binding.btnSearchDelete.visibility = VISIBLE
                binding.btnSearch.visibility = GONE
            } else {
                binding.btnSearchDelete.visibility = GONE
                binding.btnSearch.visibility = VISIBLE
            }
        }
    }

    fun bindKaList(kaList: List<Any>?, selectKa: String) {
       // The group is shown only when there are at least two entries. A one-item list hides it.
       binding.groupKa.visibility = if(!kaList.isNullOrEmpty() && kaList.size > 1) View.VISIBLE else View.GONE
       // Items are cast to KaList. The label is the kaName of the first entry whose kaId equals
       // selectKa, or empty when nothing matches or the list is null.
       binding.tvKa.text = kaList?.firstOrNull { (it as KaList).kaId == selectKa }?.let { (it as KaList).kaName }.orEmpty()
    }

    fun setBackVisible(isVisible: Boolean) {
        binding.clBackLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getKaNm(): String {
        return binding.tvKa.text.toString()
    }

    fun getSearchTextString(): String {
        return binding.etSearch.text.toString()
    }

    fun setForce(setForce: Boolean) {
        forced = setForce
    }

    fun setLayout(isForce: Boolean) {
        // Example: with text "abc" and not forced or submitted, the first branch runs and only the
        // search button shows. Right after a submit (searchSubmitted true), btnDelete shows
        // instead. Empty text always takes the first branch.
        if((!isForce && !forced && !searchSubmitted) || getSearchTextString().isEmpty()) {
            binding.btnDelete.hide()
            binding.btnSearchDelete.hide()
            binding.btnSearch.show()
        } else {
            binding.btnDelete.show()
            binding.btnSearchDelete.hide()
            binding.btnSearch.hide()
        }
    }

    fun setOnEditTextListener(listener: OnEditTextListener) {
        this.listener = listener
    }

    fun setText(txt: String) {
        binding.etSearch.setText(txt)
        // setText fires the watcher first, then setLayout(false) decides the final button state.
        setLayout(false)
    }

    fun setTextAndShowKeyboard(searchTxt: String) {
        // An empty argument keeps the current text.
        if (searchTxt.isNotEmpty()) binding.etSearch.setText(searchTxt)
        // Focus, cursor and keyboard work is posted to the view's queue, so it runs after the
        // current pass.
        binding.etSearch.post {
            binding.etSearch.requestFocus()
            val txtLength = binding.etSearch.text?.length ?: 0
            // Places the cursor after the last character.
            binding.etSearch.setSelection(txtLength)

            // Show Keyboard...
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun finishSearch() {
        setLayout(false)

        // 검색값 전달 후 타이핑 여부 리셋
        MainThreadHandler().postDelayed({
            // 30 ms later the flag is cleared and focus is dropped and then taken back by this
            // view. After that, setLayout treats the text as not submitted.
            searchSubmitted = false
            clearFocus()
            requestFocus()
        }, 30)
    }
}
