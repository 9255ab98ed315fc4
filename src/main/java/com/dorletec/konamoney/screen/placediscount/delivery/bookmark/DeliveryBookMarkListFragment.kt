/*
 * Shows the user's bookmarked delivery merchants, with one tab per bookmark folder and a list of
 * the merchants in the selected folder. The fragment sends folder, merchant-list, category and
 * removal requests to the presenter. The presenter answers through the contract callbacks:
 * initFolder rebuilds the tabs and the list, and setBookMarkMerchantList refills the list for one
 * tab. A tapped merchant is checked first and then leads to an alert, the order-address screen or
 * the merchant detail screen. Two result launchers re-request data when those screens or the
 * folder editor return RESULT_OK. The address and merchantList fields are shared by every step,
 * and each reload re-reads or resets them.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.dorletec.konamoney.R
import com.dorletec.konamoney.custom.CustomBookmarkView
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot
import com.dorletec.konamoney.data.source.delivery.DeliveryPolicyRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.ext.hide
import com.dorletec.konamoney.ext.show
import com.dorletec.konamoney.ext.onClick
import com.dorletec.konamoney.screen.BaseFragment
import com.dorletec.konamoney.screen.placediscount.delivery.DeliveryMainActivity
import com.dorletec.konamoney.screen.placediscount.delivery.adapter.DeliveryBookMarkListAdapter
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkListContract
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.screen.placediscount.delivery.listener.DeliveryMerchantSelectListener
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.enums.LopFolderActionType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import app.binding.FragmentDeliveryBookmarkListBinding as FragmentDeliveryBookMarkListBinding
import org.json.JSONObject
import kotlin.text.indexOf

/**
 * Acts as the contract view for the presenter; it is hosted by DeliveryMainActivity, which the
 * close button and the layout manager cast context to.
 */
class DeliveryBookMarkListFragment : BaseFragment<FragmentDeliveryBookMarkListBinding>(), DeliveryBookMarkListContract.View {
    /** Main contract view */
    private var mainView: DeliveryMainContract.View? = null

    /** Presenter */
    private val presenter: DeliveryBookMarkListPresenter by lazy {
        // Because this is lazy, the presenter is built on first use in onActivityCreated, which
        // runs after onAttach, so it receives mainView as set by onAttach.
        DeliveryBookMarkListPresenter(this, mainView)
    }
    /** 기본 카드 kaId */
    private val defaultKaId by lazy {
        FavoriteCardManager.getInstance().getKaIdAspYn()
    }
    /** 주소지 사용자 카드 정보 */
    private val incomingKaId by lazy {
        DeliveryPolicyRepository.getInstance(hostActivity).getDisplayKaId()
    }

    /** 북마크 Adapter */
    private var adapter: DeliveryBookMarkListAdapter? = null

    /** 선택한 주소지 정보 */
    lateinit var address: DeliveryAddressData

    /** Tab 리스너 */
    lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener

    /** 현재 선택한 Tab 포지션 */
    private var selectedTabPosition = 0

    /** 현재 선택한 BookmarkView */
    private var selectedBookmarkView: CustomBookmarkView? = null

    /** 가맹점 리스트 */
    private var merchantList: ArrayList<DeliveryMerchantListForUser>? = null

    /** 배달 불가 알림에서 이동하면 true, 가맹점 상세로 이동하면 false */
    private var refreshPending: Boolean = false

    /** 카테고리 리스트*/
    private var categories = arrayListOf<DeliveryCategory>()

