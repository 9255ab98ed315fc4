/*
 * Holds the state for the auto-card option screen as LiveData: a list of challenge cards, a
 * challenge conversion record, a donation card record and a one-shot donation-end flag.
 * restoreState fills the card list, the conversion record and the flag from a Bundle under fixed
 * keys. Each public ...Live property is the same object as its backing field, so a value set
 * through one reaches observers of the other.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.model.Event

class WalkAutoCardOptionViewModel(
    application: Application
) : BaseViewModel(application) {

    private val autoCardList: MutableLiveData<List<ChallengeCardInfoData>?> = MutableLiveData()
    val autoCardListLive: MutableLiveData<List<ChallengeCardInfoData>?> = autoCardList

    /**
     * selectedCard and selectedCardLive are two separate instances, and their read-only LiveData
     * type gives callers no way to set them.
     */
    val selectedCard: LiveData<Event<Any>> = MutableLiveData<Event<Any>>()
    val selectedCardLive: LiveData<Event<Any>> = MutableLiveData<Event<Any>>()

    private val donationEnd = MutableLiveData<Event<Boolean>>()
    val donationEndLive: MutableLiveData<Event<Boolean>> = donationEnd


    /**
     * challengeConversionLive holds the instance present at construction, so assigning a new
     * MutableLiveData to this var would leave the alias on the old one.
     */
    var challengeConversion: MutableLiveData<EmChallengeInfoData?> = MutableLiveData()
    val challengeConversionLive: MutableLiveData<EmChallengeInfoData?> = challengeConversion

    var donationCardLive: MutableLiveData<EmChallengeInfoData?> = MutableLiveData()
    val donationCardLiveData: MutableLiveData<EmChallengeInfoData?> = donationCardLive


    override fun restoreState(bundle: Bundle?) {
        challengeConversion.value = bundle?.getSerializableCompat(
            "WALK_CHALLENGE_CONVERSION", EmChallengeInfoData::class.java
        )

        // Elements of the stored ArrayList that are not ChallengeCardInfoData are dropped; a null
        // bundle or missing key sets null.
        autoCardList.value = bundle?.getSerializableCompat(
            "WALK_AUTO_CARD_LIST", ArrayList::class.java
        )?.filterIsInstance<ChallengeCardInfoData>()

        // donationEnd is set on every restore, falling back to Event(false) when the bundle or key
        // is absent.
        donationEnd.value = Event(
            bundle?.getBoolean(
                "WALK_DONATION_END", false
            ) ?: false
        )
    }
}
