/*
 * Routes the user into open-banking account registration and has no content of its own. On create,
 * the presenter reports the policies still to be accepted. With none, registration opens at once;
 * otherwise the policy list for the account's open-banking type opens, and registration follows
 * only when that list returns RESULT_OK. The registration result is handed back unchanged to
 * whoever started this screen.
 */
package com.dorletec.konamoney.screen.openbank

import android.content.Intent
import android.os.Bundle
import app.binding.LinkPageBinding
import com.dorletec.konamoney.data.RegistrationAccountData
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.ext.getSerializableExtraCompat
import com.dorletec.konamoney.screen.BaseExActivity
import com.dorletec.konamoney.screen.openbank.contract.OpenbankGateContact
import com.dorletec.konamoney.util.ActivityUtil

/**
 * 오픈뱅킹 진입 게이트 (ActivityUtil.openOpenBankGate).
 * Open-banking policies not yet accepted are shown first (OpenbankPolicyListActivity, 3300);
 * then the bank account registration opens (3301). Its result is passed back to the caller.
 */
class OpenBankGateActivity : BaseExActivity<LinkPageBinding>(), OpenbankGateContact.View {
    private val presenter: OpenbankGateContact.Presenter by lazy { OpenBankGatePresenter(this) }

    /**
     * A missing extra gives a default RegistrationAccountData, which is passed on as it is.
     */
    private val registrationAccountData by lazy {
        intent.getSerializableExtraCompat("registration_account_data", RegistrationAccountData::class.java)
            ?: RegistrationAccountData()
    }

    override fun createBinding() = LinkPageBinding.inflate(layoutInflater)

    override fun getTransitionType() = TransitionType.NONE

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter.getOpenBankPolicy { pendingPolicies ->
            if (pendingPolicies.isEmpty()) {
                ActivityUtil.startRegistrationAccount(this, registrationAccountData)
            } else {
                ActivityUtil.openOpenbankPolicyList(this, registrationAccountData.openBankType)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            3300 -> {
                if (resultCode == RESULT_OK) {
                    ActivityUtil.startRegistrationAccount(this, registrationAccountData)
                } else {
                    // Leaving the policy list without accepting ends this screen with no result
                    // set, so the caller receives RESULT_CANCELED.
                    finish()
                }
            }

            3301 -> {
                // Both the result code and the data are copied, so a cancel from registration also
                // reaches the caller.
                setResult(resultCode, data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