    companion object {
        // Uses the class's simple name as the tag.
        val TAG: String = DeliveryBookMarkListFragment::class.java.simpleName

        fun newInstance(): DeliveryBookMarkListFragment {
            return DeliveryBookMarkListFragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryBookMarkListBinding {
        return FragmentDeliveryBookMarkListBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The address must be set by initDate before initListener runs, because the tab and
        // merchant listeners read it.
        initDate()
        initListener()
    }

    /**
     * 초기 데이터셋업
     */
    @SuppressLint("StringFormatMatches")
    private fun initDate() {
        // The first parsed location becomes the delivery address, which later supplies the
        // latitude and longitude for the adapter.
        val locationData = OrderAddrUtil.parseLocations(activity, incomingKaId)
        val jsonObject = JSONObject(locationData.get(0).toString())
        address = OrderAddrUtil.parseAddress(jsonObject)
        //카테고리 호출
        presenter.getCategory(incomingKaId)
        //최초는 전체보기 폴더 호출
        val data = LopFolderDetailReqData()
        // "WHOLE" is also passed as the folder id to select, so initFolder marks the tab whose id
        // equals it as active.
        data.customFolderId = "WHOLE"
        data.incomingKaId = defaultKaId
        presenter.getFolder(data, address)
    }

    override fun setBookMarkMerchantList(merchantData: ArrayList<DeliveryMerchantListForUser>?, resourceUrl: String) {
        // A null result is stored as an empty list so that logScreenView still logs, using the
        // empty-screen event name.
        merchantList = merchantData ?: arrayListOf()
        logScreenView()
        if (!merchantData.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutBookmark.visibility = View.VISIBLE
            binding.tvCount.text = String.format(getString(R.string.delivery_bookmark_merchant_count), merchantData.size)
            adapter?.setLatLngAndImgResource(LatLng(address.latitude, address.longitude), resourceUrl)
            // Items are appended without clearing here; onTabSelected clears the adapter before it
            // requests this list.
            adapter?.addItems(merchantData)
            adapter?.notifyDataSetChanged()
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutBookmark.visibility = View.GONE
            // With no merchants, the bookmark layout is swapped for the empty layout, whose guide
            // text holds an inline image.
            binding.tvBookMarkGuild.text = buildEmptyTitle()
        }
    }

    override fun setCategory(data: ArrayList<DeliveryCategory>) {
        // Replaces the reference, so an adapter that is already built keeps the list it was
        // created with.
        categories = data
    }

    /**
     * 이벤트 리스너
     */
    private fun initListener() {
        binding.ivEditor.onClick {
            activity?.also {
                // The folder editor reports back through resetLauncher, which rebuilds every tab
                // when the result is RESULT_OK.
                ActivityUtil.openDeliveryBookMarkFolder(it, resetLauncher)
            }
        }
        binding.ivClose.onClick {
            (context as DeliveryMainActivity).closeBookMarkList()
        }
        //폴더 선택 Tab 리스너
        onTabSelectedListener = object : TabLayout.OnTabSelectedListener{
            // Fires only while the listener is attached; initFolder and resetFolderList detach it,
            // so tabs added or selected from code start no request.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //이전 선택 BookmarkView 선택 해제
                selectedBookmarkView?.applyInactiveStyle()
                //선택된 탭 저장
                selectedTabPosition = tab.position

                //선택 표시
                selectedBookmarkView = tab.customView as CustomBookmarkView
                // The custom view is always a CustomBookmarkView because initFolder creates every
                // tab with one.
                selectedBookmarkView!!.applyActiveStyle()
                val folderData = selectedBookmarkView!!.getLopFolderInfoData()
                //리스트 삭제
                adapter?.clearItem()
                //폴더 가맹점 리스트
                val data = LopFolderDetailReqData()
                data.customFolderId = folderData?.id
                data.incomingKaId = defaultKaId
                // The reply arrives in setBookMarkMerchantList, which fills the list that was just
                // cleared.
                presenter.getBookMarkMerchantList(data, address)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                //BookmarkView 선택 해제
                (tab?.customView as CustomBookmarkView).applyInactiveStyle()
            }
            // Tapping the selected tab again starts no reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
    }



    /** 가맹점 이동 후 결과 */
    private val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Clearing merchantList keeps onResume from logging a screen view for the old list
            // until the reload answers.
            merchantList = null
            reloadSelectedFolder()
        }
    }

