/*
 * Loads walk notices page by page from the eco mileage SDK through Rx, keeps only notices whose
 * appExposeYn is Y, and publishes them through noticeListLiveData. restoreState picks kaId and
 * challengeId and loads the first page. getMoreNoticeList appends later pages. page is the next
 * page to request and rises only on success, while totalPages from each response bounds further
 * paging.
 */
package com.dorletec.konawalk.presentation.ui.notice

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dorletec.konamoney.util.card.FavoriteCardManager
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.enums.EcoMileageType
import com.dorletec.konaprepaysdk.enums.YnStatus
import com.dorletec.konaprepaysdk.model.data.EmNoticeListReqData
import com.dorletec.konaprepaysdk.model.data.EmNoticeTitleData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WalkNoticeListViewModel(application: Application
) : BaseViewModel(application) {

	/**
	 * Seeded with an empty list so observers see "empty" before any load and getMoreNoticeList has
	 * a list to append to.
	 */
	private val _noticeList = MutableLiveData<MutableList<EmNoticeTitleData>>(arrayListOf())
	val noticeListLiveData = _noticeList
	private val loadingLiveData = MutableLiveData<Any>()
	private val selectedIdSource = MutableLiveData<String>()
	val selectedId = selectedIdSource

	var totalPages = 0
	var page = 0
	// The page last asked for by getMoreNoticeList; cleared on failure so scrolling asks again.
	var lastRequestedPage = -1
	private var kaId: String = ""
	var challengeId: String = ""
		private set
	var noticeDate: String = ""
		private set

	fun getNoticeList(kaId: String, challengeId: String) {

		val acctNum = if (kaId.isEmpty() || kaId == "000000000000000") "" else kaId

		val emNoticeListReq = EmNoticeListReqData().apply {
			ecoMileageType = EcoMileageType.WALK
			this.kaId = acctNum
			appExposeYn = YnStatus.Y
			if (challengeId.isNotEmpty()) {
				this.challengeId = challengeId
			}
		}

		val pageReq = EmPageReqData().apply {
			page = this@WalkNoticeListViewModel.page
			pageSize = 20
		}

		resultData.postValue(apiResponseHandler.createLoading())
		val disposable = RxEcoMileageEx.getEcoMileageNoticeList(emNoticeListReq, pageReq)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnEach {
				// doOnEach runs for every notification, errors included, so the loading state is
				// replaced even when the request fails.
				resultData.postValue(apiResponseHandler.createSuccess())
			}
			.subscribe({
				totalPages = it.pageInfo.totalPages
				val list = it.data as MutableList<EmNoticeTitleData>

				// Replaces rather than appends, since this is the first page for the current
				// request.
				_noticeList.value = list.filter { notice -> notice.appExposeYn == YnStatus.Y }.toMutableList()
				// Starting from 0, a successful first load leaves page at 1, the next page to
				// fetch.
				page++
			}, {})

		viewDisposables.addDisposable(disposable)
	}

	override fun restoreState(bundle: Bundle?) {
		// Prefers the kaId saved by saveState; otherwise uses the favorite card's active kaId when
		// valid, else getKaIdAspYn.
		kaId = bundle?.getString("WALK_KA_ID", null) ?: run {
			val myFavoriteCard = FavoriteCardManager.getInstance()
			if (myFavoriteCard.hasValidKaId()) {
				myFavoriteCard.getActiveKaId()
			} else {
				FavoriteCardManager.getInstance().getKaIdAspYn()
			}
		}
		// challengeId is not written by saveState, so it comes only from the bundle passed in,
		// defaulting to empty.
		challengeId = bundle?.getString("WALK_CHALLENGE_ID", "") ?: ""

		getNoticeList(kaId, challengeId)
	}

	override fun saveState(outState: Bundle) {
		outState.putString("WALK_KA_ID", kaId)
	}

	fun selectNotice(noticeId: String, noticeDate: String) {
		// Setting value dispatches synchronously to active observers, which read noticeDate, so
		// the date must be stored first.
		this.noticeDate = noticeDate
		selectedId.value = noticeId
	}

	fun getMoreNoticeList(challengeId: String) {

		val acctNum = if (kaId.isEmpty() || kaId == "000000000000000") "" else kaId

		val emNoticeListReq = EmNoticeListReqData().apply {
			ecoMileageType = EcoMileageType.WALK
			this.kaId = acctNum
			appExposeYn = YnStatus.Y
			if (challengeId.isNotEmpty()) {
				this.challengeId = challengeId
			}
		}

		val pageReq = EmPageReqData().apply {
			page = this@WalkNoticeListViewModel.page
			pageSize = 20
		}

		resultData.postValue(apiResponseHandler.createLoading())
		val disposable = RxEcoMileageEx.getEcoMileageNoticeList(emNoticeListReq, pageReq)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnEach {
				resultData.postValue(apiResponseHandler.createSuccess())
			}
			.subscribe({
				totalPages = it.pageInfo.totalPages
				val list = it.data as MutableList<EmNoticeTitleData>

				val currentList = _noticeList.value
				// Appends in place and reassigns the same instance so LiveData still notifies
				// observers.
				currentList?.addAll(list.filter { notice -> notice.appExposeYn == YnStatus.Y })
				_noticeList.value = currentList
				page++
			}, { lastRequestedPage = -1 })

		viewDisposables.addDisposable(disposable)
	}
}
