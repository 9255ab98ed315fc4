/*
 * Shows a session-expired notice over a transparent layout and sends the user back to login. Local
 * user and wallet data are cleared in onCreate before the dialog appears. Confirming the dialog
 * runs the account logout on an IO thread. Whether that succeeds or fails, it then opens the login
 * screen and finishes this activity.
 */
package com.dorletec.konamoney.util.fintech

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorletec.konamoney.R
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.data.source.wallet.WalletCardDataRepository
import com.dorletec.konamoney.sdk.account.RxAccountEx
import com.dorletec.konamoney.util.ActivityUtil
import com.dorletec.konamoney.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

class SessionLogoutActivity : AppCompatActivity() {
    //region Variables
    private val disposables = CompositeDisposable()
    //endregion

    //region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent)

        // Clearing happens before the user sees anything, so local data is gone even if the dialog
        // is never confirmed.
        clearLoginData()
        showLogoutDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If the activity is destroyed before logout completes, disposing drops the callback, and
        // the login screen is not opened from here.
        disposables.clear()
    }
    //endregion

    //region Private Methods
    private fun clearLoginData() {
        // main 로그아웃 처리
        MainDataRepository.getInstance().clearUserInfoData()

        WalletCardDataRepository.getInstance().clearData()
    }

    private fun showLogoutDialog() {
        CommonUtil.showSingleChoiceDialog(
            this,
            getString(R.string.session_logout_title),
            getString(R.string.session_logout_message),
            true,
            false
        ) {
            doLogout {
                ActivityUtil.startLogin(this)
                finish()
            }
        }
    }
    //endregion

    //region Public Methods
    fun doLogout(func: () -> Unit) {
        // Both the success and error handlers run func on the main thread, so a failed server
        // logout still continues to the login screen.
        disposables.add(
            RxAccountEx.getInstance().logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        func()
                    },
                    {
                        func()
                    }
                )
        )
    }
    //endregion
}
