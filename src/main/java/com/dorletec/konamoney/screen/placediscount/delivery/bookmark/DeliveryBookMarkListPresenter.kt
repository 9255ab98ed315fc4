/*
 * Backs a bookmarked delivery merchant screen: it loads categories, a folder's merchants, the
 * user's registered folders, removes a merchant from its folder, and loads deliverability for a
 * tapped merchant. Each call shows the main view's loading dialog, runs an Rx chain, hides the
 * dialog on every notification, and hands results to the list view. A ServiceException goes to
 * handleNetworkError with a lambda that re-runs the same method with the same arguments. All
 * subscriptions share one CompositeDisposable, and merchants and folders cache the last loaded
 * data.
 */
package com.dorletec.konamoney.screen.placediscount.delivery.bookmark

import android.app.Activity
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot
import com.dorletec.konamoney.data.jackson.item.DeliveryCategory
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData.DeliveryMerchantListForUser
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserReqData
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.RxDda
import com.dorletec.konamoney.observable.delivery.RxDelivery
import com.dorletec.konamoney.observable.network.arround.RxMerchant
import com.dorletec.konamoney.screen.placediscount.delivery.bookmark.contract.DeliveryBookMarkListContract
import com.dorletec.konamoney.screen.placediscount.delivery.contract.DeliveryMainContract
import com.dorletec.konamoney.sdk.delivery.RxDeliveryEx
import service.error.ServiceException
import com.dorletec.konaprepaysdk.enums.LopDeliveryType
import com.dorletec.konaprepaysdk.model.data.LopFolderDetailReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderInfoData
import com.dorletec.konaprepaysdk.model.data.LopFolderReqData
import com.dorletec.konaprepaysdk.model.data.LopFolderSetReqData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DeliveryBookMarkListPresenter(val view: DeliveryBookMarkListContract.View, val mainView: DeliveryMainContract.View?) : DeliveryBookMarkListContract.Presenter {

    private val disposables = CompositeDisposable()
    private val merchants = ArrayList<DeliveryMerchantListForUser>()
    private var folders: List<LopFolderInfoData> = ArrayList()

    /**
     * The cast needs mainView to be a non-null Activity; a null or other view type throws here, so
     * every method that calls it (all error paths and getCategory) depends on that.
     */
    private fun getActivity(): Activity {
        return mainView as Activity
    }

    /**
     * clear disposes the running subscriptions but leaves the container usable, so methods called
     * after detach still register and run their new subscriptions.
     */
    override fun detachView() {
        disposables.clear()
    }

    override fun getCategory(kaId: String) {
        mainView?.showLoadingDialog(true)

        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // callbacks below touch the UI from the main thread.
        RxMerchant.getCategoryList(getActivity(), kaId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach { mainView?.showLoadingDialog(false) }
            .subscribe({
                // Sorts the list in place, ascending by sortId, so sortIds 3, 1, 2 reach the view
                // as 1, 2, 3.
                it.categories.sortBy { category -> category.sortId }

                view?.setCategory(it.categories as ArrayList<DeliveryCategory>)
            }, {
                // Only a ServiceException reaches handleNetworkError; its retry lambda calls
                // getCategory again with the same kaId.
                if (it is ServiceException) {
                    handleNetworkError(Triple(getActivity(), it, mainView)) {
                        getCategory(kaId)
                    }
                }
            }).apply { disposables.add(this) }
    }

    override fun getBookMarkMerchantList(lopFolderDetailReqData: LopFolderDetailReqData, deliveryAddressData: DeliveryAddressData) {
        mainView?.showLoadingDialog(true)

        // The folder detail decides the path: content present triggers the merchant request, an
        // empty or null contentList skips it.
        RxDeliveryEx.getInstance().getLopFolderDetail(lopFolderDetailReqData).flatMap {
            if (!it.contentList.isNullOrEmpty()) {

                val userId = MainDataRepository.getInstance().userInfoData.userId
                RxDda.get().run {
                    // Only page 1 with pageSize 100 is requested, so at most the first 100
                    // merchants of the folder are shown; userPick passes the folder id, ka id and
                    // current userId.
                    getDeliveryMerchants(DeliveryMerchantListForUserReqData(lopFolderDetailReqData.incomingKaId, pageNum = 1, pageSize = 100, longitude = deliveryAddressData.longitude, latitude = deliveryAddressData.latitude, userPick = DeliveryMerchantListForUserReqData.UserPickReq(lopFolderDetailReqData.customFolderId, lopFolderDetailReqData.incomingKaId, userId)))
                }
            } else {
                // Empty folder: a placeholder item makes the subscriber show an empty list
                Observable.just(Any())
            }
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
                mainView?.showLoadingDialog(false)
            }.subscribe({
                // The type check separates a real response from the empty-folder placeholder,
                // which becomes a null list and an empty resource URL.
                when (it) {
                    is DeliveryMerchantListForUserData -> {
                        // The cached list is cleared before refilling, so repeated loads replace
                        // rather than append.
                        merchants.clear()
                        merchants.addAll(it.orderMcts)
                        view?.setBookMarkMerchantList(merchants, it.resourceUrl)
                    }
                    else -> view?.setBookMarkMerchantList(null, "")
                }
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(getActivity(), it, mainView)) {
                        getBookMarkMerchantList(lopFolderDetailReqData, deliveryAddressData)
                    }
                }
            }).apply { disposables.add(this) }
    }

    /**
     * Same merchant loading as getBookMarkMerchantList, preceded by fetching the registered folder
     * list so the view can be built in one initFolder call.
     */
    override fun getFolder(lopFolderDetailReqData: LopFolderDetailReqData, deliveryAddressData: DeliveryAddressData) {
        mainView?.showLoadingDialog(true)

        RxDeliveryEx.getInstance().getLopFolderRegisteredList(lopFolderDetailReqData.incomingKaId).flatMap {
            // Stored as a side effect before the detail request; if that request fails, folders
            // keeps the fresh list while the view is not updated.
            folders = it
            RxDeliveryEx.getInstance().getLopFolderDetail(lopFolderDetailReqData)
        }.flatMap {
            if (!it.contentList.isNullOrEmpty()) {
                val userId = MainDataRepository.getInstance().userInfoData.userId
                RxDda.get().run {
                    getDeliveryMerchants(DeliveryMerchantListForUserReqData(lopFolderDetailReqData.incomingKaId, pageNum = 1, pageSize = 100, longitude = deliveryAddressData.longitude, latitude = deliveryAddressData.latitude, userPick = DeliveryMerchantListForUserReqData.UserPickReq(lopFolderDetailReqData.customFolderId, lopFolderDetailReqData.incomingKaId, userId)))
                }
            } else {
                Observable.just(Any())
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnEach {
            mainView?.showLoadingDialog(false)
        }.subscribe({
            when (it) {
                is DeliveryMerchantListForUserData -> {
                    merchants.clear()
                    merchants.addAll(it.orderMcts)
                    // The folder list, merchants and selected customFolderId go to the view
                    // together, so it can mark which folder is open.
                    view?.initFolder(folders, merchants, it.resourceUrl, lopFolderDetailReqData.customFolderId)
                }
                else -> {
                    view?.initFolder(folders, null, "", lopFolderDetailReqData.customFolderId)
                }
            }
        }, {
            if (it is ServiceException) {
                handleNetworkError(Triple(getActivity(), it, mainView)) {
                    getFolder(lopFolderDetailReqData, deliveryAddressData)
                }
            }
        }).apply { disposables.add(this) }
    }

    override fun removeMerchant(lopFolderSetReqData: LopFolderSetReqData) {
        mainView?.showLoadingDialog(true)

        // The folder id is not known up front: the first request looks up the folder holding this
        // place, then its lopFolderId is written into the caller's request object before
        // remarkLopFolder runs.
        RxDeliveryEx.getInstance().isLopFolderRegistered(LopFolderReqData().apply {
            placeId = lopFolderSetReqData.placeId
            incomingKaId = lopFolderSetReqData.incomingKaId
        }).flatMap {
            RxDeliveryEx.getInstance().remarkLopFolder(lopFolderSetReqData.apply { folderId = it.lopFolderId })
        }.doOnEach {
            mainView?.showLoadingDialog(false)
        }.subscribe({
            view?.successRemove()
        }, {
            if (it is ServiceException) {
                handleNetworkError(Triple(getActivity(), it, mainView)) {
                    removeMerchant(lopFolderSetReqData)
                }
            }
        }).apply { disposables.add(this) }
    }

    /**
     * A null orderMctId makes this a no-op: no dialog, no request, no view callback.
     */
    override fun getDeliveryLocalDetailData(merchantData: DeliveryMerchantListForUser, address: DeliveryAddressData) {
        merchantData.orderMctId?.let { orderMctId ->
            mainView?.showLoadingDialog(true)
            RxDelivery.getDeliveryPlaceInfo(orderMctId).flatMap {
                when (it.deliveryType) {
                    // Pickup places skip the deliverability request; the placeholder makes the
                    // view receive null deliverable data.
                    LopDeliveryType.PICKUP -> Observable.just(Any())
                    else -> RxMerchant.getDeliverableMerchant(getActivity(), orderMctId, address.latitude, address.longitude)
                }
            }.doOnEach { mainView?.showLoadingDialog(false) }.subscribe({
                // Only a PlaceMerchantsDeliverableRoot result is passed through; any other
                // emission also yields null, alongside the original merchantData.
                when (it) {
                    is PlaceMerchantsDeliverableDataRoot.PlaceMerchantsDeliverableRoot -> {
                        view?.setDeliveryLocalDetailData(merchantData, it)
                    }
                    else -> view?.setDeliveryLocalDetailData(merchantData, null)
                }
            }, {
                if (it is ServiceException) {
                    handleNetworkError(Triple(getActivity(), it, mainView)) {
                        getDeliveryLocalDetailData(merchantData, address)
                    }
                }
            }).apply { disposables.add(this) }
        }
    }

}
