package com.dorletec.konawalk.presentation.ui.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorletec.konaprepaysdk.model.data.ChallengeCardInfoData
import com.dorletec.konawalk.presentation.base.BaseViewModel
import com.dorletec.konawalk.presentation.model.Event

/**
 * State of the conversion check dialog: the card the mileage goes to (selectedDate), its service
 * name (dateList) and the amount to convert (tcDate). toastMessage carries a one-time message that
 * closes the dialog.
 */
class WalkConversionCheckViewModel(application: Application) : BaseViewModel(application) {

    val selectedDate = MutableLiveData<ChallengeCardInfoData>()

    val dateList = MutableLiveData<String>()

    val tcDate = MutableLiveData<Int>()

    private val toastMessageSource = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = toastMessageSource
}
