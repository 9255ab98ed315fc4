/*
 * Drives an enhanced due diligence screen: it loads two groups of codes into spinners, collects an
 * ID card scan and free text, then submits them and closes the activity with a result. The view is
 * cast to both Activity and Context, so it must be an Activity. The OCR step hands the request
 * data and the image URI back through updateIdCardData and updateIdCardImageUri. Each update
 * method re-runs refreshNextButton, so the button state always follows the current fields. Rx
 * calls share one CompositeDisposable, which detachView clears.
 */
package com.dorletec.konamoney.screen.aml.edd

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorletec.konamoney.R
import com.dorletec.konamoney.SharedPrefsManager
import com.dorletec.konamoney.adapter.contract.AmlSpinnerAdapterContract
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.StartScreenType
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konamoney.ext.handleNetworkError
import com.dorletec.konamoney.network.KonaNetworkUtil
import com.dorletec.konamoney.screen.aml.cdd.CddPresenter
import com.dorletec.konamoney.screen.aml.edd.contract.EddContract
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.UserInfoChecker
import com.dorletec.konaprepaysdk.enums.AmlStatus
import com.dorletec.konaprepaysdk.model.data.AmlGroupCodeData
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoData
import com.dorletec.konaprepaysdk.model.data.AmlStatusData
import com.dorletec.konaprepaysdk.model.data.AmlsEddReqData
import com.dorletec.konaprepaysdk.model.data.CddResultData
import com.dorletec.konaprepaysdk.utility.KonaLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import service.error.ServiceException
import io.reactivex.disposables.CompositeDisposable

