/*
 * Declares the view and presenter sides of a login screen: the presenter takes
 * requestChangeDeviceWithoutAuth with a login id and token, and the view offers loginCompleted,
 * failChangeDevice and an alert with a single callback.
 */
package com.dorletec.konamoney.screen.member.login.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog

/**
 * 기기 변경 / 앱 재설치 후 로그인.
 */
interface LoginChangeRedownloadContract {

    interface View : BaseView {
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun failChangeDevice()
        fun loginCompleted(loginId: String)
    }

    interface Presenter {
        fun detachView()
        fun requestChangeDeviceWithoutAuth(loginId: String, token: String)
    }
}
