package com.dorletec.konamoney.adapter.viewholder;

import android.view.ViewTreeObserver;
import android.view.View;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.ManToManHistoryData;

public class ManToManHistoryHolder {
    /**
     * Runs after the answer panel's layout pass, so the height it reports is measured rather than 0.
     */
    static class AnswerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final ManToManHistoryHolder.QuestionClickListener clickListener;

        public AnswerLayoutListener(ManToManHistoryHolder.QuestionClickListener clickListener) {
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

    /**
     * Click handler that toggles a question row. Collapsed shows one line with the answer hidden;
     * expanded shows up to four lines with the answer shown.
     */
    static class QuestionClickListener implements View.OnClickListener {
        final QnaHistoryViewHolder holder;
        final ManToManHistoryData data;
        final int position;

        public QuestionClickListener(QnaHistoryViewHolder holder, ManToManHistoryData data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ManToManHistoryData item = this.data;
            // The branch below follows the answer panel's visibility, not this flag, so both must
            // start in step for the row to match the data.
            item.setDetailMode(!item.isDetailMode());
            if (QnaHistoryViewHolder.getAnswerItemLayout(holder).getVisibility() == View.GONE) {
                if (QnaHistoryViewHolder.getListener(this.holder) != null) {
                    // The listener hears of the opening before the row expands.
                    QnaHistoryViewHolder.getListener(this.holder).onOpenSelected(position);
                }

                QnaHistoryViewHolder.getQuestionText(this.holder).setMaxLines(4);
                QnaHistoryViewHolder.getAnswerItemLayout(this.holder).setVisibility(View.VISIBLE);
                QnaHistoryViewHolder.getMoreImage(this.holder).setImageResource(R.drawable.list_arrow_close);
                // The answer's height is known only after layout, so it is reported from a global
                // layout callback.
                QnaHistoryViewHolder.getAnswerItemLayout(this.holder).getViewTreeObserver().addOnGlobalLayoutListener(
                        new AnswerLayoutListener(this)
                );
            } else {
                QnaHistoryViewHolder.getAnswerItemLayout(this.holder).getViewTreeObserver().removeOnGlobalLayoutListener(null);
                QnaHistoryViewHolder.getAnswerItemLayout(this.holder).setVisibility(View.GONE);
                QnaHistoryViewHolder.getMoreImage(this.holder).setImageResource(R.drawable.list_arrow_open);
                QnaHistoryViewHolder.getQuestionText(this.holder).setMaxLines(1);
            }
        }
    }
}
