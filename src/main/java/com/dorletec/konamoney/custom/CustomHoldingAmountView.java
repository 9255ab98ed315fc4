/*
 * Row that shows a held amount formatted in won, with a tappable question area, and hides entirely
 * when the amount is not positive. A tap on the holding layout goes to the registered listener or,
 * when none is set, opens a single-choice dialog with the holding title and notice. Each
 * constructor stores the context before inflating, because the fallback dialog uses it.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;

/**
 * 보유금액과 물음표 버튼이 있는 UI
 */
public class CustomHoldingAmountView extends LinearLayout {


    /*************************
     *    MEMBER VARIABLES   *
     *************************/

    /**
     * View
     */
    public Context context;
    public TextView amountTextView;

    public LinearLayout holdingLayout;
    public ImageView holdingImageView;

    public ImageView tipImageView;

    /**
     * When null, taps fall back to the built-in notice dialog.
     */
    public OnQuestionClickListener listener;


    /*************************
     *      CONSTRUCTOR      *
     *************************/

    public CustomHoldingAmountView(Context context) {
        super(context);
        this.context = context;
        initViews(context);
    }

    public CustomHoldingAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(context);
    }

    public CustomHoldingAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(context);
    }


    /*************************
     *       LISTENER        *
     *************************/

    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.listener = listener;
    }

    public interface OnQuestionClickListener {
        void onQuestionClicked();
    }



    /*************************
     *      VIEW & INIT      *
     *************************/

    public final void initViews(Context context) {

        LayoutInflater inflaterService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterService.inflate(R.layout.view_holding_question, this, true);

        amountTextView = findViewById(R.id.tvAmount);
        holdingLayout = findViewById(R.id.layoutHolding);
        holdingImageView = findViewById(R.id.ivHolding);
        tipImageView = findViewById(R.id.ivTip);

        // The whole holding layout is the tap target, not just the tip image.
        holdingLayout.setOnClickListener(view -> onHoldingClicked(view));
    }

    public final void onHoldingClicked(View view) {

        if (listener != null) {
            listener.onQuestionClicked();
        } else {
            // The dialog uses the stored context and the strings use getContext(); with the
            // constructors shown, both are the same Context.
            CommonUtil.showSingleChoiceDialog(context, getContext().getString(R.string.holding_title), getContext().getString(R.string.holding_notice), true, Boolean.TRUE, null);
        }
    }


    /*************************
     *      UI SETTING       *
     *************************/

    /**
     * Holding Amount 설정
     * @param amount
     */
    public void setHoldingAmount(int amount) {

        // Zero or negative amounts hide the layout and the tip, so 0 hides the row. The old amount
        // text stays in the hidden view until a positive value replaces it.
        if(amount > 0) {
            holdingLayout.setVisibility(VISIBLE);
            tipImageView.setVisibility(VISIBLE);
            amountTextView.setText(MoneyDateFormatter.formatWonInt(amount));
        } else {
            holdingLayout.setVisibility(GONE);
            tipImageView.setVisibility(GONE);
        }
        
    }
}
