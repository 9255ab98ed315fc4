package com.dorletec.konamoney.screen.main

class ChangeAddressCallback(
    private val func: Function0<Unit>
) : Function1<String, Unit> {
    /**
     * The trackType argument is ignored, and every call just runs func.
     */
    override fun invoke(trackType: String) {
        func()
    }
}
