package com.dorletec.konamoney.screen.local.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.renvenix.networklibrary.PromptError

/**
 * View and Presenter pair for the merchant list screen.
 */
interface LocalListContract {
  /**
   * Extends BaseView and redeclares several of its alert members next to the extra overloads.
   */
  interface View: BaseView {
    /** Loading Completed */
    fun loadingCompleted()

    /** Enable Load More */
    fun enableLoadMore(enable: Boolean)
    /**
     * Takes no position, so the view chooses the scroll target.
     */
    fun smoothScrollToPosition()
    fun refresh()

    /** 다이얼로그가 표시된 상태 */
    fun isDialogShowing(): Boolean
    /** 로딩다이얼로그가 표시된 상태 */
    fun isLoadingDialog(): Boolean

    /** 확인 팝업(DEFAULT) */
    override fun showAlert(title: String, message: String)
    /** 확인/취소 팝업창(DEFAULT) */
    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
    /** 확인/취소 팝업창(DEFAULT) 텍스트 커스텀 */
    override fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback, positiveText: String, negativeText: String)
    /** 확인 팝업창(DEFAULT) 커스텀 텍스트 */
    fun showAlert(title: String, message: String, positiveText: String, callback: DefaultDialog.OnDialogCallback)
    /** 확인 팝업창(DEFAULT) */
    fun showAlert(title: String, message: String, positiveText: String, negativeText: String, callback: DefaultDialog.OnDialogCallback)
    /** 확인 팝업창(DEFAULT) 단일 콜백 */
    fun showAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
    /** 확인 팝업창(DEFAULT) 단일 콜백 */
    fun showAlert(title: String, message: String, positiveText: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
    /** 에러 팝업 */
    override fun showErrorAlert(title: String, message: String)
    /** 에러 팝업 */
    override fun showErrorAlert(error: PromptError, singleCallback: DefaultDialog.OnDialogSingleCallback)
    /** 에러 팝업 */
    fun showErrorAlert(title: String, message: String, callback: DefaultDialog.OnDialogCallback)
    /** 에러 팝업 */
    fun showErrorAlert(code: Int, message: String, callback: DefaultDialog.OnDialogCallback)
    /** 에러 팝업 */
    override fun showErrorAlert(title: String, message: String, singleCallback: DefaultDialog.OnDialogSingleCallback)
    /** 네트워크 상태를 확인하여 주세요. */
    override fun showNetworkErrorAlert(callback: DefaultDialog.OnDialogCallback)
    /** 로딩 팝업창(DEFAULT) */
    override fun showLoadingDialog(show: Boolean)
    /** showToast */
    override fun showToast(message: String)


    /** setEmptyView */
    fun setEmptyView(visible: Boolean)

    /** setNetworkErrorView */
    fun setNetworkErrorView(visible: Boolean, message: String, listener: android.view.View.OnClickListener)
  }

  interface Presenter {

    /**
     * Both coordinates may be null, and the search word defaults to empty.
     */
    fun getMerchantList(latitude: Double?, longitude: Double?, searchWord: String = "")

    /**
     * There is no two-argument overload here, so refreshMerchantList(lat, lon) passes an empty
     * search word.
     */
    fun refreshMerchantList(latitude: Double?, longitude: Double?, searchWord: String = "")

    /**
     * Paging is turned on and off through View.enableLoadMore.
     */
    fun loadMore()
    /**
     * Called so the presenter drops its reference to the view.
     */
    fun detachView()
  }
}
