package com.dorletec.konawalk.presentation.base

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.dorletec.konawalk.core.network.handler.APIResponseHandler

import disposable.DisposableManager

abstract class BaseViewModel(
    application: Application,
    val apiResponseHandler: APIResponseHandler = APIResponseHandler.getInstance()
) : AndroidViewModel(application) {

    open val stateData = MutableLiveData<Any>()
    /**
     * Must be assigned before first access, otherwise reading it throws.
     */
    open lateinit var viewDisposables: DisposableManager

    open val resultData = MutableLiveData<Any>()
    /**
     * Each read builds a new distinct-until-changed LiveData, so read it once and observe that one
     * instance; repeated reads give separate streams.
     */
    open val mappedResultData: LiveData<Any>
        get() = Transformations.distinctUntilChanged(resultData)

    open fun clearResources() { /* default implementation ignored */
    }

    open fun restoreState(savedInstanceState: Bundle?) { /* default implementation ignored */
    }

    open fun saveState(outState: Bundle) { /* default implementation ignored */
    }

    open fun getState(): LiveData<Any> = stateData

}
