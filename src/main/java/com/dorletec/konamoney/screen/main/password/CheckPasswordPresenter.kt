package com.dorletec.konamoney.screen.main.password

import android.app.Activity
import com.dorletec.konamoney.data.source.BaseDataCallback
import com.dorletec.konamoney.data.source.main.MainDataRepository
import com.dorletec.konamoney.dialog.DefaultDialog
import com.dorletec.konamoney.screen.main.password.contract.CheckPasswordContract

/**
 * Checks the entered (encrypted) password with the server and reports pass or fail to the view.
 */
class CheckPasswordPresenter(private var view: CheckPasswordContract.View?) : CheckPasswordContract.Presenter {

    private val activity: Activity?
        get() = view as? Activity

    override fun checkPassword(encPasword: String) {
        val act = activity ?: return
        MainDataRepository.getInstance().getValidatePassword(act, encPasword, object : BaseDataCallback<Any?> {
            override fun onPreExecute() {
                view?.showLoadingDialog(true)
            }

            override fun onPostExecute() {
                view?.showLoadingDialog(false)
            }

            override fun onSuccess(data: Any?) {
                view?.setSuccess(true)
            }

            override fun onFailure(code: String, message: String) {
                // The shared error alert knows the password codes (wrong password with the
                // attempt count, locked account); the view then lets the user try again.
                view?.showErrorAlert(code, message)
                view?.setSuccess(false)
            }

            override fun onNetworkConnectionError() {
                view?.showLoadingDialog(false)
                view?.showNetworkErrorAlert(object : DefaultDialog.OnDialogCallback {
                    override fun onPositive() {
                        checkPassword(encPasword)
                    }

                    override fun onNegative() {
                        view?.setSuccess(false)
                    }
                })
            }
        })
    }

    override fun detachView() {
        view = null
    }
}
