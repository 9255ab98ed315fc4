/*
 * Holds the dialog's month labels and the user's pick as LiveData. They are written through
 * setDateList and setSelectedDate, but the public properties are the same objects, so callers can
 * write them directly too.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dorletec.konawalk.presentation.base.BaseViewModel

class WalkSelectDateViewModel(application: Application): BaseViewModel(application) {
    private val selectedDateSource = MutableLiveData<String>()
    val selectedDate: MutableLiveData<String> = selectedDateSource

    private val dateListSource = MutableLiveData<List<String>>()
    val dateList: MutableLiveData<List<String>> = dateListSource

    fun setDateList(list: List<String>){
        dateListSource.value = list
    }

    /**
     * Each call notifies observers, even with an unchanged date. In the dialog, that fires the
     * callback and dismisses it.
     */
    fun setSelectedDate(date: String){
        selectedDateSource.value = date
    }
}
