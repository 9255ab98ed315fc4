/*
 * Transparent screen that checks a kaId with the server before opening the online food mall. It
 * reads the shop URL, link URL and kaId, then asks the presenter for the merchant info. The
 * presenter calls back checkUser, which opens the shop on success or the failure screen otherwise,
 * and then closes this screen. The USB detector listens from onCreate until onDestroy.
 */
package com.dorletec.konamoney.screen.pay.onlinepay

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.dorletec.konamoney.R
import com.dorletec.konamoney.screen.BaseViewActivity
import com.dorletec.konamoney.screen.pay.onlinepay.contract.IcrFoodMallCheckContract
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.fintech.UsbDetector
import com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo
import com.dorletec.konaprepaysdk.utility.KonaLog

class IcrFoodMallCheckActivity : BaseViewActivity(), IcrFoodMallCheckContract.View {

    private val tag: String = IcrFoodMallCheckActivity::class.java.simpleName
    /**
     * The presenter is built on first use, normally the request at the end of onCreate. It
     * receives this activity as both the Activity and the View.
     */
    private val presenter: IcrFoodMallCheckContract.Presenter by lazy { IcrFoodMallCheckPresenter(this, this) }
    private val usbDetector = UsbDetector(this)

    private var url = ""
    private var linkUrl = ""
    private var kaId = ""

    private fun initListener() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun showLoadingDialog2() {
        setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transparent)
        usbDetector.startListening()
        // On first launch the values come from the intent extras. After recreation they come from
        // the state saved in onSaveInstanceState under the same keys. A missing value becomes an
        // empty string.
        if (savedInstanceState == null) {
            url = intent.extras?.getString("URL", "") ?: ""
            linkUrl = intent.extras?.getString("link_url", "") ?: ""
            kaId = intent.extras?.getString("link_kaid", "") ?: ""
        } else {
            url = savedInstanceState.getString("URL") ?: ""
            linkUrl = savedInstanceState.getString("link_url") ?: ""
            kaId = savedInstanceState.getString("link_kaid") ?: ""
        }

        KonaLog.d(tag, "url : $url, linkUrl : $linkUrl, kaId : $kaId")

        // Without a URL or kaId there is nothing to check or open, so the screen closes before any
        // loading dialog or request.
        if(url.isEmpty() || kaId.isEmpty()) {
            finish()
            return
        }
        showLoadingDialog2()
        initListener()
        presenter.getMerchantInfoByUser(kaId)
    }

    override fun onDestroy() {
        super.onDestroy()
        usbDetector.stopListening()
        presenter.detachView()
    }

    override fun checkUser(merchantInfo: DeliveryStaffMerchantInfo) {
        KonaLog.d(tag, "detailedResult : ${merchantInfo.detailedResult}, merchantType : + ${merchantInfo.merchantType}")
        // The literal comes first, so any detailedResult other than exactly SUCCESS, including
        // null, leads to the failure screen.
        if("SUCCESS" == merchantInfo.detailedResult) {
            ActivityUtil.openOnlineShop(this, url, linkUrl, "")
        } else {
            ActivityUtil.openIcrFoodMallFail(this)
        }

        finish()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {

        savedInstanceState.putString("URL", url)
        savedInstanceState.putString("link_url", linkUrl)
        savedInstanceState.putString("link_kaid", kaId)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        dismissLoadingDialog()
    }
}
