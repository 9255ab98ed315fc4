package com.dorletec.konamoney.screen.eco.contract

import com.dorletec.konamoney.BaseView

/**
 * 에코 마일리지 전환: 챌린지 정보 조회.
 */
interface EcoMileageSwapContract {

    interface View : BaseView {
        /**
         * Receives the challenge the repository loaded (UserChallengeInfoData).
         */
        fun setChallengeData(data: Any)

        /**
         * The challenge cannot be swapped (server code 129_0001_003).
         */
        fun errorPopup()
    }

    interface Presenter {
        fun detachView()
        fun loadChallengeData(challengeId: String)
    }
}
