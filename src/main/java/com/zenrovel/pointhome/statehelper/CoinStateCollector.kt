/*
 * Turns each validation result into a coin state on a shared FloatingButtonState. A successful
 * result starts a coin lookup, and its cash, color and icon become a Success state. The channeling
 * variant of the lookup is used only when the app settings mark channeling and the login JSON's
 * "needAgreement" is true. An unsuccessful result, or a PointHomeError thrown by the lookup,
 * becomes an Error state. The collector writes straight into the state's internal mutable flow.
 */
package com.zenrovel.pointhome.statehelper

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.network.entity.ButtonFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.FloatingButtonState.CoinState
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class CoinStateCollector(
    private val serviceData: PointHomeServiceData,
    private val state: FloatingButtonState
) : FlowCollector<PointHomeDataValidate.RequestResult> {
    override suspend fun emit(result: PointHomeDataValidate.RequestResult) {
        if (result.isSuccess) {
            try {
                val coinValue = when {
                    // Because && short-circuits, the login JSON is parsed only when channeling is
                    // true; null settings or false flags fall to the plain getCoin lookup.
                    serviceData.appSettingData?.isChanneling == true &&
                            JSONObject(serviceData.loginRaw).toBooleanValue("needAgreement", false) -> {
                        LogTracer.d { "[FloatingButtonState] Using getCoinWithChanneling" }
                        ButtonFunctions.getCoinWithChanneling(serviceData)
                    }

                    else -> {
                        LogTracer.d { "[FloatingButtonState] Using getCoin" }
                        ButtonFunctions.getCoin(serviceData)
                    }
                }

                // This overwrites whatever the flow held, normally the Loading set by
                // buttonProfileRequest before collection began.
                state._coinState.value = CoinState.Success(coinValue.cash, coinValue.colorRes, coinValue.iconRes)
                LogTracer.d { "[FloatingButtonState] CoinState set to Success with value ${coinValue.cash}" }
            } catch (e: PointHomeError) {
                // A PointHomeError from the coin lookup is reported as the state's error.
                state._coinState.value = CoinState.Error(e)
                LogTracer.e { "[FloatingButtonState] PointHomeError in Success block: ${e.message}" }
            }
        } else {
            // A failed result without an attached error still produces Error, using the generic
            // EXCEPTION unit, so a failure always leaves the state in Error.
            state._coinState.value = result.error?.let {
                CoinState.Error(it)
            } ?: CoinState.Error(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            LogTracer.e { "[FloatingButtonState] CoinState set to Error due to failure result: ${result.error}" }
        }
    }
}
