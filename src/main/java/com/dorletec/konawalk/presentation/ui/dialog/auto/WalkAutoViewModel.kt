/*
 * An empty view model that only passes the Application to BaseViewModel.
 */
package com.dorletec.konawalk.presentation.ui.dialog.auto

import android.app.Application
import com.dorletec.konawalk.presentation.base.BaseViewModel

class WalkAutoViewModel(application: Application) : BaseViewModel(application)