    /** 폴더 편집 후 결과 */
    private val resetLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Same as detailLauncher: logging pauses until the rebuilt folder data arrives.
            merchantList = null
            resetFolderList()
        }
    }

    /**
     * 폴더 리스트 초기화
     */
    fun resetFolderList() {
        // The listener must come off before the tabs are removed, so that selection changes during
        // removal do not start merchant requests.
        binding.tlFolder.removeOnTabSelectedListener(onTabSelectedListener)
        binding.rvMerchant.hide()
        binding.tvCount.hide()
        // The list and count stay hidden until initFolder shows them again.
        binding.tlFolder.removeAllTabs()
        //reload (Default 폴더 호출)
        val data = LopFolderDetailReqData()
        data.customFolderId = "WHOLE"
        data.incomingKaId = defaultKaId
        // Rebuilding always starts from the "WHOLE" folder, not from the tab selected before.
        presenter.getFolder(data, address)
    }

    /**
     * 선택한 폴더 화면 초기화
     */
    fun reloadSelectedFolder() {
        // Does nothing when no folder view was ever selected.
        selectedBookmarkView?.also {
            val selectedFolderData = it.getLopFolderInfoData()
            //주소지 다시 가져오기
            val locationData = OrderAddrUtil.parseLocations(activity, incomingKaId)
            val jsonObjectLoc = JSONObject(locationData.get(0).toString())
            // The address is read again because the order-address screen, opened through
            // detailLauncher, may have changed the delivery location.
            address = OrderAddrUtil.parseAddress(jsonObjectLoc)

            //reload 선택된 폴더 호출
            val data = LopFolderDetailReqData()
            data.customFolderId = selectedFolderData?.id
            data.incomingKaId = defaultKaId
            // Calls getFolder rather than getBookMarkMerchantList, so the tabs are rebuilt and the
            // folder with this id is selected again.
            presenter.getFolder(data, address)
        }
    }

    /** 폴더 탭과 가맹점 리스트 설정 */
    @SuppressLint("StringFormatMatches")
    override fun initFolder(data: List<LopFolderInfoData>, merchantData: ArrayList<DeliveryMerchantListForUser>?, resourceUrl: String, selectFolderId: String) {
        // Detaching first keeps addTab and select() below from running onTabSelected, which would
        // clear the list and request it again.
        binding.tlFolder.removeOnTabSelectedListener(onTabSelectedListener)
        merchantList = merchantData ?: arrayListOf()
        logScreenView()
        binding.rvMerchant.show()
        binding.tvCount.show()
        // A new adapter is built on every rebuild, holding the categories known at that moment.
        adapter = DeliveryBookMarkListAdapter(onBookMarkListener, categories)
        adapter?.clearItem()
        binding.rvMerchant.adapter = adapter
        binding.rvMerchant.layoutManager = LinearLayoutManager(activity as DeliveryMainActivity)
        binding.rvMerchant.itemAnimator = DefaultItemAnimator()
        binding.tlFolder.removeAllTabs()
        // The edit icon shows only for more than two folders; for example, three folders show it
        // and two hide it.
        binding.ivEditor.visibility = if(data.size > 2) View.VISIBLE else View.GONE
        data.forEachIndexed { index, lopFolderInfoData ->
            val customTab =
                binding.tlFolder.newTab().apply {
                    // Each tab keeps its LopFolderInfoData inside the custom view; onTabSelected
                    // and reloadSelectedFolder read the folder id from there.
                    customView = CustomBookmarkView(activity as DeliveryMainActivity, lopFolderInfoData)
                }
            //탭 추가
            binding.tlFolder.addTab(customTab)
            //첫 번째 탭 표시
            if (index == 0) (customTab.customView as CustomBookmarkView).applyStartMargin()
            //마지막 탭 표시
            if (index != 0 && index == data.size - 1) {
                (customTab.customView as CustomBookmarkView).applyEndMargin()
            }
            // With folders [WHOLE, A, B] and selectFolderId "A", tab 0 gets the start margin, tab
            // 2 gets the end margin, and tab 1 becomes active and is stored as
            // selectedBookmarkView; a single tab gets only the start margin.
            if(lopFolderInfoData.id == selectFolderId) {
                (customTab.customView as CustomBookmarkView).applyActiveStyle()
                selectedBookmarkView = customTab.customView as CustomBookmarkView
                // This select() happens while the listener is detached, so only the style and
                // stored view change here.
                binding.tlFolder.getTabAt(index)?.select()
            }
        }
        // The listener is attached again only after all tabs exist and the selection is set.
        binding.tlFolder.addOnTabSelectedListener(onTabSelectedListener)
        if (!merchantData.isNullOrEmpty()) {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutBookmark.visibility = View.VISIBLE
            binding.tvCount.text = String.format(getString(R.string.delivery_bookmark_merchant_count), merchantData.size)
            adapter?.setLatLngAndImgResource(LatLng(address.latitude, address.longitude), resourceUrl)
            // The new adapter is already empty, so clearing it again has no effect.
            adapter?.apply { clearItem(); addItems(merchantData) }
            adapter?.notifyDataSetChanged()
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutBookmark.visibility = View.GONE
            binding.tvBookMarkGuild.text = buildEmptyTitle()
        }
    }

    /** 빈폴더 유도 이미지*/
    fun buildEmptyTitle(): SpannableStringBuilder {
        // The two strings are joined around the marker "img", and the marker is then covered by
        // the drawable.
        val title1 = getString(R.string.delivery_bookmark_empty_title1)
        val title2 = getString(R.string.delivery_bookmark_empty_title2)
        val title = title1 + "img" + title2
        val spannable = SpannableStringBuilder(title)
        // The first occurrence is used: if title1 is 10 characters long, start is 10 and end is
        // 13, so characters 10 to 12 show the image.
        val start = title.indexOf("img")
        if (start > -1) {
            val end = start + "img".length
            @SuppressLint("UseCompatLoadingForDrawables")
            val d = ResourcesCompat.getDrawable(resources, R.drawable.slice_4, null)
            // The bounds are set to the drawable's own size so the ImageSpan draws it at that
            // size.
            d?.setBounds( 0, 0, d.intrinsicWidth, d.intrinsicHeight);
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at its edges.
            spannable.setSpan(d?.let { ImageSpan(it) }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    /** 북마크 삭제 성공 콜백 */
    override fun successRemove() {
        // After a removal the tabs are rebuilt from "WHOLE", the same as after the folder editor
        // returns.
        resetFolderList()
    }

    override fun setDeliveryLocalDetailData(
        merchantData: DeliveryMerchantListForUser,
        deliverableDataRoot: PlaceMerchantsDeliverableRoot?
    ) {
        activity?.also { activity ->
            if (merchantData.merchantIntroViewingStatus == YnStatus.N.status) {
                mainView?.showAlert(
                    getString(R.string.alert2_233_title),
                    getString(R.string.alert2_233_message),
                    getString(R.string.alert2_bookmark_cancel),
                    getString(R.string.alert2_bookmark_yes),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            val deliveryMerchantSetReq = LopFolderSetReqData()
                            deliveryMerchantSetReq.setActionType(LopFolderActionType.REMOVE)
                            deliveryMerchantSetReq.incomingKaId = defaultKaId
                            deliveryMerchantSetReq.placeId = merchantData.orderMctId
                            // The bookmark is removed from the default card's folders;
                            // successRemove then rebuilds the tabs.
                            presenter.removeMerchant(deliveryMerchantSetReq)
                        }
                        override fun onNegative() {
                        }
                    }
                )
            } else if (merchantData.lopOpen == false) {
                // This alert only informs the user and has no callbacks.
                mainView?.showAlert(
                    getString(R.string.alert1_574_title),
                    getString(R.string.alert1_574_message)
                )
            }
            //배달이 불가능한 매장
            else if (deliverableDataRoot != null && deliverableDataRoot.distanceYn != YnStatus.Y) {
                // Reached only when the delivery check returned data; a null deliverableDataRoot
                // skips this branch and goes to the detail screen.
                mainView?.showAlert(
                    getString(R.string.alert2_232_title),
                    getString(R.string.alert2_232_message),
                    getString(R.string.alert2_bookmark_cancel),
                    getString(R.string.alert2_bookmark_yes),
                    object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            // Opens the order-address screen with detailLauncher, so a RESULT_OK
                            // from it reloads the selected folder with a fresh address.
                            ActivityUtil.openOrderAddr(
                                hostActivity,
                                incomingKaId,
                                "",
                                "",
                                "",
                                false,
                                true,
                                callback = detailLauncher
                            )
                            // Marks that the user went to the address screen, not to the merchant
                            // detail.
                            refreshPending = true
                        }

                        override fun onNegative() {
                        }
                    }
                )
            } else {
                // Records which tab was showing before leaving for the detail screen.
                selectedTabPosition = binding.tlFolder.selectedTabPosition
                ActivityUtil.openDeliveryMerchantDetail(
                    hostActivity,
                    data = merchantData,
                    isDeliveryType = null,
                    regId = null,
                    launcher = detailLauncher
                )
                // Marks that the user went to the merchant detail.
                refreshPending = false
            }
        }
    }

    /** Merchant list select callback */
    private val onBookMarkListener = object: DeliveryMerchantSelectListener {
        // The isChain flag is not used here.
        override fun selectMerchant(data: DeliveryMerchantListForUser, isChain: Boolean) {
            activity?.also {
                // Merchants without an order merchant id are ignored, and nothing runs once the
                // fragment is detached.
                if (data.orderMctId != null) {
                    // The answer arrives in setDeliveryLocalDetailData, which picks the alert or
                    // screen to show.
                    presenter.getDeliveryLocalDetailData(data, address)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also called whenever a list arrives, so a screen view is logged both on return to the
        // fragment and after each load.
        logScreenView()
    }

    fun logScreenView() {
        // Returns early while no list has been loaded yet, or after a launcher has cleared it for
        // a reload.
        val list = merchantList ?: return

        FirebaseAnalyticsUtil.logEventScreenView(
            if (list.isEmpty()) {
                "scr_delivery_bookmark_none"
            } else {
                "scr_delivery_bookmark"
            },
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mainView is set only when the host implements DeliveryMainContract.View; otherwise it
        // stays null and alerts are skipped.
        if (context is DeliveryMainContract.View) {
            mainView = context
        }
    }

    override fun onDestroy() {
        // The presenter is detached before the fragment is destroyed, so it stops calling back
        // into this view.
        presenter.detachView()
        super.onDestroy()
    }
}
