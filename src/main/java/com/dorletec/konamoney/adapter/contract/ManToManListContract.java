package com.dorletec.konamoney.adapter.contract;

/** The events of the one-to-one inquiry history list. */
public interface ManToManListContract {
    interface OnManToManListListener {
        /** The row at position was opened to show its answer. */
        void onOpenSelected(int position);

        /** The opened row's answer was laid out: its height in pixels and the row position. */
        void onPageOpened(int height, int position);
    }
}
