/*
 * Declares the view and presenter pair for an emergency push screen: the presenter is asked for a
 * push by id, and the view receives the loaded push through onLoadComplete or shows a network
 * error view, placed by the bottom flag, with a click handler.
 */
package com.dorletec.konamoney.screen.emergency.contract

import android.view.View.OnClickListener
import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.data.jackson.EmergencyPushRoot
import com.dorletec.konamoney.dialog.DefaultDialog

interface EmergencyPushContract {

    interface View : BaseView {
        fun isDialogShowing(): Boolean
        fun isLoadingDialog(): Boolean

        fun onLoadComplete(emergencyPushData: EmergencyPushRoot.EmergencyPushData)

        fun setNetworkErrorView(bottom: Boolean, text: String, function: OnClickListener)
    }

    interface Presenter {
        fun detachView()

        fun getEmergencyPush(id: String)
    }
}
