/*
 * Holds the donation card option screen's state: a list of donation cards and a challenge
 * conversion record, both refilled from a Bundle by restoreState. Each ...Exposed property is the
 * same object as its private backing field, so values set on either reach the same observers.
 */
package com.dorletec.konawalk.presentation.ui.option

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konaprepaysdk.model.data.DonationCardInfo
import com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData
import com.dorletec.konamoney.ext.getSerializableCompat
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.model.Event

class WalkDonationCardOptionViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * donationCardListLive and challengeInfoLive are separate from the Exposed properties, and
     * their read-only type gives callers no way to set them.
     */
    val donationCardListLive: LiveData<Event<Any>> =
        MutableLiveData<Event<Any>>()

    val challengeInfoLive: LiveData<Event<Any>> = MutableLiveData<Event<Any>>()

    private var donationCardListMutable: MutableLiveData<List<DonationCardInfo>?> =
        MutableLiveData()
    val donationCardListExposed: MutableLiveData<List<DonationCardInfo>?> = donationCardListMutable

    private var challengeInfoMutable: MutableLiveData<EmChallengeInfoData?> = MutableLiveData()
    val challengeInfoExposed: MutableLiveData<EmChallengeInfoData?> =
        challengeInfoMutable

    override fun restoreState(bundle: Bundle?) {
        // Items in the stored ArrayList that are not DonationCardInfo are dropped; a null bundle
        // or absent key sets null.
        donationCardListMutable.value = bundle?.getSerializableCompat(
            "WALK_DONATION_CARD_LIST", ArrayList::class.java
        )?.filterIsInstance<DonationCardInfo>()
        // Uses the same WALK_CHALLENGE_CONVERSION key as WalkAutoCardOptionViewModel.
        challengeInfoMutable.value = bundle?.getSerializableCompat(
            "WALK_CHALLENGE_CONVERSION",
            EmChallengeInfoData::class.java
        )
    }
}
