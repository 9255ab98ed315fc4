/*
 * Shows the merchants where this prepaid card can pay remotely, and starts remote pay for the
 * merchant the user picks. On first display the terms are fetched and, once accepted,
 * ChkLocationPermissionForRemote runs the permission and GPS checks. Its onLocation callbacks set
 * latLng and call loadInitData, and the presenter answers through getInitData with the search,
 * recent, title and filter rows. Once those rows are applied, requestMerchantList reads the filter
 * row's Tuple5 back out of the adapter to build each request. That row's data is therefore the
 * shared filter state, and a pinned copy of it is drawn above the list. The companion object lets
 * code outside the instance reach its private fields and steps.
 */
package com.dorletec.konamoney.screen.integrationpay.payremotemerchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentPayRemoteMerchantBinding
import app.binding.MerchantFilterListBinding
import com.google.android.gms.location.LocationServices
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.Op2PayableChipsRoot
import com.dorletec.konamoney.data.Op2PayableMerchant
import com.dorletec.konamoney.data.Op2PayableMerchantRoot
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konamoney.data.Tuple5
import com.dorletec.konamoney.data.Tuple7
import com.dorletec.konamoney.data.jackson.KaListRoot
import com.dorletec.konamoney.data.jackson.item.KaList
import com.dorletec.konamoney.data.payable.PayableMerchantEupMyunDongRoot
import com.dorletec.konamoney.data.payable.PayableMerchantSiGunGuRoot
import com.dorletec.konamoney.data.tbos.AppTagData
import com.dorletec.konamoney.data.tbos.AppTagRoot
import com.dorletec.konamoney.data.tbos.PayableMerchantReqData
import com.dorletec.konamoney.dialog.CustomBottomSheetDialog
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.integrationpay.contract.IntegrationPayContract
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.adapter.PayRemoteMerchantListAdapter
import com.dorletec.konamoney.screen.integrationpay.payremotemerchant.contract.PayRemoteMerchantContract
import com.dorletec.konamoney.screen.mainop2.util.ChkLocationPermissionForRemote
import com.dorletec.konamoney.screen.mainop2.util.ChkLocationPermissionInterface
import com.dorletec.konamoney.screen.merchant.MerchantFilterUtil
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData
import com.dorletec.konamoney.screen.merchant.data.CommonMerchantListData.ListType
import com.dorletec.konamoney.screen.merchant.dialog.MerchantFilterDialog
import com.dorletec.konamoney.screen.policy.dialog.PolicyListDialog
import com.dorletec.konaprepaysdk.model.data.MerchantListByRemotePaymentReqData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Remote-pay tab of the integration pay screen: the merchants where the card can pay remotely.
 * The list holds a search row, the merchants recently paid remotely, and the payable merchants
 * under a filter row (si/gun/gu, eup/myun/dong, category, tags). The location terms and the
 * location permission are checked first; without them the list is loaded without a position.
 */
