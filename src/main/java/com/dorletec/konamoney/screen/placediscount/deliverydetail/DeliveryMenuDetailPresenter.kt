/*
 * Presenter for a delivery menu detail screen that checks whether a place delivers to the user's
 * first saved address, loads the menu's original image and loads place and menu info together. The
 * place and menu results are sorted and their default selections reset before they go to the
 * model, the view and the adapter. Every request is held in one CompositeDisposable that
 * detachView disposes. The loading dialog is shown before each request and hidden on its result.
 */
package com.dorletec.konamoney.screen.placediscount.deliverydetail

import android.app.Activity
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailAdapterContract
import com.dorletec.konamoney.screen.placediscount.deliverydetail.contract.DeliveryMenuDetailContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import com.dorletec.konamoney.util.OrderAddrUtil
import com.dorletec.konaprepaysdk.enums.DeliveryImageType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.LopMenuData
import com.dorletec.konaprepaysdk.model.data.LopMenuReqData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import org.json.JSONObject
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class DeliveryMenuDetailPresenter(
    var view: DeliveryMenuDetailContract.View,
    val model: DeliveryMenuDetailAdapterContract.Model?,
    val adapterView: DeliveryMenuDetailAdapterContract.View?,
) : DeliveryMenuDetailContract.Presenter {

    /**
     * Once detachView disposes this, any later add disposes the new subscription at once, so the
     * presenter cannot be reused after detaching.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only when getDeliveryPlaceAndMenuInfo succeeds, so getLopMenuData before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var menuData: LopMenuData
    lateinit var placeData: LopPlaceData

    /**
     * Throws ClassCastException if the view is not an Activity.
     */
    private val requireActivity get() = view as Activity

    override fun detachView() {
        disposables.dispose()
    }

    override fun getDeliverable(placeId: String, kaId: String) {
        view.showLoadingDialog(true)
        // Falls back to an empty address when the first saved address is missing or unparsable
        val deliveryAddress = runCatching {
            // An empty list makes [0] throw, which runCatching turns into the default address.
            OrderAddrUtil.parseLocations(requireActivity, kaId)[0]?.toString()
                ?.let { json -> OrderAddrUtil.parseAddress(JSONObject(json)) }
        }.getOrNull() ?: DeliveryAddressData()
        disposables.add(
            RxDeliveryEx.getInstance()
                .getDeliverableMerchant(requireActivity, placeId, deliveryAddress.latitude, deliveryAddress.longitude)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    view.getDeliverable(it.distanceYn == YnStatus.Y)
                }, {
                    if (it is ServiceException) {
                        // Only when handleMaintenanceError returns false does the view hear "not
                        // deliverable". Errors other than ServiceException give the view no
                        // callback.
                        if (!KonaNetworkUtil.handleMaintenanceError(requireActivity, it.errorCode, it.errorMessage)) {
                            view.getDeliverable(false)
                        }
                    }
                })
        )
    }

    override fun getDeliveryImageOf(menuId: String, defaultImgUrl: String) {
        view.showLoadingDialog(true)
        disposables.add(
            RxDeliveryEx.getInstance().getDeliveryImageOf("MENU", menuId)
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({ it ->
                    val imgList = it.imageList.filter { it.imageTypeEnum == DeliveryImageType.ORIGINAL }
                    // Only the first ORIGINAL image is checked. If it has a null or empty url, or
                    // there are only thumbnails, defaultImgUrl is used even if a later ORIGINAL
                    // image has a url.
                    view.getDeliveryImageOf(
                        if (imgList.isNotEmpty() && !imgList.first().url.isNullOrEmpty()) imgList.first()
                            .url!! else defaultImgUrl
                    )
                }, {
                    if (it is ServiceException) {
                        if (!KonaNetworkUtil.handleMaintenanceError(requireActivity, it.errorCode, it.errorMessage)) {
                            view.getDeliveryImageOf(defaultImgUrl)
                        }
                    }
                }))
    }

    override fun getDeliveryPlaceAndMenuInfo(deliveryPlaceId: String, deliveryMenuId: String) {
        val reqData = LopMenuReqData().apply {
            menuId = deliveryMenuId
            optionFilter = YnStatus.Y
            placeId = deliveryPlaceId
        }

        view.showLoadingDialog(true)

        disposables.add(
            RxDelivery.getInstance().getDeliveryPlaceInfo2<LopPlaceData>(deliveryPlaceId)
                .zipWith(RxDelivery.getInstance().getDeliveryMenuInfo2<LopMenuData>(reqData)) { lopPlaceData, lopMenuData -> Pair(lopPlaceData, lopMenuData) }
                .doOnEach { view.showLoadingDialog(false) }
                .subscribe({
                    placeData = it.first
                    menuData = it.second

                    //메뉴 서브아이템 기본선택 값 적용
                    if ((menuData.menuSubItemList?.size ?: 0) > 1) {
                        menuData.menuSubItemList?.sortBy {
                            it.priority
                        }
                    }
                    // Counts sub items preselected by the server.
                    val drienToOne = menuData.menuSubItemList?.filter {
                        it.isDefaultSelect
                    }?.size ?: 0

                    // Exactly one default keeps the server's choice. With zero or, say, two
                    // defaults, only the first item by priority is left selected.
                    if (drienToOne != 1) {
                        menuData.menuSubItemList?.forEachIndexed { index, data ->
                            data.isDefaultSelect = index == 0
                        }
                    }

                    //메뉴 옵션 우선순위 적용 (기본 선택값 적용)
                    if ((menuData.menuOptionList?.size ?: 0) > 1) {
                        menuData.menuOptionList?.sortBy {
                            it.priority
                        }
                    }

                    // Option items are sorted by priority and all are unselected, so no option
                    // starts chosen.
                    menuData.menuOptionList?.forEach {
                        if ((it.menuOptionItemList?.size ?: 0) > 1) {
                            it.menuOptionItemList?.sortBy { option ->
                                option.priority
                            }
                        }
                        it.menuOptionItemList?.forEach { optionItem ->
                            optionItem.isDefaultSelect = false
                        }
                    }

                    // The model is filled before notifyDataAll so the adapter redraws from the new
                    // menu and place.
                    model?.setItem(menuData)
                    model?.setPlaceData(placeData)

                    view.setDeliveryPlaceAndMenuInfo(menuData, placeData)

                    adapterView?.notifyDataAll()
                }, {
                    view.setEmptyView()
                    // Hidden again here because the error path may be reached after a retry.
                    view.showLoadingDialog(false)
                    if (it is ServiceException) {
                        // The retry lambda runs the whole combined request again with the same
                        // ids.
                        Triple(requireActivity, it, view).handleNetworkError {
                            getDeliveryPlaceAndMenuInfo(deliveryPlaceId, deliveryMenuId)
                        }
                    }
                })
        )
    }

    override fun getLopMenuData(): LopMenuData = menuData
    override fun getLopPlaceData(): LopPlaceData = placeData

}
