/*
 * Holds the floating button's coin state as a StateFlow that starts in Loading.
 * buttonProfileRequest resets the state to Loading, then collects the validation results on an IO
 * coroutine with a CoinStateCollector. That collector writes Success or Error back into
 * _coinState.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FloatingButtonState {
    companion object {
        private const val TAG = "[FloatingButtonState]"
    }

    sealed class CoinState {
        object Loading : CoinState()
        data class Success(val coinValue: String, val colorRes: String = "", val iconRes: String = "") : CoinState()
        data class Error(val error: PointHomeError) : CoinState()
    }

    /**
     * This is internal so that CoinStateCollector can write it; readers observe the read-only
     * coinState.
     */
    internal val _coinState = MutableStateFlow<CoinState>(CoinState.Loading)

    internal val coinState: StateFlow<CoinState>
        get() = _coinState

    internal fun buttonProfileRequest(serviceData: PointHomeServiceData) {
        LogTracer.d { "$TAG buttonProfileRequest called" }

        // Each call starts its own coroutine in a fresh scope. Overlapping calls all write the
        // same flow, so the latest write decides the state.
        CoroutineScope(Dispatchers.IO).launch {
            // The state is reset before collecting so that a repeat request shows Loading again
            // instead of the previous result.
            _coinState.value = CoinState.Loading
            LogTracer.d { "$TAG CoinState set to Loading" }
            PointHomeDataValidate.handleResultRequests(serviceData).collect(
                CoinStateCollector(serviceData, this@FloatingButtonState)
            )

        }
    }
}
