package com.dorletec.konamoney.custom

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.binding.PayableSearchBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.screen.MainThreadHandler

/**
 * XML attributes only set search and isSetBold. Editor, click, focus and text callbacks do nothing
 * until bindListeners is called.
 */
class CustomRenewalSearchView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /** 입력 창 검색 버튼 사용 여부  */
    var search: Boolean = false
    /** 입력 창 초기화 버튼 사용 여부  */
    var isClearVisible = true

    /** 입력 창 폰트 두께  */
    var isSetBold: Boolean = false
    /** 현재 입력 정보 저장용  */
    var stringText = ""
    /** 최대 입력 가능한 길이  */
    private var maxLength: Int = 0
    /** 입력 창 탭 후 이벤트 처리 리스너  */
    private var editTextListener: OnEditTextListener? = null
    /** 검색 여부, 버튼 또는 actionSearch 사용  */
    var searching = false

    /** 입력 창 이벤트 콜백  */
    interface OnEditTextListener {

        fun onImeActionNext(view: CustomRenewalSearchView)

        /** 검색 실행    */
        fun onActionSearch(view: CustomRenewalSearchView)

        /** 입력 창 클릭 및 포커스 이벤트    */
        fun onOptionClick(view: CustomRenewalSearchView, data: Any?)

        /** 입력 창 입력 이벤트    */
        fun onValueChanged(view: CustomRenewalSearchView)
    }

    /** 데이터 바인딩 객체   */
    val binding by lazy { PayableSearchBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * binding etSearch 데이터 접근용 Getter
     *
     * @return etSearch     검색 입력 창
     */
    val etSearch: CustomEditText get() = binding.etSearch

    /**
     * binding etSearch 데이터 접근용 Getter
     *
     * @return etSearch text    입력 창 현재 텍스트
     */
    val searchTextString: String
        get() = binding.etSearch.text.toString()

    /**
     * readAttributes runs even without XML, so the search button starts GONE because search
     * defaults to false.
     */
    init {
        initLayout()
        readAttributes(attrs)
    }

    /** 초기 레이아웃 설정    */
    fun initLayout() { // 입력 창 포커스 처리
        binding.layoutSearch.tintViewSelectedFocused()
    }

    /** 입력 창 및 버튼 클릭 리스너 선언     */
    fun bindListeners() {

        /** 엔터 및 검색 버튼, 클릭 리스너   */
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Set before the callback so focus changes caused by this search report false
                    // to onOptionClick. It is cleared by setSearchEnd.
                    searching = true

                    editTextListener?.onActionSearch(this@CustomRenewalSearchView)

                    // close keyboard
                    val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

                    setSearchEnd()
                    // Returning true marks the search action as handled.
                    true
                }
                EditorInfo.IME_ACTION_DONE -> {
                    // close keyboard
                    val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                    // Returns false, so the action is not marked handled here even though the
                    // keyboard is closed.
                    false
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    // Returning true marks the action as handled, even when no listener is set.
                    editTextListener?.onImeActionNext(this@CustomRenewalSearchView)
                    true
                }
                else -> false
            }
        }

        /** 입력 창 및 텍스트 감지 리스너   */
        binding.etSearch.removeTextChangedListener(textWatcher)
        binding.etSearch.addTextChangedListener(textWatcher)

        /** 입력 초기화 버튼 */
        binding.btnSearchDelete.setOnClickListener {
            // Clearing goes through textWatcher: the delete button is hidden and onValueChanged
            // fires.
            binding.etSearch.setText("")
        }

        /** 입력 검색 확인 버튼  */
        binding.btnSearch.setOnClickListener {
            searching = true

            editTextListener?.onActionSearch(this@CustomRenewalSearchView)

            // close keyboard
            val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

            setSearchEnd()
        }

        /** 입력 창 탭 리스너    */
        binding.etSearch.setOnClickListener {
            binding.layoutSearch.isSelected = true
            // The data passed is true unless a search is in progress.
            editTextListener?.onOptionClick(this@CustomRenewalSearchView, !searching)
        }

        /** 입력 창 포커스 리스너 */
        binding.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (!searching && hasFocus) {
                // Reports true only when focus is gained outside a search. Losing focus always
                // reports false.
                editTextListener?.onOptionClick(this@CustomRenewalSearchView, true)
            } else {
                editTextListener?.onOptionClick(this@CustomRenewalSearchView, false)
            }

            binding.layoutSearch.isSelected = hasFocus
        }
    }

    /**
     * attrs 속성 처리
     *
     * @param attrs XML 속성
     */
    fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            // Only isSearch and isSetBold are read; other attributes are ignored.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRenewalSearchView)
            val length = ta.indexCount
            for (i in 0 until length) {
                val attr = ta.getIndex(i)
                if (attr == R.styleable.CustomRenewalSearchView_isSearch) {
                    search = ta.getBoolean(attr, false)
                } else if (attr == R.styleable.CustomRenewalSearchView_isSetBold) {
                    isSetBold = ta.getBoolean(attr, false)
                }
            }
            // The TypedArray must be recycled after the loop.
            ta.recycle()
        }
        updateSearchButtonVisibility()
    }

    /** 검색 버튼 표시 여부 적용 */
    fun updateSearchButtonVisibility() =
        binding.btnSearch.setVisibility(if (search) View.VISIBLE else View.GONE)

    /**
     * 입력 창 이벤트 리스너 설정
     *
     * @param listener 이벤트 처리됐을 때 리스너
     */
    fun setonEditTextListener(listener: OnEditTextListener) {
        editTextListener = listener
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    /** Takes the focus away from the input field. */
    fun clearEditFocus() {
        binding.etSearch.clearFocus()
    }

    /** 검색 버튼/포커스 해제 딜레이 처리    */
    fun setSearchEnd() {
        // Keeps searching true for 30 ms after a search, so focus events in that window still see
        // it set.
        MainThreadHandler().postDelayed({
            searching = false
            binding.layoutSearch.isSelected = false
        }, 30)
    }

    /**
     * 검색 버튼 활성화, 비활성화
     *
     * @param visible 버튼 데이터 처리용
     */
    fun setSearchBtnVisible(visible: Boolean) {
        binding.btnSearch.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 초기화 버튼 활성화, 비활성화
     *
     * @param visible 버튼 데이터 처리용
     */
    fun setDeleteBtnVisible(visible: Boolean) {
        binding.btnSearchDelete.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * textWatcher
     * 입력 창의 이벤트 감지 후 처리하는 부분
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Always records the text as it was before this edit.
            stringText = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The delete button shows only for non-empty text while isClearVisible is true.
            if (s.isNotEmpty() && isClearVisible) {
                binding.btnSearchDelete.visibility = View.VISIBLE
            } else {
                binding.btnSearchDelete.visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (isSetBold) {
                // With isSetBold, non-empty text is bold and empty text goes back to normal.
                binding.etSearch.setTypeface(null, if (s.toString().isEmpty())  Typeface.NORMAL else Typeface.BOLD)
            }

            // Fires before truncation, so the listener can briefly see text longer than maxLength,
            // then fires again after setText.
            editTextListener?.onValueChanged(this@CustomRenewalSearchView)

            // With maxLength 0 (the default), stringText is not updated here and keeps the
            // pre-edit text from beforeTextChanged.
            if (maxLength > 0) {
                if (s.toString().length > maxLength) {
                    // Example: maxLength 10 and 12 typed characters keep the first 10. The cursor
                    // moves to 10, and the re-entered watcher takes the else branch.
                    stringText = s.toString().substring(0, maxLength)
                    binding.etSearch.setText(stringText)
                    binding.etSearch.setSelection(stringText.length)
                } else {
                    stringText = s.toString()
                }
            }
        }
    }

    fun setText(data: String) {
        binding.etSearch.setText(data)
    }

    /**
     * 입력창 텍스트 변경 후 즉시 검색 이벤트 처리
     *
     * @param data 텍스트 정보
     */
    fun setTextAndSearch(data: String) {
        // textWatcher runs during setText, before onActionSearch. searching is not set on this
        // path.
        binding.etSearch.setText(data)
        editTextListener?.onActionSearch(this@CustomRenewalSearchView)

        // close keyboard
        val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)

        binding.layoutSearch.isSelected = false
    }

    /**
     * 입력 창 HINT 텍스트 관리 커스텀 처리
     *
     * @param hint  입력 창 텍스트 HINT 처리
     */
    fun setHint(hint: String) {
        binding.etSearch.hint = hint
    }

    /**
     * 입력 창 포커스 BG 설정
     *
     * @param kaId 사용 KaId 검증용
     */
    fun setFocusBG(kaId: String) {
        // Only this exact kaId selects the dedicated background; every other value uses the
        // default one.
        val isYeonsu = "410131830251400" == kaId
        // 연수원 kaId인 경우 전용 배경 사용
        if (isYeonsu) {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_yeonsu_search_all_10)
        } else if (!isYeonsu) {
            binding.layoutSearch.setBackgroundResource(R.drawable.bg_rectangle_search_all_10)
        }
    }

    /**
     * 입력 창 포커스 BG 설정
     *
     * @param drawableId  포커스 백그라운드 정보 설정
     * */
    fun setFocus(drawableId: Int) {
        binding.layoutSearch.setBackgroundResource(drawableId)
        // Taking focus triggers the focus listener once bindListeners has run.
        binding.etSearch.requestFocus()
    }

    /**
     * 입력 창 텍스트 형식 설정
     *
     * @param type 입력 형식 이름을 기반으로 에디트 텍스트 형식 설정
     */
    fun setInputType(type: String) {
        // Maps the name to an input type: "textEmailAddress", "numberSigned", "number"; anything
        // else, or empty, gives plain text.
        binding.etSearch.removeTextChangedListener(textWatcher)
        if (TextUtils.isEmpty(type)) {
            binding.etSearch.addTextChangedListener(textWatcher)
            binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            if ("textEmailAddress" == type) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else if ("numberSigned" == type) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
            } else if ("number" == type) {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                binding.etSearch.addTextChangedListener(textWatcher)
                binding.etSearch.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }
}
