/*
 * Keeps a selected date, a list of date labels and a tc date as LiveData. Each public property is
 * the very same MutableLiveData object as its private source, so anyone holding it can both
 * observe and write it. No methods here set any of them.
 */
package com.dorletec.konawalk.presentation.ui.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konawalk.presentation.base.BaseViewModel

class WalkDateListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts out holding null, so an observer attached before any date is set receives null.
     */
    private val selectedDateSource = MutableLiveData<String>(null)
    val selectedDate: MutableLiveData<String> = selectedDateSource

    private val dateListSource = MutableLiveData<List<String>>()
    val dateList: MutableLiveData<List<String>> = dateListSource

    private val tcDateSource = MutableLiveData<String>()
    val tcDate: MutableLiveData<String> = tcDateSource

    val toastMessageLive: LiveData<String> = MutableLiveData<String>()
    private val toastMessageSource = MutableLiveData<String>()
}
