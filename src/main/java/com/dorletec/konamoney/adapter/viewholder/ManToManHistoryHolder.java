/*
 * Expands and collapses the answer of a one-to-one inquiry history row when its question is
 * tapped, and reports the opened answer's laid-out height to the row holder's listener.
 * QuestionClickListener toggles the row and owns the AnswerLayoutListener it registers; that
 * layout listener reads the answer height back through the click listener's holder and position.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.ViewTreeObserver;
import android.view.View;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.ManToManHistoryData;

public class ManToManHistoryHolder {
    /**
     * Registered only while the answer is open, so it fires on every global layout pass of the
     * answer, not just the first.
     */
    static class AnswerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final ManToManHistoryHolder.QuestionClickListener clickListener;

        public AnswerLayoutListener(ManToManHistoryHolder.QuestionClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onGlobalLayout() {
            // Read inside onGlobalLayout so the answer has been measured after becoming visible.
            int height = clickListener.holder.answerItemLayout.getHeight();
            if (this.clickListener.holder.listener != null) {
                this.clickListener.holder.listener.onPageOpened(height, clickListener.position);
            }
        }
    }

    static class QuestionClickListener implements View.OnClickListener {
        final QnaHistoryViewHolder holder;
        final ManToManHistoryData data;
        final int position;
        AnswerLayoutListener layoutListener;

        public QuestionClickListener(QnaHistoryViewHolder holder, ManToManHistoryData data, int position) {
            this.holder = holder;
            this.data = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ManToManHistoryData item = this.data;
            // The data flag flips on every tap, but which branch runs is decided by the answer
            // view's current visibility.
            item.setDetailMode(!item.isDetailMode());
            if (holder.answerItemLayout.getVisibility() == View.GONE) {
                if (this.holder.listener != null) {
                    this.holder.listener.onOpenSelected(position);
                }

                this.holder.questionText.setMaxLines(4);
                this.holder.answerItemLayout.setVisibility(View.VISIBLE);
                this.holder.moreImage.setImageResource(R.drawable.list_arrow_close);
                // Drops any earlier listener before adding a new one, so at most one reports per
                // row.
                this.holder.answerItemLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = new AnswerLayoutListener(this);
                this.holder.answerItemLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                        layoutListener
                );
            } else {
                // Removing the listener on close stops height reports for the collapsed row.
                this.holder.answerItemLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                layoutListener = null;
                this.holder.answerItemLayout.setVisibility(View.GONE);
                this.holder.moreImage.setImageResource(R.drawable.list_arrow_open);
                this.holder.questionText.setMaxLines(1);
            }
        }
    }
}
