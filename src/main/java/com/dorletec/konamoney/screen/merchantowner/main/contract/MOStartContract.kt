/*
 * Declares the view-presenter contract for the merchant owner's main start screen. The presenter
 * loads the delivery area, operating hours, the Vroong list and mapping, and staff delivery
 * history. It passes results back either through the view's methods or through callback
 * parameters. The view holds the loaded place, CEO simple data, level policy and review policy so
 * they can be read back later.
 */
package com.dorletec.konamoney.screen.merchantowner.main.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.PageInfoData
import com.dorletec.konaprepaysdk.model.data.LopCeoSimpleData
import com.dorletec.konaprepaysdk.model.data.LopPlaceData
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongData
import com.dorletec.konaprepaysdk.model.data.LopSearchStaffData
import com.dorletec.konaprepaysdk.model.data.MappingVroongReqData

/**
 *  메인 출근
 */
interface MOStartContract {
    interface View: BaseView {
        /**
         * The list may be null, and the index defaults to 0 when callers leave it out.
         */
        fun showVroongPopup(list: List<LopPlaceVroongData>?, position: Int = 0)
        fun setTitleColor(color: Int)

        // 생성되는 뷰가 있다면 생성
        fun setNetworkErrorView(isVisible: Boolean, message: String, listener: android.view.View.OnClickListener)
        /**
         * Nullable on read but non-null on write, so readers must handle a missing list.
         */
        fun getLopCeoSimpleData(): List<LopCeoSimpleData>?
        fun setLopCeoSimpleData(lopCeoSimpleData: List<LopCeoSimpleData>)

        fun getLopPlaceData():LopPlaceData
        fun setLopPlaceData(lopPlaceData: LopPlaceData)

        // 레벨정책
        fun setLevelPolicy(levelPolicy: LopPlaceRankPolicyData)
        fun getLevelPolicy(): LopPlaceRankPolicyData

        // 리뷰 정책
        fun setReviewPolicy(reviewPolicy: LopPlaceReviewPolicyListData)
        fun getReviewPolicy(): LopPlaceReviewPolicyListData
        // 기사 배달 지역 정보 api
        fun getDeliveryLocalDetailData()
        fun startTimer()
        fun inquiryDeliveryResultHistoryByStaff(data: PageInfoData)
        fun inquiryDeliveryResultHistoryByStaffOrder(resultCode: Int, data: PageInfoData)
        // view loading dialog 유무
        fun isLoadingDialog(): Boolean
        // kpd dialog 유무
        fun isDialogShowing(): Boolean
        /**
         * Generic over the body's return type, and body is nullable, so callers may pass no
         * follow-up action.
         */
        fun <T> errorHandle(it: Throwable, body: (() -> T)?)

    }

    interface Presenter {
        fun detachView()
        fun getDeliveryLocalDetailData(placeNo: String)
        //  운영시간 사용여부 조회
        fun getOrderAcceptable(func: (List<LopCeoSimpleData>) -> Unit)
        fun getVroongList()
        /**
         * The callback takes no arguments, so it carries no data back, only the point at which it
         * is invoked.
         */
        fun updateVroongConnect(placeId: String, data: MappingVroongReqData, func: () -> Unit)
        /**
         * Page and page size are separate parameters here, while the view side receives them
         * packed into PageInfoData.
         */
        fun inquiryDeliveryResultHistoryByStaff(data: LopSearchStaffData, page: Int, pageSize: Int)
        fun inquiryDeliveryResultHistoryByStaffOrder(resultCode: Int, data: LopSearchStaffData, page: Int, pageSize: Int)

    }

    /**
     * Being a fun interface, it can be supplied as a Kotlin lambda.
     */
    fun interface OnRefreshListener {
        fun onRefresh()
    }
}
