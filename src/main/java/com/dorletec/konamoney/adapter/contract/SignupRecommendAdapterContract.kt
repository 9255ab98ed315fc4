package com.dorletec.konamoney.adapter.contract

/** What the sign-up screen asks of its recommendation-code pager adapter. */
interface SignupRecommendAdapterContract {
    interface Model {
        /** The number of pages currently shown (the code page shows only when enabled). */
        fun visiblePageCount(): Int
    }

    interface View {
        fun setCodeEnabled(enabled: Boolean)
    }
}
