/*
 * Base view model that gives each screen model shared LiveData channels. Subclasses post alert
 * events to stateData, which getState exposes read-only, and post API results to resultData. The
 * state hooks do nothing unless overridden.
 */
package com.dorletec.konawalk.presentation.base

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import app.notice2.WalkAlertEvent
import com.dorletec.konawalk.core.network.handler.APIResource
import com.dorletec.konawalk.core.network.handler.APIResponseHandler

import com.dorletec.konawalk.presentation.util.lifecycle.AutoClearedDisposable

abstract class BaseViewModel(
    application: Application,
    val apiResponseHandler: APIResponseHandler = APIResponseHandler.getInstance()
) : AndroidViewModel(application) {

    open val stateData = MutableLiveData<WalkAlertEvent>()
    /**
     * Reading this before a subclass or screen assigns it throws, because it is lateinit.
     */
    open lateinit var viewDisposables: AutoClearedDisposable

    open val resultData = MutableLiveData<APIResource>()
    /**
     * Each read builds a new distinctUntilChanged LiveData, so an observer should keep the one it
     * got; repeated equal results are dropped.
     */
    open val mappedResultData: LiveData<APIResource>
        get() = resultData.distinctUntilChanged()

    open fun clearResources() { /* default implementation ignored */
    }

    open fun restoreState(savedInstanceState: Bundle?) { /* default implementation ignored */
    }

    open fun saveState(outState: Bundle) { /* default implementation ignored */
    }

    open fun getState(): LiveData<WalkAlertEvent> = stateData

}