class EddPresenter(
  private var view: EddContract.View
, private val transactionPurposeAdapterModel: AmlSpinnerAdapterContract.Model
, private val sourceOfFundAdapterModel: AmlSpinnerAdapterContract.Model
  ) : EddContract.Presenter {

  /**
   * Read from the bundle in init, written back in onSaveInstanceState, and passed to the OCR
   * launcher. It stays NULL when the bundle has no entry.
   */
  private var fromScreen: StartScreenType = StartScreenType.NULL
  /**
   * The JvmName rename is needed because the property's default JVM getter would be named
   * getDisposables and clash with the private function of that name. The composite is created on
   * first access.
   */
  @get:JvmName("getDisposablesProperty")
  private val disposables: CompositeDisposable by lazy {
    CompositeDisposable()
  }

  /**
   * Each list holds the server codes plus one placeholder appended last. The placeholder has an
   * empty code, so choosing it counts as no choice.
   */
  private var transactionPurposeCodes = mutableListOf<AmlGroupCodeData>()
  private var sourceOfFundCodes = mutableListOf<AmlGroupCodeData>()
  /**
   * A value of -1 means nothing is selected yet. The code getters return "" for any index outside
   * the adapter's range.
   */
  private var transactionPurposeIndex = -1
  private var sourceOfFundIndex = -1
  /**
   * The free text only counts when the matching selected code is "99". Otherwise the etc getters
   * return "" even if text was typed.
   */
  private var etcTransactionPurpose = ""
  private var etcSourceOfFund = ""

  /**
   * Stays null until the OCR result arrives. While it is null, both ID checks fail and
   * doExecuteEdd does nothing.
   */
  private var eddRequest: AmlsEddReqData? = null
  private var idCardImageUri: Uri? = null
  private var cddResult: CddResultData? = null

  /**
   * init replaces this with 16 for foreign users and 3 otherwise. The value is passed to the OCR
   * screen.
   */
  private var idCardLimit: Int = 3

  companion object {
    private val simpleName = EddPresenter::class.java.simpleName
    val TAG: String get() = simpleName
  }


  private fun getActivity(): Activity {
    return view as Activity
  }

  private fun getDisposables(): CompositeDisposable {
    return disposables
  }

  private fun getContext(): Context {
    return view as Context
  }

  /**
   * 고객 구분 신분증 재인증 성공
   */
  fun finishWithSuccess() {
    // Both finish methods return RESULT_OK, so the caller must read the boolean extra to tell
    // success from failure. overridePendingTransition(0,0) removes the exit animation.
    getActivity().setResult(
      Activity.RESULT_OK,
      Intent().apply {
        putExtra("intent_aml_complete", true)
      }
    )
    getActivity().finish()
    getActivity().overridePendingTransition(0,0)
  }

  /**
   * 고객 구분 신분증 재인증 실패 시 CDD 결과 데이터 반환
   */
  fun finishWithResult() {
    getActivity().setResult(
      Activity.RESULT_OK,
      Intent().apply {
        putExtra("intent_aml_complete", false)
        // This may be null when init found no such entry in the bundle.
        putExtra("intent_aml_execution_info", cddResult)
      }
    )
    getActivity().finish()
    getActivity().overridePendingTransition(0,0)
  }

  fun handleAmlStatus(data: AmlStatusData?) {
    // A null status is ignored and nothing is cleaned up. Every non-null status first deletes the
    // image and clears the prefs, even EMPTY, where the screen stays open.
    data ?: return
    proceedResetEDDSettings()
    when(data.amlStatusEnum) {
      AmlStatus.NORMAL, AmlStatus.PENDING -> finishWithSuccess()
      AmlStatus.EMPTY -> {

      }
      else -> finishWithResult()
    }
  }

  /**
   * 자금 출처, 거래 목적 코드 설정
   */
  fun applyGroupCodes(list: List<AmlGroupInfoData>) {
    // Groups with any other code are skipped. If a code appears twice, the later group replaces
    // the earlier one, because each setter clears its list first.
    for(group in list) {
      for(code in group.codes) {
        KonaLog.d(CddPresenter.TAG, "code item --> ${code.code} , ${code.message}")
      }

      when(group.groupCode) {
        "TR_OBV_DS_C" -> {
          setTransactionPurposeCodes(group.codes)
        }
        "CPT_SRC_DS_C" -> {
          setSourceOfFundCodes(group.codes)
        }
      }
    }
  }

  fun refreshNextButton() {
    // Checks run silently here. The alerting versions are used only on the click path.
    view.updateNextEnable(hasIdCardImage() && isTransactionPurposeComplete() && isSourceOfFundComplete())
  }

  /**
   * 자금 출처
   */
  fun setSourceOfFundCodes(list: List<AmlGroupCodeData>) {
    sourceOfFundCodes.clear()
    sourceOfFundCodes.addAll(list)
    // Example: four server codes give five items. Index 4 is this placeholder, whose empty code
    // makes getSourceOfFundCode return "".
    sourceOfFundCodes.add(Gson().fromJson<AmlGroupCodeData>(JsonObject().apply {
      addProperty("code", "")
      addProperty("message", getContext().getString(R.string.edd_source_of_fund))
    }, AmlGroupCodeData::class.java))
    sourceOfFundAdapterModel.addItems(sourceOfFundCodes)
    view.setSourceOfFundSpinner()
  }

  /**
   * 거래 목적
   */
  fun setTransactionPurposeCodes(list: List<AmlGroupCodeData>) {
    transactionPurposeCodes.clear()
    transactionPurposeCodes.addAll(list)
    transactionPurposeCodes.add(Gson().fromJson<AmlGroupCodeData>(JsonObject().apply {
      addProperty("code", "")
      addProperty("message", getContext().getString(R.string.edd_transaction_purpose))
    }, AmlGroupCodeData::class.java))
    transactionPurposeAdapterModel.addItems(transactionPurposeCodes)
    view.setTransactionPurposeSpinner()
  }


  /**
   * The && chain stops at the first failing check, so only that check's alert is shown.
   */
  override fun clickDoExecuteEdd() {
    if (isIdCardReady() && isTransactionPurposeValid() && isSourceOfFundValid()) {
      doExecuteEdd()
    }
  }

  override fun clickEddIdCardAuth(resultLauncher: ActivityResultLauncher<Intent>) {
    ActivityUtil.startEddOcr(
      getActivity(),
      getFromScreen(),
      idCardLimit,
      isGoHome = false,
      launcher = resultLauncher
    )
  }

  /**
   * clear disposes in-flight requests but leaves the composite usable. A response that arrives
   * after detach is dropped.
   */
  override fun detachView() {
    getDisposables().clear()
  }

  override fun doExecuteEdd() {
    // Selections are read again on each call, so a retry from the network dialog sends the current
    // values.
    eddRequest?.let { request ->
      request.purposeType = getTransactionPurposeCode()
      request.purposeDetail = getEtcTransactionPurpose()

      request.moneyType = getSourceOfFundCode()
      request.moneyDetail = getEtcSourceOfFund()

      view.showLoadingDialog(true)
      getDisposables().add(
        RxAccountEx.getInstance()
          .executeEdd(request, idCardImageUri!!.path!!)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnEach { view.showLoadingDialog(false) }
          .subscribe({ amlStatus ->
            handleAmlStatus(amlStatus)
          }, { error ->
            if (error is ServiceException) {
              // When the maintenance handler returns true, it has handled the error and no other
              // alert is shown. Errors that are not ServiceException are not shown to the user.
              if (!KonaNetworkUtil.handleMaintenanceError(getActivity(), error.errorCode, error.errorMessage)) {
                if (error.errorCode == "30_1002") {
                  view.showNetworkErrorAlert(object: DefaultDialog.OnDialogCallback{
                    override fun onPositive() {
                      doExecuteEdd()
                    }
                    override fun onNegative() {}
                  })
                }
                else if (error.errorCode == "125_0002_004") {
                  val title = getContext().getString(R.string.alert1_666_title)
                  // The error code is inserted into the localized message template.
                  val message = String.format(getContext().getString(R.string.alert1_666_message), error.errorCode)
                  view.showAlert(title, message)
                }
                else if (error.errorCode == "125_0002_005") {
                  val title = getContext().getString(R.string.alert1_670_title)
                  val message = String.format(getContext().getString(R.string.alert1_670_message), error.errorCode)
                  view.showAlert(title, message)
                }
                else{
                  view.showAlert("", error.errorMessage)
                }

              }
            }
          })
      )
    }
  }

  override fun getFromScreen(): StartScreenType {
    return fromScreen
  }

  override fun getGroupList() {
    view.showLoadingDialog(true)
    getDisposables().add(
      RxAccountEx.getInstance()
        .getAmlGroupInfo(listOf("TR_OBV_DS_C", "CPT_SRC_DS_C"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnEach { view.showLoadingDialog(false) }
        .subscribe({ list ->
          applyGroupCodes(list)
        }, { error ->
          if (error is ServiceException) {
            // handleNetworkError receives this method as its retry action, so a retry re-shows the
            // loading dialog and requests both groups again.
            handleNetworkError(Triple(getActivity(), error, view), {
              getGroupList()
            })
          }
        })
    )
  }

  override fun getSourceOfFundCode(): String {
    // Returns "" when the adapter is empty, nothing is selected, the index is out of range, the
    // item is null or the placeholder is chosen. Every one of these counts as no selection.
    return if (sourceOfFundAdapterModel.getItemCount() > 0 && sourceOfFundIndex >= 0 && sourceOfFundIndex < sourceOfFundAdapterModel.getItemCount()) {
      sourceOfFundAdapterModel.itemOfIdx(sourceOfFundIndex)?.code ?: ""
    } else {
      ""
    }
  }

  override fun getTransactionPurposeCode(): String {
    return if (transactionPurposeAdapterModel.getItemCount() > 0 && transactionPurposeIndex >= 0 && transactionPurposeIndex < transactionPurposeAdapterModel.getItemCount()) {
      transactionPurposeAdapterModel.itemOfIdx(transactionPurposeIndex)?.code ?: ""
    } else {
      ""
    }
  }

  override fun init(bundle: Bundle?) {
    // The same keys are written by onSaveInstanceState, so a restored state bundle gives the same
    // values as the launch extras.
    this.fromScreen = bundle
      ?.getSerializableCompat("intent_from_screen", StartScreenType::class.java)
      ?: StartScreenType.NULL
    cddResult = bundle?.getSerializableCompat("intent_aml_execution_info", CddResultData::class.java)

    val userInfoData = MainDataRepository.getInstance().userInfoData
    idCardLimit = if (UserInfoChecker.isForeigner(userInfoData)) 16 else 3

    // Right after init nothing is selected, so this disables the next button.
    refreshNextButton()
  }

  /**
   * Performs the same checks as hasIdCardImage, but shows one shared alert whether the request
   * data or the file is missing.
   */
  fun isIdCardReady(): Boolean {
    if (eddRequest == null) {
      val title = getContext().getString(R.string.alert1_651_title)
      val message = getContext().getString(R.string.alert1_651_message)
      view.showAlert(title, message)
      return false
    }

    // The URI path is used as a local file path. The file must still exist on disk, not just be
    // referenced.
    if (idCardImageUri == null || idCardImageUri!!.path == null || !File(idCardImageUri!!.path!!).exists()) {
      val title = getContext().getString(R.string.alert1_651_title)
      val message = getContext().getString(R.string.alert1_651_message)
      view.showAlert(title, message)
      return false
    }

    return true
  }

  fun hasIdCardImage(): Boolean {
    if (eddRequest == null) {
      return false
    }

    if (idCardImageUri == null || idCardImageUri!!.path == null || !File(idCardImageUri!!.path!!).exists()) {
      return false
    }

    return true
  }

  /**
   * Two alerts can appear here: one when no code is selected, and one when code "99" is chosen
   * with empty text.
   */
  fun isSourceOfFundValid(): Boolean {
    if (getSourceOfFundCode().isEmpty()) {
      val title = getContext().getString(R.string.alert1_658_title)
      val message = getContext().getString(R.string.alert1_658_message)
      view.showAlert(title, message)
      return false
    } else {
      if (getSourceOfFundCode() == "99") {
        if (etcSourceOfFund.isEmpty()) {
          val title = getContext().getString(R.string.alert1_659_title)
          val message = getContext().getString(R.string.alert1_659_message)
          view.showAlert(title, message)
          return false
        }
      }
    }
    return true
  }

  /**
   * This is the silent version of isSourceOfFundValid, used only for the button state.
   */
  fun isSourceOfFundComplete(): Boolean {
    if (getSourceOfFundCode().isEmpty()) {
      return false
    } else {
      if (getSourceOfFundCode() == "99") {
        if (etcSourceOfFund.isEmpty()) {
          return false
        }
      }
    }
    return true
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Only these two values are saved. Selections, free text, request data and the image URI are
    // kept in memory only.
    outState.putSerializable("intent_from_screen", fromScreen)
    cddResult?.let { outState.putSerializable("intent_aml_execution_info", it) }
  }

  override fun proceedResetEDDSettings() {
    // The image is deleted before the prefs are cleared. The URI field is not reset, so
    // hasIdCardImage returns false afterwards because the file no longer exists.
    deleteIdCardImage()
    clearCddToEddPrefs()
  }

  fun isTransactionPurposeValid(): Boolean {
    if (getTransactionPurposeCode().isEmpty()) {
      val title = getContext().getString(R.string.alert1_656_title)
      val message = getContext().getString(R.string.alert1_656_message)
      view.showAlert(title, message)
      return false
    } else {
      if (getTransactionPurposeCode() == "99") {
        if (etcTransactionPurpose.isEmpty()) {
          val title = getContext().getString(R.string.alert1_657_title)
          val message = getContext().getString(R.string.alert1_657_message)
          view.showAlert(title, message)
          return false
        }
      }
    }
    return true
  }

  fun isTransactionPurposeComplete(): Boolean {
    if (getTransactionPurposeCode().isEmpty()) {
      return false
    } else {
      if (getTransactionPurposeCode() == "99") {
        if (etcTransactionPurpose.isEmpty()) {
          return false
        }
      }
    }
    return true
  }

  /**
   * Each key in the shared prefs section is overwritten with null only when it currently holds a
   * non-empty value.
   */
  fun clearCddToEddPrefs() {
    if (SharedPrefsManager.getString(
        getActivity(),
        "name.from.cdd.to.edd",
        "key.from.cdd.to.edd.real.name"
      ).isNotEmpty()
    ) {
      SharedPrefsManager.saveString(
        getActivity(),
        "name.from.cdd.to.edd",
        "key.from.cdd.to.edd.real.name",
        null
      )
    }

    if (SharedPrefsManager.getString(
        getActivity(),
        "name.from.cdd.to.edd",
        "key.from.cdd.to.edd.social.no"
      ).isNotEmpty()
    ) {
      SharedPrefsManager.saveString(
        getActivity(),
        "name.from.cdd.to.edd",
        "key.from.cdd.to.edd.social.no",
        null
      )
    }
  }

  /**
   * Delete failures are only logged. A missing file is skipped without a log line.
   */
  fun deleteIdCardImage() {
    idCardImageUri?.let { uri ->
      KonaLog.d(EddActivity.TAG, "imageUri str : ${uri.path}")
      val file = File(uri.path!!)
      if (file.exists()) {
        if (file.delete()) {
          KonaLog.d(EddActivity.TAG, "file deleted")
        } else {
          KonaLog.d(EddActivity.TAG, "file not deleted")
        }
      }
    } ?: KonaLog.d(EddActivity.TAG, "imagePath is null")
  }

  fun getEtcSourceOfFund(): String {
    // Example: code "99" with text "abc" returns "abc". Code "01" with the same text returns "".
    return if (getSourceOfFundCode() == "99" && etcSourceOfFund.isNotEmpty()) {
      etcSourceOfFund
    } else {
      ""
    }
  }

  fun getEtcTransactionPurpose(): String {
    return if (getTransactionPurposeCode() == "99" && etcTransactionPurpose.isNotEmpty()) {
      etcTransactionPurpose
    } else {
      ""
    }
  }


  override fun updateEtcSourceOfFund(etcSourceOfFund: String) {
    this.etcSourceOfFund = etcSourceOfFund
    refreshNextButton()
  }

  override fun updateEtcTransactionPurpose(etcTransactionPurpose: String) {
    this.etcTransactionPurpose = etcTransactionPurpose
    refreshNextButton()
  }

  override fun updateIdCardData(eddRequest: AmlsEddReqData?) {
    // A null value is accepted here and disables the next button again.
    this.eddRequest = eddRequest
    refreshNextButton()
  }

  override fun updateIdCardImageUri(idCardImageUri: Uri?) {
    this.idCardImageUri = idCardImageUri
    refreshNextButton()
  }

  override fun updateSourceOfFundIndex(index: Int) {
    // An out-of-range index is ignored entirely: the previous selection, the title and the button
    // state stay unchanged.
    if (sourceOfFundAdapterModel.getItemCount() > 0 && index >= 0 && index < sourceOfFundAdapterModel.getItemCount()) {
      sourceOfFundIndex = index
      sourceOfFundAdapterModel.itemOfIdx(index)?.let { item ->
        view.setSourceOfFundTitle(item)
      }
      refreshNextButton()
    }
  }

  override fun updateTransactionPurposeIndex(index: Int) {
    if (transactionPurposeAdapterModel.getItemCount() > 0 && index >= 0 && index < transactionPurposeAdapterModel.getItemCount()) {
      transactionPurposeIndex = index
      // The chosen item is shown as the spinner's title before the button state is recalculated.
      transactionPurposeAdapterModel.itemOfIdx(index)?.let { item ->
        view.setTransactionPurposeTitle(item)
      }
      refreshNextButton()
    }
  }

}
