/*
 * Loads a month of successful mileage conversions, along with the converted total, for a paged
 * history list. getMonthRange turns a month label into a first-day/last-day range.
 * loadConversionHistory stores that range, fetches the total and the current page together, and
 * replaces history with a header row followed by body rows. loadMoreHistory reuses the stored
 * range to append the next page, so it depends on loadConversionHistory having run first. Both
 * methods advance page after a successful page and set scrollPosition for the view.
 */
package com.dorletec.konawalk.presentation.ui.conversion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konaprepaysdk.communicator.asp.data.EmPageReqData
import com.dorletec.konaprepaysdk.enums.EmConvertStatus
import com.dorletec.konaprepaysdk.model.data.EmHistoryReqData
import com.dorletec.konaprepaysdk.model.data.EmMileageHistoryData
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData
import com.dorletec.konawalk.core.sdk.ems.RxEcoMileageEx
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.base.adapter.model.WalkBaseRVData
import com.dorletec.konawalk.presentation.ui.custom.ConversionHistoryAdapter
import com.dorletec.konawalk.presentation.util.WalkDateUtil
import app.notice2.EmMileageConversionData
import com.dorletec.konawalk.presentation.model.Event
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class WalkConversionHistoryViewModel(application: Application): BaseViewModel(application) {

    val totalAmount: LiveData<Long?> get() = _totalAmount
    private val _totalAmount = MutableLiveData<Long?>()

    val history: LiveData<MutableList<WalkBaseRVData>> get() = _history
    private val _history = MutableLiveData<MutableList<WalkBaseRVData>>(mutableListOf())

    val selectedMonth: LiveData<String> get() = _selectedMonth
    private val _selectedMonth = MutableLiveData(WalkDateUtil.getCurrentMonthLabel())

    /**
     * Page number sent with the next request. It is incremented after each successful load and
     * neither load method resets it, so the caller must set it back before reloading a month.
     */
    var page = 0
    /**
     * Taken from the first page's pageInfo. Neither method here checks it, so stopping the paging
     * is left to the caller.
     */
    var totalPages = 0

    /**
     * Adapter row index for the view to scroll to. After a full load, row 0 is the header.
     */
    var scrollPosition = 0

    private var isFirstLoad = true

    /**
     * Assigning null keeps the previous value. After a load it holds the MM/dd of the last row
     * built.
     */
    private var lastSelectedDate: String? = ""
        set(value) {
            if (value != null) field = value
        }
    private var currentDate = ""

    /**
     * Range of the month last loaded, kept so that loadMoreHistory asks for the same month.
     */
    private val startDate = MutableLiveData<String>()
    private val endDate = MutableLiveData<String>()

    private val loadingLiveData: LiveData<Event<Boolean>> get() = _loadingLiveData
    private val _loadingLiveData = MutableLiveData<Event<Boolean>>()

    /**
     * Parses a label in the yyyy년 MM월 pattern and returns its first and last day as yyyyMMdd
     * strings. getActualMaximum gives the month's real length, so a 30-day month ends in 30 and
     * February ends in 28 or 29 depending on the year. A null or unparseable label makes parse
     * throw.
     */
    fun getMonthRange(month: String?): Pair<String, String> {
        val sdfMonth = SimpleDateFormat("yyyy년 MM월")
        val date = sdfMonth.parse(month)

        val sdfFull = SimpleDateFormat("yyyyMMdd")
        sdfFull.format(date)

        val startCal = Calendar.getInstance()
        startCal.time = date
        startCal.set(Calendar.DAY_OF_MONTH, 1)
        val startDate = sdfFull.format(startCal.time)

        startCal.set(Calendar.DAY_OF_MONTH, startCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        val endDate = sdfFull.format(startCal.time)

        return Pair(startDate, endDate)
    }

    /**
     * Requests the page numbered by page of the month's successful conversions, 20 per page,
     * newest first, and rebuilds history from it.
     */
    fun loadConversionHistory(date: String) {
        scrollPosition = 0

        val (startDate, endDate) = getMonthRange(date)
        this.startDate.value = startDate
        this.endDate.value = endDate

        val historyReqData = EmHistoryReqData()
        historyReqData.challengeId = null
        historyReqData.startDate = startDate
        historyReqData.endDate = endDate
        historyReqData.status = EmConvertStatus.SUCCESS

        val pageReqData = EmPageReqData()
        pageReqData.page = page
        pageReqData.pageSize = 20
        pageReqData.sortDirection = "DESC"

        resultData.postValue(apiResponseHandler.createLoading())

        val totalAmountObservable = RxEcoMileageEx.getEcoMileageTotalAmount()

        val historyObservable = RxEcoMileageEx.getEcoMileageHistory(historyReqData, pageReqData)

        // zip emits only once both the total and the history page have answered, so the header and
        // body rows are built together. If either request fails, nothing is built.
        Observable.zip(totalAmountObservable, historyObservable, { totalAmount, history ->
            Pair(totalAmount, history)
        }).subscribeOn(Schedulers.io())
            .doOnEach{
                // Runs for every notification, errors included, so loading is replaced with
                // success even on failure. The empty error handler below then leaves history and
                // page untouched.
                resultData.postValue(apiResponseHandler.createSuccess())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                _totalAmount.value = (data.first as EmMileageTotalAmountData).totalConvertedAmount
                val dataList = mutableListOf<WalkBaseRVData>()
                // View type 0 marks the header carrying the total data and body rows use 1, which
                // loadMoreHistory relies on to skip the header.
                dataList.add(WalkBaseRVData.Header(0, data.first))
                totalPages = data.second.pageInfo.totalPages
                val item = data.second.data as MutableList<EmMileageHistoryData>
                // The iterator advances in step with the index loop, one element per pass.
                val itemIterator: Iterator<EmMileageHistoryData> = item.iterator()
                var beforeDate = ""
                for (i in item.indices) {
                    val itemData = itemIterator.next()
                    val firstDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                item.first().convertDateTime
                            )
                        )
                    val secondDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                itemData.convertDateTime
                            )
                        )
                    // Both sides reduce to four MMdd digits of equal length, so string order
                    // matches numeric order. A row on a later day than the page's first row gets
                    // true, as "0312" against "0305" does, and a row on the same day gets false.
                    val con = secondDate.replace("[^0-9]".toRegex(), "")
                        .compareTo(firstDate.replace("[^0-9]".toRegex(), "")) > 0
                    val emMileageData = EmMileageConversionData(
                        itemData,
                        con
                    )
                    val walkBaseRVData = WalkBaseRVData.Body(
                        1, emMileageData
                    )
                    dataList.add(
                        walkBaseRVData
                    )

                    // Overwritten on every pass, so only the last row's day survives the loop.
                    lastSelectedDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                emMileageData.emMileageHistoryData.convertDateTime
                            )
                        )

                    if (!(beforeDate == itemData.convertDateTime)) {
                        beforeDate = itemData.convertDateTime
                    }
                }

                // Scroll to the first entry that falls on the day of the last entry in the page
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
                // A month without conversions keeps the header (the total) and scrolls nowhere.
                val lastDate: LocalDate? = item.map {
                    // Conversion times parse as ISO local date-times, the same shape that the
                    // yyyy-MM-dd'T'HH:mm:ss patterns above read.
                    LocalDateTime.parse(it.convertDateTime, formatter).toLocalDate()
                }.lastOrNull()
                if (lastDate != null) {
                    // The +1 skips the header row. With row days [A, B, B], lastDate is B and
                    // indexOfFirst is 1, so scrollPosition 2 points at the first B row in
                    // dataList. The result cannot be -1 because lastDate comes from the same list.
                    scrollPosition = item.indexOfFirst {
                        LocalDateTime.parse(it.convertDateTime, formatter).toLocalDate() == lastDate
                    } + 1
                }

                // Replaces the whole list, dropping rows appended by earlier loadMoreHistory
                // calls.
                _history.value = dataList
                page++

            }, {
            }).let { viewDisposables.addDisposable(it) }
    }

    /**
     * Appends the next page of the month last loaded, using the range stored by
     * loadConversionHistory. Before that call has run, both range values are null.
     */
    fun loadMoreHistory() {

        var historyReqData = EmHistoryReqData()
        historyReqData.challengeId = null
        historyReqData.startDate = startDate.value
        historyReqData.endDate = endDate.value
        historyReqData.status = EmConvertStatus.SUCCESS

        val pageReqData = EmPageReqData()
        pageReqData.page = page
        pageReqData.pageSize = 20
        pageReqData.sortDirection = "DESC"

        resultData.postValue(apiResponseHandler.createLoading())

        RxEcoMileageEx.getEcoMileageHistory(
            historyReqData,
            pageReqData
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEach {
                // Placed after observeOn, so here the success state is posted from the main
                // thread, and also on error.
                resultData.postValue(apiResponseHandler.createSuccess())
            }
            .subscribe({ data ->
                val dataList = mutableListOf<WalkBaseRVData>()
                val historyList = data.data as MutableList<EmMileageHistoryData>

                historyList.forEach { item ->
                    val firstDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                historyList.first().convertDateTime
                            )
                        )
                    val secondDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                item.convertDateTime
                            )
                        )
                    // The flag is relative to the first row of this page, not to the first row of
                    // the whole list.
                    val con = secondDate.replace("[^0-9]".toRegex(), "")
                        .compareTo(firstDate.replace("[^0-9]".toRegex(), "")) > 0

                    val emMileageData = EmMileageConversionData(item, con)

                    val walkBaseRVData = WalkBaseRVData.Body(
                        1,
                        emMileageData
                    )

                    dataList.add(walkBaseRVData)

                    lastSelectedDate =
                        SimpleDateFormat("MM/dd").format(
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(
                                emMileageData.emMileageHistoryData.convertDateTime
                            )
                        )

                }


                // addAll mutates the list held by history in place, so observers are not notified
                // until the list is set again below.
                _history.value?.addAll(dataList)

                // Index of the last row whose conversion time differs from the row tracked before it
                var beforeDate = ""
                var position = 0
                // The scan covers the whole list, earlier pages included. For example, times [T1,
                // T2, T2] at rows 1 to 3 give 2. Full timestamps are compared here, whereas the
                // first load compares days.
                _history.value?.forEachIndexed { index, rvData ->
                    if (rvData.viewType != 0 && rvData.data is EmMileageConversionData &&
                        beforeDate != (rvData.data as EmMileageConversionData).emMileageHistoryData.convertDateTime) {
                        beforeDate = (rvData.data as EmMileageConversionData).emMileageHistoryData.convertDateTime
                        position = index
                    }
                }
                scrollPosition = position

                // Reassigning the same list makes LiveData dispatch it to observers after the
                // in-place addAll.
                _history.value = _history.value
                page++


            }, {
            }).let { viewDisposables.addDisposable(it) }
    }

    /**
     * Adapter subclass handed to the view. A selection raises a one-shot loading event and
     * publishes the chosen label through selectedMonth; nothing in this class starts a request on
     * selection.
     */
    val dateSelectListener = object : ConversionHistoryAdapter() {
        override fun onSelectDate(date: String) {
            _loadingLiveData.value = Event(true)
            _selectedMonth.value = date
        }
    }
}
