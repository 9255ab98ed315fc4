package com.dorletec.konawalk.presentation.ui.dialog.reservation

import android.app.Application

import com.dorletec.konawalk.presentation.base.BaseViewModel

/**
 * Empty view model that only gives the reservation dialog its type.
 */
class ReservationDialogView(application: Application) : BaseViewModel(application) {
}