class PayRemoteMerchantFragment(
    private val parentView: IntegrationPayContract.View,
    private val cardData: PrepaidCardDetailInfoData,
) : BaseFragment<FragmentPayRemoteMerchantBinding>(), PayRemoteMerchantContract.View,
    MerchantFilterUtil.OnFilterSelectListener {

    /**
     * Built on first use with the parent screen and this view; onDestroy detaches it.
     */
    private val presenter by lazy { PayRemoteMerchantPresenter(parentView, this) }
    /**
     * The adapter gets the card and this fragment as its listener, so row clicks, filter choices
     * and search input come back through the overrides below.
     */
    private val remoteAdapter by lazy { PayRemoteMerchantListAdapter(cardData, this) }
    private val filterUtil by lazy { MerchantFilterUtil(this) }

    /** The keyword of the last finished search; empty while no search is set. */
    private var searchKeyword: String = ""

    /** True while the next page is requested, so scrolling does not ask for it twice. */
    private var isLoadingMore: Boolean = false

    /** True once the terms and the location have been checked, so the permission is not asked again. */
    private var isRemoteTermsChecked: Boolean = false

    /**
     * Set by whichever of onViewCreated or onTabSelected first starts the terms check, so the
     * check runs once per instance even when the view is created again.
     */
    private var isInitialized: Boolean = false

    /**
     * The position sent with every merchant request. isMyLocation false with null coordinates
     * means no position. It is replaced by the location callback, loadInitDataDefault and the
     * presenter's getInitData and getInitDataOnlyMerchant results.
     */
    private var latLng = PayableMerchantReqData.PayableLatLng(false, null, null)

    /** The tags of the last initial load; every merchant row carries them. */
    private val appTagRoot = Ref.ObjectRef<AppTagRoot?>()

    /** Remote pay closes the whole screen when it ends with RESULT_OK. */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            parentView.finishForResult(true)
        }
    }

    /**
     * Only a non-empty result with every permission granted goes on to the GPS check. Any denial,
     * or an empty result, loads the list without a position.
     */
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.isNotEmpty() && result.values.all { it }) {
            chkLocationPermission.checkGpsEnabled()
        } else {
            onLocation.onLocationNotReady()
        }
    }

    /**
     * RESULT_OK means location was turned on from the resolution request; any other result loads
     * the list without a position.
     */
    private val gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onLocation.onLocationReady()
        } else {
            onLocation.onLocationNotReady()
        }
    }

    /** Back from the app settings: the permission is checked again, without a new request. */
    private val gpsResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        chkLocationPermission.checkPermission(true)
    }

    /**
     * Each branch marks the check as done before loading, so both outcomes end in loadInitData
     * with either a real or an empty position.
     */
    private val onLocation = object : ChkLocationPermissionInterface.OnLocation {
        override fun onLocationReady() {
            isRemoteTermsChecked = true
            // When the fragment is detached nothing loads here, although the check is still marked
            // done.
            val activity = activity ?: return
            // The last known position is used; without one the list loads without a position.
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener { location ->
                    latLng = PayableMerchantReqData.PayableLatLng(location != null, location?.latitude, location?.longitude)
                    loadInitData()
                }
                .addOnFailureListener {
                    loadInitDataDefault(this@PayRemoteMerchantFragment)
                }
        }

        override fun onLocationNotReady() {
            isRemoteTermsChecked = true
            loadInitDataDefault(this@PayRemoteMerchantFragment)
        }

        // Only enablePermission picks the branch; isInit is not read.
        override fun onInitData(isInit: Boolean, enablePermission: Boolean) {
            if (enablePermission) onLocationReady() else onLocationNotReady()
        }
    }

    /**
     * Created on first use from the three launchers and onLocation, so each result it triggers
     * comes back through those callbacks.
     */
    private val chkLocationPermission by lazy {
        ChkLocationPermissionForRemote(this, permissionsLauncher, gpsEnableLauncher, gpsResultLauncher, onLocation)
    }

    companion object {
        /**
         * Example: with 20 rows, scrolling down asks for the next page once the last visible
         * position reaches 17, one of the last three rows.
         */
        private const val LOAD_MORE_THRESHOLD = 3

        fun getRemoteAdapterOf(fragment: PayRemoteMerchantFragment): PayRemoteMerchantListAdapter = fragment.remoteAdapter

        fun getSearchKeyword(fragment: PayRemoteMerchantFragment): String = fragment.searchKeyword

        fun setLoadingMore(fragment: PayRemoteMerchantFragment, isLoadingMore: Boolean) {
            fragment.isLoadingMore = isLoadingMore
        }

        fun getCardData(fragment: PayRemoteMerchantFragment): PrepaidCardDetailInfoData = fragment.cardData

        fun getResultLauncher(fragment: PayRemoteMerchantFragment): ActivityResultLauncher<Intent> = fragment.resultLauncher

        /**
         * The property is non-null; the nullable return type only widens it.
         */
        fun getParentView(fragment: PayRemoteMerchantFragment): IntegrationPayContract.View? = fragment.parentView

        fun getPresenterFor(fragment: PayRemoteMerchantFragment): PayRemoteMerchantPresenter = fragment.presenter

        fun getChkLocationPermissionFor(fragment: PayRemoteMerchantFragment): ChkLocationPermissionForRemote =
            fragment.chkLocationPermission

        fun isRemoteTermsChecked(fragment: PayRemoteMerchantFragment): Boolean = fragment.isRemoteTermsChecked

        /** Loads the list without a position (no terms, no permission or no location). */
        fun loadInitDataDefault(fragment: PayRemoteMerchantFragment) {
            fragment.latLng = PayableMerchantReqData.PayableLatLng(false, null, null)
            fragment.loadInitData()
        }

        /** Shows the filter row's data on the given filter view and on the pinned filter above the list. */
        fun applyFilterData(
            fragment: PayRemoteMerchantFragment,
            filterView: MerchantFilterListBinding,
            filterData: CommonMerchantListData,
        ) {
            fragment.filterUtil.setFilterView(fragment.context, filterView, filterData)
            // The binding is read only while the view exists. The identity check keeps the pinned
            // filter from being set twice when it is itself the view that was passed in.
            val pinnedFilter = fragment.view?.let { fragment.binding.includeFilter }
            if (pinnedFilter != null && pinnedFilter !== filterView) {
                fragment.filterUtil.setFilterView(fragment.context, pinnedFilter, filterData)
            }
        }

        /** Requests the payable merchants for the current filter and keyword: a new list or the next page. */
        fun requestMerchants(fragment: PayRemoteMerchantFragment, isNew: Boolean) {
            fragment.requestMerchantList(isNew)
        }

        /**
         * The callback runs after the diff is applied. Only new lists realign the filter, so
         * appending a page does not move the scroll position.
         */
        fun submitListOf(fragment: PayRemoteMerchantFragment, isNew: Boolean, list: MutableList<CommonMerchantListData>) {
            fragment.remoteAdapter.submitList(list) {
                if (isNew) fragment.keepFilterInView()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPayRemoteMerchantBinding {
        return FragmentPayRemoteMerchantBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until updatePinnedFilter finds the filter row scrolled out.
        binding.includeFilter.root.visibility = View.GONE
        binding.rvContents.layoutManager = RemoteMerchantLayoutManager(hostContext)
        binding.rvContents.adapter = remoteAdapter
        binding.rvContents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                updatePinnedFilter(layoutManager)
                // The next page is asked for when the last rows come into view.
                if (dy > 0 && !isLoadingMore &&
                    layoutManager.findLastVisibleItemPosition() >= remoteAdapter.itemCount - LOAD_MORE_THRESHOLD
                ) {
                    requestMerchantList(false)
                }
            }
        })
        // onViewCreated runs again whenever the view is rebuilt; the flag keeps the terms and
        // location check to the first time.
        if (!isInitialized) {
            isInitialized = true
            checkRemoteTerms()
        }
    }

    override fun onDestroy() {
        // The presenter is detached before super so that later results do not reach a destroyed
        // view.
        presenter.detachView()
        super.onDestroy()
    }

    /** The location terms come first; unaccepted ones are shown, and the location is checked after. */
    private fun checkRemoteTerms() {
        presenter.getTermsList { termsList ->
            val notAccepted = termsList.filter { !it.isAccepted }
            if (notAccepted.isNotEmpty()) {
                // Only the unaccepted terms are listed. The location check is not started on this
                // path.
                PolicyListDialog.newInstance(false, notAccepted, RemoteMerchantDialogCallback(this))
                    .show(childFragmentManager, CustomBottomSheetDialog.TAG)
            } else {
                chkLocationPermission.checkPermission(isRemoteTermsChecked)
            }
        }
    }

    private fun loadInitData() {
        // A card without an owner is sent with an empty id.
        presenter.getInitData(cardData.ownerKa ?: "", latLng, remotePaymentReqData())
    }

    /** The card's remote payments of the last three months. */
    private fun remotePaymentReqData(): MerchantListByRemotePaymentReqData {
        val format = SimpleDateFormat("yyyyMMdd", Locale.KOREA)
        val end = Calendar.getInstance()
        // The clone leaves end unchanged; Calendar.add with -3 months clamps the day when the
        // earlier month is shorter.
        val start = (end.clone() as Calendar).apply { add(Calendar.MONTH, -3) }
        // One card is queried, identified by its par, or by an empty string when par is null;
        // dates use the yyyyMMdd form.
        return MerchantListByRemotePaymentReqData(
            listOf(cardData.par ?: ""),
            format.format(start.time),
            format.format(end.time),
        )
    }

    /**
     * The filter row's Tuple5 holds, in order, the KaList, si/gun/gu, eup/myun/dong, category
     * chips and tags; null when there is no filter row yet.
     */
    private fun filterTuple(): Tuple5<*, *, *, *, *>? =
        remoteAdapter.currentList.firstOrNull { it.listType == ListType.FILTER }?.data as? Tuple5<*, *, *, *, *>

    private fun requestMerchantList(isNew: Boolean) {
        val filter = filterTuple()
        val siGunGu = filter?.second as? PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu
        val eupMyunDong = filter?.third as? PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong
        val chips = filter?.fourth as? Op2PayableChipsRoot
        // Falls back to the tags of the last initial load when the filter row carries none.
        val tags = (filter?.fifth as? AppTagRoot) ?: appTagRoot.element
        // The chosen si/gun/gu is matched by name so that its full si/do/gun/gu name can be sent.
        val selectedSiGunGu = siGunGu?.siGunGuList?.firstOrNull { it.siGunGuNm == siGunGu.selectSiGunGu }
        // Only selected non-remote tags go into tagIds, while remoteTagId is the first remote tag
        // whether it is selected or not. Missing filter parts become empty strings.
        val reqData = PayableMerchantReqData(
            kaId = cardData.ownerKa ?: "",
            bizType = chips?.selectBiz?.chipsCode ?: "",
            locationNm = eupMyunDong?.selectEupMyunDong ?: "",
            searchKey = searchKeyword,
            siDoGunGuName = selectedSiGunGu?.siDoGunGuNm ?: "",
            payableLatLng = latLng,
            latitude = latLng.latitude,
            longitude = latLng.longitude,
            tagIds = ArrayList(tags?.tagInfos?.filter { it.isSelect && !it.isRemoteTag() }?.map { it.tagId } ?: listOf()),
            remoteTagId = tags?.tagInfos?.firstOrNull { it.isRemoteTag() }?.tagId ?: "",
        )
        // Only paging sets the flag, so a new list can still be requested while a page is loading.
        if (!isNew) isLoadingMore = true
        // The updater gets the ObjectRef box itself rather than its current value, so a later
        // getInitData that replaces element shows through it.
        presenter.getMerchantList(isNew, reqData.pageSize, reqData, MerchantListUpdater(this, isNew, appTagRoot))
    }

    /** After a new list the filter row stays at the top when the list had been scrolled past it. */
    private fun keepFilterInView() {
        // Returns when the view is gone, because the submit callback can run after that.
        val layoutManager = view?.let { binding.rvContents.layoutManager as? LinearLayoutManager } ?: return
        val filterIndex = remoteAdapter.currentList.indexOfFirst { it.listType == ListType.FILTER }
        // Example: filter row at index 3 and first visible row 7 scrolls the filter row to the top
        // at offset 0. With the first visible row at 2, nothing moves.
        if (filterIndex != -1 && layoutManager.findFirstVisibleItemPosition() > filterIndex) {
            layoutManager.scrollToPositionWithOffset(filterIndex, 0)
        }
        updatePinnedFilter(layoutManager)
    }

    /** The pinned filter shows once the filter row has scrolled out at the top. */
    private fun updatePinnedFilter(layoutManager: LinearLayoutManager) {
        val filterIndex = remoteAdapter.currentList.indexOfFirst { it.listType == ListType.FILTER }
        // Example: filter at index 3 is pinned from first visible position 4; with no filter row,
        // it is never pinned.
        val pinned = filterIndex != -1 && layoutManager.findFirstVisibleItemPosition() > filterIndex
        // The pinned copy is rebound only when it turns visible, not on every scroll step.
        if (pinned && binding.includeFilter.root.visibility != View.VISIBLE) {
            applyFilterData(this, binding.includeFilter, remoteAdapter.currentList[filterIndex])
        }
        binding.includeFilter.root.visibility = if (pinned) View.VISIBLE else View.GONE
    }

    /** The recent remote merchants, each a RECENT_MERCHANT row under their title. */
    private fun recentRows(root: Op2PayableMerchantRoot): List<CommonMerchantListData> {
        val merchants = root.payableMcts
        // No recent merchants means no title row either.
        if (merchants.isNullOrEmpty()) return listOf()
        return listOf(
            CommonMerchantListData(ListType.RECENT_MERCHANT_TITLE, ListType.RECENT_MERCHANT_TITLE.toString()),
        ) + merchants.map { merchant ->
            CommonMerchantListData(
                ListType.RECENT_MERCHANT,
                ListType.RECENT_MERCHANT.toString() + (merchant.playerId ?: ""),
                merchant,
                appTagRoot.element,
            )
        }
    }

    /**
     * The title row carries whether the list is sorted from the user's own position.
     */
    private fun payableTitleRow(): CommonMerchantListData =
        CommonMerchantListData(ListType.PAYABLE_MERCHANT_TITLE, ListType.PAYABLE_MERCHANT_TITLE.toString(), latLng.isMyLocation)

    override fun error() {
        // Clears the paging flag so the next scroll can ask for the page again.
        isLoadingMore = false
    }

    override fun getInitData(
        setLatLng: PayableMerchantReqData.PayableLatLng,
        initData: Tuple7<KaListRoot, Op2PayableChipsRoot, PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu, PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong, AppTagRoot, PageInfoData, Op2PayableMerchantRoot>
    ) {
        latLng = setLatLng
        // Stored before the rows are built, because recentRows reads appTagRoot.element.
        appTagRoot.element = initData.fifth
        // The owner's entry is matched by kaId; null when none matches.
        val kaList: KaList? = initData.first.data?.kaList?.firstOrNull { it.kaId == cardData.ownerKa }
        val list = mutableListOf<CommonMerchantListData>()
        // The search row carries the current keyword, so a reload keeps it shown.
        list.add(CommonMerchantListData(ListType.SEARCH, ListType.SEARCH.toString(), searchKeyword))
        list.addAll(recentRows(initData.seventh))
        list.add(payableTitleRow())
        list.add(
            CommonMerchantListData(
                ListType.FILTER,
                ListType.FILTER.toString(),
                Tuple5(kaList, initData.third, initData.fourth, initData.second, initData.fifth),
            )
        )
        // Merchants are requested only after the list is applied, since requestMerchantList reads
        // the filter row from currentList.
        remoteAdapter.submitList(list) {
            requestMerchantList(true)
        }
    }

    override fun getInitDataOnlyMerchant(
        setLatLng: PayableMerchantReqData.PayableLatLng?,
        initData: Pair<PageInfoData, Op2PayableMerchantRoot>
    ) {
        // A null position keeps the previous one.
        setLatLng?.let { latLng = it }
        // The search and filter rows stay; recent rows and titles are built again before the filter.
        val list = remoteAdapter.currentList.toMutableList()
        list.removeIf(InitDataOnlyMerchantFilter)
        // Without a filter row the rebuilt rows go at the end.
        val filterIndex = list.indexOfFirst { it.listType == ListType.FILTER }.let { if (it == -1) list.size else it }
        list.addAll(filterIndex, recentRows(initData.second) + payableTitleRow())
        // Waits for the diff, as in getInitData, so the request sees the updated filter row.
        remoteAdapter.submitList(list) {
            requestMerchantList(true)
        }
    }

    override fun getMerchantListByRemotePayment(remoteMerchantList: PageInfoData) {
        // The recent remote merchants come with the initial loads; a new page of them reloads those rows.
        presenter.getInitDataOnlyMerchant(cardData.ownerKa ?: "", hasRemoteTag(), latLng, remotePaymentReqData())
    }

    override fun getEupMyunDong(eupMyunDongList: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong) {
        // The result is handled on a copy of the current list; without a filter row nothing
        // happens.
        val list = remoteAdapter.currentList.toMutableList()
        val index = list.indexOfFirst { it.listType == ListType.FILTER }
        if (index != -1) {
            EupMyunDongResultHandler(list, index, this, binding.includeFilter).invoke(eupMyunDongList)
        }
    }

    /**
     * Read from the tags of the last initial load, not from the filter row.
     */
    private fun hasRemoteTag(): Boolean = appTagRoot.element?.tagInfos?.any { it.isRemoteTag() } == true

    override fun onTabSelected() {
        // The tab can be selected before the view exists; onViewCreated starts the check in that
        // case.
        if (!isInitialized && view != null) {
            isInitialized = true
            checkRemoteTerms()
        }
    }

    override fun onTabUnSelected() {
        hideKeyboard()
    }

    override fun selectSiGunGu(filterView: MerchantFilterListBinding, siGunGuRoot: PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu?) {
        // The dialog title uses the owner's kaName from the filter row, or an empty name when it
        // is missing.
        val kaName = (filterTuple()?.first as? KaList)?.kaName ?: ""
        MerchantFilterDialog.newInstance(
            getString(R.string.remote_pay_merchant_payable_filter_all, kaName),
            siGunGuRoot,
            SiGunGuSelectCallback(siGunGuRoot, this, filterView),
        ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun selectEupMyunDong(filterView: MerchantFilterListBinding, defaultTxt: String, eupMyunDongRoot: PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong?) {
        MerchantFilterDialog.newInstance(
            defaultTxt,
            eupMyunDongRoot,
            EupMyunDongSelectCallback(eupMyunDongRoot, this, filterView),
        ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun selectBiz(filterView: MerchantFilterListBinding, bizRoot: Op2PayableChipsRoot?) {
        MerchantFilterDialog.newInstance(
            getString(R.string.remote_pay_merchant_payable_filter_category_title),
            bizRoot,
            RemoteMerchantBizCallback(bizRoot, this, filterView),
        ).show(childFragmentManager, CustomBottomSheetDialog.TAG)
    }

    override fun selectTag(filterView: MerchantFilterListBinding, appTag: AppTagData) {
        val filterRow = remoteAdapter.currentList.firstOrNull { it.listType == ListType.FILTER } ?: return
        // The tag is flipped in place. The filter row is redrawn from its unchanged Tuple5 and the
        // new list reads the selection from the same tags.
        appTag.isSelect = !appTag.isSelect
        applyFilterData(this, filterView, filterRow)
        requestMerchantList(true)
    }

    /** Clears every filter choice (a single si/gun/gu stays chosen) and reloads the merchants. */
    override fun selectRefresh(filterView: MerchantFilterListBinding) {
        val filterRow = remoteAdapter.currentList.firstOrNull { it.listType == ListType.FILTER } ?: return
        val filter = filterRow.data as? Tuple5<*, *, *, *, *> ?: return
        // Copies are changed so that the old objects are not mutated. Example: a list of one
        // si/gun/gu keeps its selection, while a list of 0 or 3 entries, or a null list, clears
        // it.
        val siGunGu = (filter.second as? PayableMerchantSiGunGuRoot.PayableMerchantSiGunGu)?.copy()?.apply {
            if ((siGunGuList?.size ?: 0) != 1) selectSiGunGu = null
        }
        val eupMyunDong = (filter.third as? PayableMerchantEupMyunDongRoot.PayableMerchantEupMyunDong)?.copy()?.apply {
            selectEupMyunDong = null
        }
        val chips = (filter.fourth as? Op2PayableChipsRoot)?.copy(selectBiz = null)
        (filter.fifth as? AppTagRoot)?.tagInfos?.forEach { it.isSelect = false }
        // The row's data is replaced without a submitList, and requestMerchantList then reads the
        // new tuple from currentList.
        filterRow.data = Tuple5(filter.first, siGunGu, eupMyunDong, chips, filter.fifth)
        applyFilterData(this, filterView, filterRow)
        requestMerchantList(true)
    }

    override fun onMerchantSelect(data: CommonMerchantListData, isSelectList: Boolean) {
        (data.data as? Op2PayableMerchant)?.let { onRemotePayable(it) }
    }

    /** Remote pay starts only when the card is among the merchant's available cards. */
    override fun onRemotePayable(data: Op2PayableMerchant) {
        // A merchant without konaMctId is queried with an empty id.
        presenter.getRemotePayableCardList(data.konaMctId ?: "", RemotePayableCardCallback(this, data))
    }

    /**
     * A finished search (isEnd) sets the keyword and reloads; an emptied keyword brings the recent
     * rows back. While typing, the text is only kept on the search row.
     */
    override fun search(isEnd: Boolean, searchTxt: String) {
        if (!isEnd) {
            // While typing, the text is stored on the search row and nothing is reloaded.
            remoteAdapter.currentList.firstOrNull { it.listType == ListType.SEARCH }?.searchTempTxt = searchTxt
            return
        }
        hideKeyboard()
        val hadKeyword = searchKeyword.isNotEmpty()
        searchKeyword = searchTxt
        // Example: the keyword goes from "cafe" to empty, so the recent rows are rebuilt. From
        // empty to empty, or to "cafe", only the payable merchants are requested again.
        if (searchTxt.isEmpty() && hadKeyword) {
            presenter.getInitDataOnlyMerchant(cardData.ownerKa ?: "", hasRemoteTag(), latLng, remotePaymentReqData())
        } else {
            requestMerchantList(true)
        }
    }

    override fun scrollFilter(scrollX: Int) {
        // The offset is kept on the filter row and copied to the pinned filter, so both scroll
        // together.
        remoteAdapter.currentList.firstOrNull { it.listType == ListType.FILTER }?.filterScrollX = scrollX
        if (view != null) {
            binding.includeFilter.categoryScroll.scrollTo(scrollX, 0)
        }
    }

    /** A touch outside the focused input closes the keyboard. */
    fun hideKeyboardOnTouch(ev: MotionEvent?) {
        // Only the start of a touch is checked, not moves or releases.
        if (ev?.action != MotionEvent.ACTION_DOWN) return
        val focused = activity?.currentFocus as? EditText ?: return
        val rect = Rect()
        focused.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            hideKeyboard()
        }
    }

    private fun hideKeyboard() {
        val focused = activity?.currentFocus ?: return
        // Focus is cleared before the keyboard is hidden, so the field no longer holds input.
        focused.clearFocus()
        (hostContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
