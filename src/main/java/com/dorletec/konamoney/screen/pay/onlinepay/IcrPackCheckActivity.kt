/*
 * Opens the online shop only for users whose profile from the server lists a given addition
 * service. onCreate reads URL and link_url from the launching intent or from saved state, finishes
 * at once when URL is empty, and otherwise asks the presenter for user info. The presenter calls
 * back checkUser, which either opens the shop with both URLs and finishes, or shows an alert whose
 * callback finishes the activity. onDestroy stops the USB listener and detaches the presenter.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseViewActivity
import com.dorletec.konamoney.screen.pay.onlinepay.contract.IcrPackCheckContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.model.data.UserInfoData
import com.dorletec.konaprepaysdk.utility.KonaLog

class IcrPackCheckActivity : BaseViewActivity(), IcrPackCheckContract.View {
    val tag: String = IcrPackCheckActivity::class.java.simpleName

    /**
     * Created on first access, with this activity passed as both the Activity and the view.
     */
    private val presenter: IcrPackCheckContract.Presenter by lazy { IcrPackCheckPresenter(this, this) }
    private val usbDetector = UsbDetector(this)

    var url = ""
    var linkUrl = ""
    val targetServiceId = "0000000001"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transparent)

        // Started before the URL check and stopped only in onDestroy, so it runs even when the
        // activity finishes at once.
        usbDetector.startListening()

        // A fresh launch reads the intent extras; after recreation, the values written by
        // onSaveInstanceState under the same keys are used instead.
        if (savedInstanceState == null) {
            url = intent.extras?.getString("URL", "") ?: ""
            linkUrl = intent.extras?.getString("link_url", "") ?: ""
        } else {
            url = savedInstanceState.getString("URL") ?: ""
            linkUrl = savedInstanceState.getString("link_url") ?: ""
        }

        KonaLog.d(tag, "url : $url, linkUrl : $linkUrl")

        if (url.isEmpty()) {
            finish()
            return
        }

        showLoadingState()
        initListener()
        presenter.getUserInfoFromServer()
    }

    private fun initListener() {
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        dismissLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        usbDetector.stopListening()
        presenter.detachView()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putString("URL", url)
        savedInstanceState.putString("link_url", linkUrl)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun checkUser(userInfoData: UserInfoData) {
        if (!hasTargetAdditionService(userInfoData)) {
            runOnUiThread {
                showNotAvailableAlert(this)
            }
            return
        }

        ActivityUtil.openOnlineShop(this, url, linkUrl, "")
        finish()
    }

    private fun showLoadingState() {
        setCancelable(true)
    }

    /**
     * Returns true at the first service whose id matches targetServiceId ignoring case, logging
     * each entry checked up to that point; a null or non-matching list gives false.
     */
    fun hasTargetAdditionService(userInfo: UserInfoData): Boolean {
        userInfo.userAdditionServices?.forEach {
            KonaLog.d(tag, "additionServiceId : ${it.additionServiceId}, additionServiceName : ${it.additionServiceName}")
            if (targetServiceId.equals(it.additionServiceId, true)) {
                return true
            }
        }

        return false
    }

    companion object {
        private fun finishActivity(activity: IcrPackCheckActivity) {
            activity.finish()
        }

        /**
         * The alert's callback finishes the activity, so closing the alert also closes this
         * screen.
         */
        private fun showNotAvailableAlert(activity: IcrPackCheckActivity) {
            val title = activity.getString(R.string.alert1_539_title)
            val msg = activity.getString(R.string.alert1_539_message)
            activity.showAlert(title, msg) { finishActivity(activity) }
        }
    }
}
