/*
 * Gate screen with no toolbar or transition that asks for the camera permission on creation and
 * then launches card registration with request 4072, passing the wallet and entry-source flags
 * from the incoming UploadCardData. Results come back through onActivityResult: an OK from the
 * terms screen (4075) continues to check-card registration, and any other result is forwarded to
 * the caller before the screen finishes.
 */
package com.dorletec.konamoney.screen.registration

import android.Manifest
import android.content.Intent
import android.os.Bundle
import app.binding.LinkPageBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.UploadCardData
import com.dorletec.konamoney.enums.BankCheckType
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.HomeEntrySource
import com.dorletec.konamoney.enums.ServiceCodeType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.registration.contract.CardMainRegistrationGateContract
import com.dorletec.konamoney.util.ActivityUtil

class CardMainRegistrationGateActivity : BaseExActivity<LinkPageBinding>(), CardMainRegistrationGateContract.View {

    /**
     * Built from the intent extra or created fresh; handleCardTypeSelection writes the card type
     * and wallet flag into this same object before passing it on.
     */
    val uploadCardData by lazy {
        intent.getSerializableExtraCompat("upload_card_data", UploadCardData::class.java)
            ?: UploadCardData()
    }

    val presenter: CardMainRegistrationGateContract.Presenter by lazy {
        CardMainRegistrationGatePresenter(this)
    }


    override fun createBinding() = LinkPageBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 4075 is the terms request from handleCardTypeSelection(true): OK proceeds without terms,
        // and anything else closes the screen. Every other request, including 4072, hands its
        // result and data back unchanged and closes.
        when (requestCode) {
            4075 -> {
                if (resultCode == RESULT_OK) {
                    handleCardTypeSelection(false)
                } else {
                    finish()
                }
            }
            else -> {
                setResult(resultCode, data)
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCameraPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun getTransitionType() = TransitionType.NONE
    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    /**
     * 카메라 권한 요청
     */
    internal fun requestCameraPermission(){
        // The registration screen opens regardless of isGranted. A null goToWallet counts as
        // false, and the two fromScreen comparisons mark eco and home entry.
        requestPermission(Manifest.permission.CAMERA) { isGranted: Boolean ->
            // 카드 등록 화면 이동
            ActivityUtil.startCardRegistration(this,null,null,uploadCardData.goToWallet == true,
                uploadCardData.fromScreen == HomeEntrySource.FROM_ECO,
                uploadCardData.fromScreen == HomeEntrySource.FROM_HOME, 4072)
        }
    }

    /**
     * 카드 등록 타입 선택 처리
     * @param isPolicy Boolean : true 이면 약관 화면 표시
     * @param cardType BankCheckType : 등록할 카드 타입
     */
    fun handleCardTypeSelection(isPolicy: Boolean, cardType: BankCheckType = BankCheckType.NONE){
        // True opens the terms screen and waits for 4075. False sets the card type, which defaults
        // to NONE, forces goToWallet to true and opens check-card registration.
        if (isPolicy) {
            ActivityUtil.launchWithViewPosition(
                this@CardMainRegistrationGateActivity,
                getString(R.string.register_card),
                ServiceCodeType.CARD_REGIST.type, 4075)
        } else {
            uploadCardData.cardRegisterType = cardType
            uploadCardData.goToWallet = true
            ActivityUtil.startCheckCardRegistration(this, uploadCardData)
        }
    }
}
