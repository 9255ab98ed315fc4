package com.dorletec.konamoney.pelib.adapter

/**
 * Phishing detection list: the actions its rows report, each with the row position.
 */
class PelibAdapter {

    interface OnPhishingEyesActionListener {
        /** Keep the detected spy app (mark it as an exception). */
        fun onExcept(position: Int)
        /** Remove the detected spy app. */
        fun onDeleteSpyApp(position: Int)
        /** End the detected remote-control app. */
        fun onFinish(position: Int)
        /** Remove the detected remote-control app. */
        fun onDeleteRemoteApp(position: Int)
    }
}
