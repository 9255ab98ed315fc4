/*
 * Looks up a typed address with the Kakao local search API, then fills a DeliveryAddressData with
 * its coordinates, address forms, zip code and region codes. getKakaoLocation runs first and, once
 * the first document is a usable match, calls loadRegionCodes for a second lookup by coordinates.
 * The view must be an Activity, because it is cast to Context and Activity to read strings and
 * start the search screen. The view gets addressData back only through kakaoResult, and only after
 * the second call finishes. If the search fails or finds no usable address, the view instead gets
 * an alert offering a new address search.
 */
package com.dorletec.konamoney.screen.placediscount.delivery

import android.app.Activity
import android.content.Context

import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.DeliveryAddressData
import com.dorletec.konamoney.data.jackson.KakaoCoord2RegioncodeRoot
import com.dorletec.konamoney.data.jackson.KakaoSearchAddressRoot
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.placediscount.delivery.contract.OrderAddrContract
import com.dorletec.konamoney.util.ActivityUtil

import kr.co.renvenix.networklibrary.PromptError

import io.reactivex.disposables.CompositeDisposable

/**
 * 배송지 선택 화면에서 사용하는 멤버변수/함수들이 정의된 클래스
 */
class OrderAddrPresenter(private val view: OrderAddrContract.View): OrderAddrContract.Presenter {

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Assumes the view implementation is itself a Context; any other view type makes this cast
     * throw ClassCastException.
     */
    private fun asContext(): Context {
        return view as Context
    }

    /**
     * Clears whatever subscriptions the lazily created compositeDisposable holds when the view
     * detaches.
     */
    override fun detachView() {
        compositeDisposable.clear()
    }

    /**
     * 카카오 로컬 API 호출 처리
     * 검색 결과 좌표로 리젼코드 조회까지 이어서 진행한다.
     * @param addr: 사용자가 검색어로 입력한 주소
     * @param addressData : 위도경도 및 지번, 도로명 주소 등 주소에 대한 정보가 담겨있는 객체
     * @param isJibun: null 이면 검색 결과로 지번/도로명 주소를 채운다.
     */
    override fun getKakaoLocation(addr: String, addressData: DeliveryAddressData, isJibun: Boolean?) {
        // Each callback path below hides this dialog again. On success it is hidden and then shown
        // once more by loadRegionCodes.
        view.showLoadingDialog(true)
        KonaNetworkUtil.getInstance().searchKakaoAddress(
            asContext().getString(R.string.kakao_rest_api_key),
            1,
            10,
            addr,
            object: kr.co.renvenix.networklibrary.NetworkCallback {
                override fun onPreExecute() {}

                // On a network failure no data changes. The alert's positive button opens the
                // address search screen for a result, with request code 1303, so the user can pick
                // again.
                override fun onFailure(error: PromptError?) {
                    view.showLoadingDialog(false)
                    view.showAlert(
                        asContext().getString(R.string.alert2_163_title),
                        asContext().getString(R.string.alert2_163_message),
                        asContext().getString(R.string.delivery_search_confirm),
                        object : DefaultDialog.OnDialogCallback {
                            override fun onPositive() {
                                ActivityUtil.startAddressSearchForResult(asContext() as Activity, false, 1303)
                            }

                            override fun onNegative() {}
                        }
                    )
                }

                override fun onSuccess(data: Any?) {
                    view.showLoadingDialog(false)
                    val it = data as KakaoSearchAddressRoot
                    // Only the first search document counts. It is accepted only if the list is
                    // non-empty and its addressType is exactly "REGION_ADDR" or "ROAD_ADDR". For
                    // example, an empty list or a type of "REGION" falls through to the alert in
                    // the else branch.
                    if(!it.run {
                            kakaoSearchAddressDocument.isNullOrEmpty() ||
                            kakaoSearchAddressDocument[0].addressType == null ||
                            (kakaoSearchAddressDocument[0].addressType != "REGION_ADDR" && kakaoSearchAddressDocument[0].addressType != "ROAD_ADDR")
                        }) {
                        // The coordinates arrive as strings and are parsed to Double;
                        // loadRegionCodes later sends them back as strings.
                        addressData.latitude = it.kakaoSearchAddressDocument[0].latitude.toDouble()
                        addressData.longitude = it.kakaoSearchAddressDocument[0].longitude.toDouble()

                        // A non-null isJibun leaves the jibun flag and both address strings
                        // untouched, so only the coordinates, the zip code and the region codes
                        // are updated.
                        if (isJibun == null) {
                            // REGION_ADDR 이면 입력값을 지번 주소로 보고 도로명 주소를 함께 저장한다.
                            val isRegionAddr = it.kakaoSearchAddressDocument[0].addressType == "REGION_ADDR"
                            var address: String

                            // For a REGION_ADDR match, the typed text is kept as jibunAddress and
                            // the road address name becomes address. If the road part is missing
                            // or empty, address is set to "".
                            if (isRegionAddr) {
                                val tmp = it.kakaoSearchAddressDocument[0].kakaoSearchAddressRoad?.address_name
                                if (tmp.isNullOrEmpty()) {
                                    address = ""
                                } else {
                                    address = tmp
                                }
                                addressData.jibun = true
                                addressData.jibunAddress = addr
                                addressData.address = address
                            } else{
                                val tmp = it.kakaoSearchAddressDocument[0].kakaoSearchAddressRegion?.addressName
                                if (tmp.isNullOrEmpty()) {
                                    address = ""
                                } else {
                                    address = tmp
                                }
                                addressData.jibun = false
                                addressData.jibunAddress = address
                                addressData.address = addr
                            }
                        }
                        // An existing zip code is never overwritten. When it is empty, the road
                        // part's zone_no is preferred, with the region part's zipCode as fallback.
                        // If both are empty, zipcode stays as it was.
                        if (addressData.zipcode.isNullOrEmpty()) {
                            if (!it.kakaoSearchAddressDocument[0].kakaoSearchAddressRoad?.zone_no.isNullOrEmpty()) {
                                addressData.zipcode = it.kakaoSearchAddressDocument[0].kakaoSearchAddressRoad.zone_no
                            } else {
                                if (it.kakaoSearchAddressDocument[0].kakaoSearchAddressRegion != null) {
                                    if (!it.kakaoSearchAddressDocument[0].kakaoSearchAddressRegion?.zipCode.isNullOrEmpty()) {
                                        addressData.zipcode = it.kakaoSearchAddressDocument[0].kakaoSearchAddressRegion.zipCode
                                    }
                                }
                            }
                        }
                        // The view is not notified here; kakaoResult is called only from
                        // loadRegionCodes' callbacks.
                        loadRegionCodes(addressData)
                    }
                    else {
                        // Same alert and retry path as a network failure, used when the response
                        // has no usable first document.
                        view.showAlert(
                            asContext().getString(R.string.alert2_163_title),
                            asContext().getString(R.string.alert2_163_message),
                            asContext().getString(R.string.delivery_search_confirm),
                            object : DefaultDialog.OnDialogCallback {
                                override fun onPositive() {
                                    ActivityUtil.startAddressSearchForResult(asContext() as Activity, false, 1303)
                                }

                                override fun onNegative() {}
                            }
                        )
                    }
                }

                override fun onPostExecute() {}
            }
        )
    }

