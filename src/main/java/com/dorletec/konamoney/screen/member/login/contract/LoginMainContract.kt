/*
 * Declares the view and presenter of a login screen. The presenter has two secureLogin overloads,
 * one from an id and password and one from a prebuilt LoginNonceV3ReqData. getPublicKeyForNFilter
 * appears on both sides: the presenter's takes only the key from the database, the view's takes
 * that key and a second one. recordLoginTime takes a function to run.
 */
package com.dorletec.konamoney.screen.member.login.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konaprepaysdk.model.data.LoginNonceV3ReqData

/**
 * 로그인 (아이디 + 보안 키패드 비밀번호).
 */
interface LoginMainContract {

    interface View : BaseView {
        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun showAlert(title: String, message: String, positive: String, callback: DefaultDialog.OnDialogSingleCallback)
        fun checkGradeType(isActMember: Boolean)
        fun clearPasswordData()
        fun showKeypad()
        fun getPublicKeyForNFilter(publicKeyFromDb: String, publicKey: String)
        fun loginCompleted(loginId: String, changeDevice: Boolean)
        fun resetPassword()
    }

    interface Presenter {
        fun detachView()
        fun getGradeType(loginId: String)
        fun getPublicKeyForNFilter(publicKeyFromDb: String)
        fun secureLogin(loginId: String, password: String)
        fun secureLogin(reqData: LoginNonceV3ReqData)
        fun recordLoginTime(func: () -> Unit)
    }
}
