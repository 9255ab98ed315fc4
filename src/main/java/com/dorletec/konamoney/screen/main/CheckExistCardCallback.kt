/*
 * Reacts to a Boolean result only when it is false, choosing by aspType: GYEONG_GI, INCHEON and
 * GRIGO run cardApplyKa, ANOTHER runs useCheckCard, and any other type does nothing.
 */
package com.dorletec.konamoney.screen.main

class CheckExistCardCallback(private val aspType: MainMenuFragment.AspType, private val cardApplyKa: () -> Unit, private val useCheckCard: () -> Unit): (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (!it) {
            when (aspType) {
                MainMenuFragment.AspType.GYEONG_GI, MainMenuFragment.AspType.INCHEON, MainMenuFragment.AspType.GRIGO -> {
                    cardApplyKa()
                }

                MainMenuFragment.AspType.ANOTHER -> {
                    useCheckCard()
                }

                else -> {}
            }
        }
    }

}
