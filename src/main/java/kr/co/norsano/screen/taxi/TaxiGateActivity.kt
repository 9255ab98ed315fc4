/*
 * Entry screen that prepares the taxi feature before handing off to its splash screen. On creation
 * it reloads the taxi dynamic strings. Both success and failure move on to checkTaxi, while a
 * connection error shows a dialog that either retries or closes the screen. checkTaxi may switch
 * the taxi API base URL for one KA ID and then asks the presenter to check that KA ID.
 * successCheck is the view callback that closes any running TaxiMainActivity, opens the splash
 * with the intent extras and finishes this gate.
 */
package kr.co.norsano.screen.taxi

import android.os.Bundle

import app.binding.LinkPageBinding

import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.userinfo.UserInfoDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konaprepaysdk.KonaPrePay

import kr.co.norsano.data.source.string.TaxiStringsDataRepository
import kr.co.norsano.network.TaxiNetworkUtil
import kr.co.norsano.screen.taxi.contract.TaxiGateContract
import kr.co.norsano.util.TaxiEnvHelper
import kr.co.norsano.util.TaxiNavigator

class TaxiGateActivity : BaseExActivity<LinkPageBinding>(), TaxiGateContract.View {
    private val presenter: TaxiGateContract.Presenter by lazy {
        TaxiGatePresenter(this)
    }
    /**
     * Intent extras are read once, on first use. A missing KA_ID or gate_extra_data becomes an
     * empty string, and a missing gate_app_link becomes -1.
     */
    private val kaId by lazy { intent.getStringExtra("KA_ID").orEmpty() }
    private val appLinkData by lazy { intent.getIntExtra("gate_app_link", -1) }
    private val extraData by lazy { intent.getStringExtra("gate_extra_data").orEmpty() }

    override fun createBinding(): LinkPageBinding {
        return LinkPageBinding.inflate(layoutInflater)
    }

    override fun getTransitionType(): TransitionType = TransitionType.NONE

    override fun getToolbarType(): HeaderMenuType = HeaderMenuType.EXCLUDE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchDynamicStrings()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun successCheck() {
        // Closes the statically held TaxiMainActivity if one is set, before the splash is opened.
        TaxiMainActivity.taxiMainActivity?.finish()
        TaxiNavigator.openSplash(this, kaId, appLinkData, extraData)
        finish()
    }

    private fun fetchDynamicStrings() {
        // This also runs on every retry, since the retry path calls this method again.
        TaxiEnvHelper.destroy()
        TaxiStringsDataRepository.getInstance().getTaxiDynamicStrings(
            this,
            userId4,
            object : BaseDataCallback<Any> {
                override fun onNetworkConnectionError() {
                    showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                        override fun onPositive() {
                            fetchDynamicStrings()
                        }

                        override fun onNegative() {
                            finish()
                        }
                    })
                }

                override fun onSuccess(response: Any?) {
                    checkTaxi()
                }

                // A failure to load the strings does not block entry; the check goes ahead just as
                // on success.
                override fun onFailure(errorCode: String, errorMessage: String) {
                    checkTaxi()
                }

                override fun onPostExecute() {
                }

                override fun onPreExecute() {
                }
            }
        )
    }

    private fun checkTaxi() {
        // A specific KA ID switches the taxi API to another base URL.
        if (isSpecialKaId) {
            TaxiNetworkUtil.setBaseUrl(TaxiEnvHelper.getQuaternaryString())
        }
        presenter.checkTaxi(kaId)
    }

    private val userId4: String
        get() {
            val userInfoData = UserInfoDataRepository.getInstance().userInfoData
            // Uses the user id from the cached user info, and falls back to the prepaid SDK
            // account only when that info is null.
            return userInfoData?.userId ?: KonaPrePay.getInstance().account.userInformation.userId
        }

    private val isSpecialKaId: Boolean
        get() {
            return "410128830093700" == kaId
        }
}
