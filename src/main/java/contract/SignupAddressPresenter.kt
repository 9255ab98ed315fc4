package contract

import card.registration.CardRegistrationState

/** Sign-up home address step: sends the address the member entered. */
interface SignupAddressPresenter {
    fun submitMemberNewData(memberNewData: CardRegistrationState)
}
