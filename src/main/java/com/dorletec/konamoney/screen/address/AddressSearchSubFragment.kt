/*
 * Lets the user type an address keyword, runs a paged search through a sub presenter, and shows
 * the results in a list that can load more pages. When the activity is created, the fragment reads
 * the list type from its arguments, takes the main presenter and the address click callback from
 * the hosting AddressSearchActivity, and then builds the views, the adapter and the sub presenter.
 * The search icon and the keyboard's done action both call initData and then getAddress. The
 * presenter answers through setAdapterItem, enableLoadMore and setEmptyView, and the refresh
 * layout's load-more gesture comes back through onLoadMore to the presenter's loadMore.
 */
package com.dorletec.konamoney.screen.address

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddressSearchSubFragmentBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.adapter.SearchAddressListAdapter
import com.dorletec.konamoney.custom.refresh.RefreshListener
import com.dorletec.konamoney.data.jackson.SearchAddressDataRoot
import com.dorletec.konamoney.ext.hideView
import com.dorletec.konamoney.ext.setOnClickCallback
import com.dorletec.konamoney.ext.showView
import com.dorletec.konamoney.ext.tintViewSelectedFocused
import com.dorletec.konamoney.listener.AddressSearchListener
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.MainThreadHandler
import com.dorletec.konamoney.screen.address.contract.AddressSearchContract
import com.dorletec.konamoney.screen.address.contract.AddressSearchSubContract
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil

/**
 * Acts as the sub contract's View, listens for refresh and load-more events, and handles clicks on
 * the search layout and the search icon.
 */
class AddressSearchSubFragment : BaseFragment<AddressSearchSubFragmentBinding>(), AddressSearchSubContract.View, RefreshListener, View.OnClickListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddressSearchSubFragmentBinding {
        return AddressSearchSubFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Comes from the host activity and is passed to the sub presenter, which uses it for the
     * loading dialog and alerts.
     */
    private lateinit var mMainPresenter: AddressSearchContract.Presenter
    private lateinit var mPresenter: AddressSearchSubContract.Presenter
    /**
     * Handed to the adapter so that taps on result rows reach the host activity.
     */
    private var addressClickListener: AddressSearchListener? = null
    /**
     * Must be set from the arguments before setupViews reads it, because reading a lateinit
     * property before it is set throws.
     */
    private lateinit var mListType: AddressSearchSubContract.LIST_TYPE
    private lateinit var searchAddressListAdapter: SearchAddressListAdapter
    /**
     * Stays null until setupViews runs, which is why the keyboard is hidden through safe calls.
     */
    private var inputMethodManager: InputMethodManager? = null
    private var searchState = MainThreadHandler()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must hold a LIST_TYPE under this key, because a missing or different value
        // makes the cast throw.
        mListType = arguments?.get(ADDRESS_SEARCH_LIST_TYPE) as AddressSearchSubContract.LIST_TYPE

        run {
            // The context must be an AddressSearchActivity or this cast throws, and these values
            // must be set before setupViews builds the adapter and presenter from them.
            mMainPresenter = (context as AddressSearchActivity).mPresenter
            addressClickListener = (context as AddressSearchActivity).addressCallback
        }

