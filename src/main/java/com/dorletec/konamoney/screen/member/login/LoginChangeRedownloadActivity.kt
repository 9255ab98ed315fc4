/*
 * Screen shown while an account is moved to this device without further authentication. On
 * creation it shows a loading text built with an environment value, then asks its presenter to
 * make the change with the login id and token from the intent. The presenter ends the flow by
 * calling either loginCompleted or failChangeDevice. Both of them close the screen.
 */
package com.dorletec.konamoney.screen.member.login

import android.os.Bundle
import app.binding.LoginChangeRedownloadBinding
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.member.MemberDataRepository
import com.dorletec.konamoney.enums.HeaderMenuType
import com.dorletec.konamoney.enums.TransitionType
import com.dorletec.konamoney.screen.BaseActivity
import com.dorletec.konamoney.screen.member.login.contract.LoginChangeRedownloadContract
import com.dorletec.konamoney.util.EnvAccess

class LoginChangeRedownloadActivity : BaseActivity<LoginChangeRedownloadBinding>(), LoginChangeRedownloadContract.View {

    /**
     * Lazy, so the presenter is built on first use in onCreate. The presenter treats this view as
     * both Activity and Context.
     */
    private val presenter: LoginChangeRedownloadContract.Presenter by lazy { LoginChangeRedownloadPresenter(this) }

    /**
     * A missing extra becomes an empty string, which is still sent to the presenter.
     */
    private val loginId: String by lazy { intent.getStringExtra("LOGIN_ID") ?: "" }
    private val token: String by lazy { intent.getStringExtra("INTENT_LOGIN_TOKEN") ?: "" }

    override fun getTransitionType() = TransitionType.NONE

    override fun createBinding() = LoginChangeRedownloadBinding.inflate(layoutInflater)

    override fun getToolbarType() = HeaderMenuType.EXCLUDE_ALL

    /**
     * Does not call super, so the screen can only close through failChangeDevice or
     * loginCompleted.
     */
    override fun onBackPressed() {
        // 뒤로가기 무시
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as LoginChangeRedownloadBinding).tvContents.text = getString(R.string.login_main_01_change_redownload_loading, EnvAccess.getEnvValue())

        presenter.requestChangeDeviceWithoutAuth(loginId, token)
    }

    /**
     * Closes without setting a result.
     */
    override fun failChangeDevice() {
        finish()
    }

    // 로그인 완료
    override fun loginCompleted(loginId : String) {
        MemberDataRepository.getInstance().loginCompleted(this, loginId)
        // Gives callers result 1067 on this path, while failChangeDevice sets none.
        setResult(1067)
        finish()
    }
}
