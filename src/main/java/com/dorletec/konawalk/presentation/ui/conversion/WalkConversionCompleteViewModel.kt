/*
 * Backs the walk conversion complete screen by checking whether at least one expected walk
 * challenge that the user has not joined exists. The answer is exposed as one-shot LiveData
 * events, along with empty and loading signals. getEcoMileageChallengeList builds a filtered
 * request from kaId, runs it on the io scheduler and reports loading, success or error through the
 * inherited resultData. kaId must be set, or restored from the saved Bundle, before the query
 * runs, because the request reads it at call time.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dorletec.konawalk.presentation.model.Event as Event2
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.enums.EcoMileageServiceType
import com.dorletec.konaprepaysdk.enums.EmChallengeStatus
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmChallengeListReqData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalkConversionCompleteViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Card key that scopes the challenge query; saveState stores it under WALK_KA_ID and
     * restoreState reads it back.
     */
    var kaId = ""
    val emptyVisible = MutableLiveData<Event2<Boolean>>()
    val loadingVisible = MutableLiveData<Event2<Boolean>>()
    val hasChallenges = MutableLiveData<Event2<Boolean>>()

    /**
     * 아직 참여하지 않은 예정 걷기 챌린지가 있는지 1건만 조회해 확인한다.
     */
    fun getEcoMileageChallengeList() {
        resultData.postValue(apiResponseHandler.createLoading())
        val request = EmChallengeListReqData().apply {
            // The filter is a two-item list of kaId and the first fixed value only when kaId is
            // non-empty and matches neither fixed value nor getKaIdAspYn(); in any of those other
            // cases the request's kaId is set to null.
            kaId = this@WalkConversionCompleteViewModel.kaId
                .takeUnless { it.isNullOrEmpty() || it == "000000000000000" || it == "000140000000000" || it == FavoriteCardManager.getInstance().getKaIdAspYn() }
                ?.let { arrayListOf(this@WalkConversionCompleteViewModel.kaId, "000000000000000") }
            ecoMileageType = EcoMileageServiceType.WALK
            challengeStatus = EmChallengeStatus.EXPECT
            participationStatus = YnStatus.N
        }
        val page = EmPageReqData().apply {
            page = 0
            // One row is enough, since only whether the result list is empty is used.
            pageSize = 1
        }
        viewDisposables.addDisposable(
            RxEcoMileageEx.getEcoMileageChallengeList(request, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { resultData.postValue(apiResponseHandler.createSuccess()) }
                .subscribe(
                    { hasChallenges.value = Event2(!(it.data as MutableList<*>).isEmpty()) },
                    { resultData.postValue(apiResponseHandler.createError(it) { getEcoMileageChallengeList() }) }
                )
        )
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // A null Bundle and a missing key both leave kaId empty.
        kaId = savedInstanceState?.getString("WALK_KA_ID", "").orEmpty()
    }

    override fun saveState(outState: Bundle) {
        outState.putString("WALK_KA_ID", kaId)
    }

    fun showEmpty() { emptyVisible.value = Event2(true) }
    fun showLoading() { loadingVisible.value = Event2(true) }
}