    /**
     * 유형값을 통해 법정동 코드와 행정동 코드를 구분한다.
     * 법정동 코드와 행정동 코드 모두 조회한다.
     * @param addressData : 위도경도 및 지번, 도로명 주소 등 주소에 대한 정보가 담겨있는 객체
     */
    fun loadRegionCodes(addressData: DeliveryAddressData) {
        // The second request sends longitude before latitude, both as strings taken from the
        // coordinates set by getKakaoLocation.
        view.showLoadingDialog(true)
        KonaNetworkUtil.getInstance().getKakaoCoordRegionCode(
            asContext().getString(R.string.kakao_rest_api_key),
            addressData.longitude.toString(),
            addressData.latitude.toString(),
            object : kr.co.renvenix.networklibrary.NetworkCallback {
                override fun onPreExecute() {}

                // A failed region lookup still returns addressData to the view, with coordinates
                // and addresses set but region codes left unchanged.
                override fun onFailure(error: PromptError?) {
                    view.showLoadingDialog(false)
                    view.kakaoResult(addressData)
                }

                override fun onSuccess(data: Any?) {
                    view.showLoadingDialog(false)
                    val it = data as KakaoCoord2RegioncodeRoot
                    // Every returned document is visited; a "B" entry fills the lawAdm fields and
                    // an "H" entry fills the hangAdm fields. Other types are ignored, and if a
                    // type appears twice the later entry wins.
                    it.kakaoCoord2RegioncodeDocument.forEach { regionCode ->
                        when (regionCode.regionType) {
                            "B" -> {
                                addressData.lawAdmCode = regionCode.code
                                addressData.lawAdmName = regionCode.region3depthName
                                addressData.lawAdmName4 = regionCode.region4depthName
                            }
                            "H" -> {
                                addressData.hangAdmCode = regionCode.code
                                addressData.hangAdmName = regionCode.region3depthName
                                addressData.hangAdmName4 = regionCode.region4depthName
                            }
                        }
                    }
                    // Called once, after all region documents are applied. An empty document list
                    // returns addressData with its region fields unchanged.
                    view.kakaoResult(addressData)
                }

                override fun onPostExecute() {}
            }
        )
    }
}
