package com.dorletec.konamoney.adapter.viewholder;

import android.view.ViewTreeObserver;

/**
 * Runs after the answer panel's layout pass, so the height it reports is measured rather than 0.
 */
class ManToManHistoryHolder$1$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ManToManHistoryHolder$1 clickListener;

    public ManToManHistoryHolder$1$1(ManToManHistoryHolder$1 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onGlobalLayout() {
        int height = QnaHistoryViewHolder.getAnswerItemLayout(clickListener.holder).getHeight();
        if (QnaHistoryViewHolder.getListener(this.clickListener.holder) != null) {
            // Sends the measured height and the row position to the listener.
            QnaHistoryViewHolder.getListener(this.clickListener.holder).onPageOpened(height, clickListener.position);
        }
    }
}
