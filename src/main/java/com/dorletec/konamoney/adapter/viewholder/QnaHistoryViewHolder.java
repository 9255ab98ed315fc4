/*
 * Holds the views of a history row: the question's state, title, content and date, the answer's
 * text and date, a "more" image, and two answer containers. The constructor looks up all of these
 * once and applies a gradient background at alpha 1f to the state label. It also keeps the list
 * listener. This class fills no content; the public fields are written from outside.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.adapter.contract.ManToManListContract;
import com.dorletec.konamoney.ext.ThemeTintKt;

import app.binding.ItemMantomanHistoryBinding;

public class QnaHistoryViewHolder extends BaseViewHolder {

    public TextView stateText;
    public TextView questionText;
    public TextView questionContentText;
    public TextView questionDateText;
    public TextView answerText;
    public TextView answerDateText;
    public ImageView moreImage;
    public LinearLayout answerItemLayout;
    public RelativeLayout answerLayout;

    public ManToManListContract.OnManToManListListener listener;

    public QnaHistoryViewHolder(ViewGroup parent, ManToManListContract.OnManToManListListener listener) {
        super(ItemMantomanHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        this.stateText = itemView.findViewById(R.id.historyQuestionState_textView);
        this.questionText = itemView.findViewById(R.id.historyQuestion_textView);
        this.questionContentText = itemView.findViewById(R.id.historyQuestionContent_textView);
        this.questionDateText = itemView.findViewById(R.id.historyQuestionContentDate_textView);
        this.answerText = itemView.findViewById(R.id.historyAnswer_textView);
        this.answerDateText = itemView.findViewById(R.id.historyAnswerDate_textView);
        this.moreImage = itemView.findViewById(R.id.historyMore_imageView);
        this.answerItemLayout = itemView.findViewById(R.id.historyAnswerItem_layout);
        this.answerLayout = itemView.findViewById(R.id.historAnswer_layout);

        // This must run after the lookups, because initState reads stateText.
        initState();

        // The listener is only stored here; this class never calls it.
        this.listener = listener;
    }

    /**
     * Public so the state label's gradient can be set back to alpha 1f after other code has
     * changed it.
     */
    public void initState() {
        ThemeTintKt.setBackgroundGradientAlpha(stateText, 1f);
    }
}
