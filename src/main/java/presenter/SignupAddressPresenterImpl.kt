/*
 * Sends the address from the registration state as the new home address, then finishes the view
 * with OK on success or shows a network error on failure.
 */
package presenter

import card.registration.CardRegistrationState
import com.dorletec.konamoney.observable.account.AccountObservableFactory
import contract.SignupAddressPresenter
import contract.SignupAddressView

/** Stores the member's address as the home address (AccountPresenter.changeHomeAddress). */
class SignupAddressPresenterImpl(private val view: SignupAddressView) : SignupAddressPresenter {

    override fun submitMemberNewData(memberNewData: CardRegistrationState) {
        view.showLoadingDialog(true)
        AccountObservableFactory.changeHomeAddress(memberNewData.address)
            .doOnEach { view.showLoadingDialog(false) }
            .subscribe({ view.finishWithOk() }, { view.onNetworkError() })
    }
}
