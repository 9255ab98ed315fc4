/*
 * Redraws the step views on each challenge-state emission, ignoring the emitted value.
 */
package com.dorletec.konawalk.presentation.ui.main

suspend fun WalkMainActivity.collectEmptyStates() {
    (viewModel as WalkMainViewModel).getChallengeStates().collect { states ->
        updateStepViews()
    }
}