        // Runs first because it creates mPresenter and inputMethodManager, which the listeners set
        // up below depend on.
        setupViews()
        showSearchLayout()
        setupInputListeners()

    }

    /**
     * Both the search layout and the search icon are registered here, but only the icon's id
     * starts a search.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutSearchIcon -> {
                inputMethodManager?.hideSoftInputFromWindow(binding.etAddress.windowToken, 0)
                // The trimmed text only decides whether to search, and the untrimmed text is what
                // gets sent. For example, "   " starts no search, while " main st " is sent with
                // its spaces.
                binding.etAddress.text.toString().trim { it <= ' ' }.run {
                    if (this.isNotEmpty()) {
                        mPresenter.run {
                            // Resets the page to 1 and clears the list, so each new keyword starts
                            // from the first page.
                            initData(mListType)
                            getAddress(binding.etAddress.text.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the clear button visible only while the field has text.
     */
    private fun setupInputListeners() {
        binding.ivClear.setOnClickCallback {
            binding.etAddress.text?.clear()
            it.hideView()
        }
        // Copies the field's focus onto the search layout's selected state.
        binding.etAddress.setOnFocusChangeListener { view, has ->
            binding.layoutSearch.isSelected = has
        }
        binding.etAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence gives false here, so the clear button is shown.
                when (s?.length == 0) {
                    true -> binding.ivClear.hideView()
                    false -> binding.ivClear.showView()
                }
            }
        })
    }

    private fun setupViews() {
        // Needs an attached context, because the cast throws on null.
        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        when (mListType) {
            AddressSearchSubContract.LIST_TYPE.STREET -> binding.etAddress.hint = getString(R.string.regist_03_1_n_hint_street)
            else -> binding.etAddress.hint = getString(R.string.regist_03_1_n_hint_street)
        }

        binding.layoutSearch.setOnClickListener(this)
        binding.layoutSearchIcon.setOnClickListener(this)

        // Built with the list type, and the host's address callback is attached so that selections
        // reach the host.
        searchAddressListAdapter = SearchAddressListAdapter(activity, mListType)
            .apply { setOnAddressClickListener(addressClickListener) }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = searchAddressListAdapter
            itemAnimator = DefaultItemAnimator()
        }

        // The refresh layout reports load-more gestures to onLoadMore.
        binding.refreshLayout.setOnRefreshListener(this)

        // The host activity serves as the context, this fragment as the view, and the shared main
        // presenter is passed along; initData then sets page 1 before any search runs.
        mPresenter = AddressSearchSubPresenter(hostActivity, this, mMainPresenter)
        mPresenter.initData(mListType)

        // Follows the same search path as the icon. Returning true consumes the done action, and
        // false leaves other actions to default handling.
        binding.etAddress.setOnEditorActionListener { textView, actionId, keyEvent ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    inputMethodManager?.hideSoftInputFromWindow(binding.etAddress.windowToken, 0)
                    binding.etAddress.text.toString().trim { it <= ' ' }.run {
                        if (isNotEmpty()) {
                            mPresenter.run {
                                initData(mListType)
                                getAddress(binding.etAddress.text.toString())
                            }
                        }
                    }
                    true
                }
                else -> false
            }

        }

    }

    private fun showSearchLayout() {
        binding.layoutSearch.tintViewSelectedFocused()
    }

    /**
     * A page-1 result replaces the list and later pages are appended. For example, page 1 with 20
     * rows clears and then adds 20, and page 2 adds the next 20.
     */
    override fun setAdapterItem(adapterItem: SearchAddressDataRoot.Result) {
        val common = adapterItem.common
        val page: Int = common.currentPage
        if (page == 1) searchAddressListAdapter.clearItems()
        binding.tvTotalCount.text = "" + common.totalCount

        val juso = adapterItem.juso
        // A page with no rows shows the empty layout and hides the list, while the total count
        // above is still shown.
        if (juso != null && juso.size > 0) {
            binding.layoutEmpty.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
            searchAddressListAdapter.addItems(juso)
            binding.layoutSearchResult.visibility = View.VISIBLE

        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
            binding.layoutSearch.visibility = View.VISIBLE
            binding.layoutSearchResult.visibility = View.VISIBLE
        }
    }

    override fun clearAdapterItem() {
        searchAddressListAdapter.clearItems()
    }

    /**
     * Hides the list after a network error.
     */
    override fun setNetworkError() {
        binding.refreshLayout.visibility = View.GONE
    }

    /**
     * Stops the refresh indicator before switching the list's visibility.
     */
    override fun setEmptyView(visible: Boolean) {
        binding.refreshLayout.finishRefresh(true)
        if (visible) {
            binding.refreshLayout.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The presenter sends a request only when more pages remain, and the indicator is finished
     * right away either way.
     */
    override fun onLoadMore() {
        mPresenter.loadMore()
        binding.refreshLayout.finishRefresh(true)
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged only for the STREET list type.
        when (mListType) {
            AddressSearchSubContract.LIST_TYPE.STREET -> FirebaseAnalyticsUtil.logEventScreenView("Regist_03_3_N")
            else -> {}
        }
    }

    override fun onRefresh() {

    }

    /**
     * The presenter passes whether totalCount is larger than the rows loaded so far.
     */
    override fun enableLoadMore(loadmore: Boolean) {
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.setLoadEnable(loadmore)
    }

    companion object {
        val TAG: String = AddressSearchSubFragment::class.java.simpleName
        /**
         * The argument key under which the list type must be supplied.
         */
        val ADDRESS_SEARCH_LIST_TYPE = "ADDRESS_SEARCH_LIST_TYPE"
    }

}
