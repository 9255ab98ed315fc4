package com.dorletec.konamoney.adapter.contract;

/** What a presenter asks of its content list adapter. */
public interface ContentListContract {
    interface View {
        void notifyDataAll();
    }
}
