/*
 * Holds the onboarding pages, the page on screen and a pending "go to next page" request as state
 * flows for the UI to collect. The page list is built once from string and drawable resources, and
 * loadOnBoardingData publishes it to items. moveToNext only records the requested index in
 * navigation. The UI is expected to report the page it then shows through
 * updateOnboardingPosition, which also clears the request. kaId and challengeId are read back from
 * a saved Bundle.
 */
package com.dorletec.konawalk.presentation.ui.onboarding

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.onboarding.WalkOnboardingItem
import com.dorletec.konamoney.R
import com.dorletec.konamoney.ext.getStringRes
import com.dorletec.konawalk.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WalkOnboardingViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Empty until loadOnBoardingData runs.
     */
    private val _items = MutableStateFlow<List<WalkOnboardingItem>>(mutableListOf())
    val items = _items.asStateFlow()

    /**
     * Index of the page last reported by updateOnboardingPosition; hasNext and moveToNext read it.
     */
    private val _position = MutableStateFlow(0)
    val position = _position.asStateFlow()

    // Page requested by moveToNext; -1 until the first request
    private val _navigation = MutableStateFlow(-1)
    val navigation = _navigation.asStateFlow()

    /**
     * Built once at construction; with five entries the last valid index is 4.
     */
    val pages = listOf<WalkOnboardingItem>(
        WalkOnboardingItem(
            getStringRes(R.string.walk_onboarding_titile_01),
            getStringRes(R.string.walk_onboarding_subtitile_01),
            R.drawable.onboarding_img_01
        ),
        WalkOnboardingItem(
            getStringRes(R.string.walk_onboarding_titile_02),
            getStringRes(R.string.walk_onboarding_subtitile_02),
            R.drawable.onboarding_img_02
        ),
        WalkOnboardingItem(
            getStringRes(R.string.walk_onboarding_titile_03),
            getStringRes(R.string.walk_onboarding_subtitile_03),
            R.drawable.onboarding_img_03
        ),
        WalkOnboardingItem(
            getStringRes(R.string.walk_onboarding_titile_04),
            getStringRes(R.string.walk_onboarding_subtitile_04),
            R.drawable.onboarding_img_04
        ),
        WalkOnboardingItem(
            getStringRes(R.string.walk_onboarding_titile_05),
            getStringRes(R.string.walk_onboarding_subtitile_05),
            R.drawable.onboarding_img_05
        )
    ).toMutableList()

    var kaId: String = ""
        private set
    private var challengeId: String = ""

    /**
     * A null bundle or a missing key leaves both ids as empty strings.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        kaId = savedInstanceState?.getString("WALK_KA_ID", "") ?: ""
        challengeId = savedInstanceState?.getString("WALK_CHALLENGE_ID", "") ?: ""
    }

    /**
     * kaId is the only value written here.
     */
    override fun saveState(outState: Bundle) {
        outState.putString("WALK_KA_ID", kaId)
    }

    /**
     * With five pages this is true for positions 0 to 3 and false at 4.
     */
    fun hasNext() = position.value < pages.size - 1

    /**
     * Position itself is not changed here: at position 2 this sets navigation to 3, and on the
     * last page it does nothing.
     */
    fun moveToNext() {
        if (hasNext()) {
            _navigation.value = _position.value + 1
        }
    }

    fun loadOnBoardingData() {
        viewModelScope.launch {
            _items.value = pages
        }
    }

    /**
     * Resetting navigation to -1 matters because a StateFlow skips a value equal to its current
     * one. Without it, a second request for the same index would not reach collectors.
     */
    fun updateOnboardingPosition(position: Int) {
        viewModelScope.launch {
            _position.value = position
            _navigation.value = -1
        }
    }
}
