/*
 * Routes SelectUploadCardDialog choices back to the gate activity: cancel finishes it, negative
 * opens the terms screen, and positive re-runs the permission and registration launch.
 */
package com.dorletec.konamoney.screen.registration

import com.dorletec.konamoney.screen.registration.dialog.SelectUploadCardDialog

class RegisterCardCallback(private val activity: CardMainRegistrationGateActivity) : SelectUploadCardDialog.OnRegisterCardCallback{
    override fun onCancel() {
        activity.finish()
    }

    override fun onNegative() {
        activity.handleCardTypeSelection(true)
    }

    override fun onPositive() {
        activity.requestCameraPermission()
    }

}
