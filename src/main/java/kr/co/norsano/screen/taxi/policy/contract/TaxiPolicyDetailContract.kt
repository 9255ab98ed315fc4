package kr.co.norsano.screen.taxi.policy.contract

import com.dorletec.konamoney.BaseView
import com.dorletec.konamoney.dialog.DefaultDialog
import kr.co.norsano.data.mas.DriverTCVersionInfoData

/**
 * Contract of the taxi policy detail screen: the versions of one policy (its terms definition).
 */
interface TaxiPolicyDetailContract {

    interface View : BaseView {
        /** The versions of the policy, as the server lists them. */
        fun setPolicyHistory(data: List<DriverTCVersionInfoData>)

        fun showAlert(title: String, message: String, callback: DefaultDialog.OnDialogSingleCallback)
    }

    interface Presenter {
        fun detachView()

        fun getPolicyHistory(tcDefinitionId: String)
    }
}
