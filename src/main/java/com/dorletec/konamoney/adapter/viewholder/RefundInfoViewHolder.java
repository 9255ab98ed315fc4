/*
 * Shows a refund header with a count and fixed labels, and sends taps on two areas to activity
 * helpers. The constructor attaches one shared click listener to the request area and to the
 * information area, and handleClick tells them apart by view ID. bind expects the data to be an
 * Integer count.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.util.ActivityUtil;

import app.binding.RefundCardHeaderBinding;

public class RefundInfoViewHolder extends BaseViewHolder {

    public CustomTextView countText;
    public CustomTextView refundInfoText;
    public CustomTextView ongoingText;
    public CustomTextView guideText;
    public CustomTextView requestRefundText;
    /**
     * A field initializer runs before the constructor body, so this listener already exists when
     * it is attached below.
     */
    public View.OnClickListener clickListener = v -> handleClick(v);

    public RefundInfoViewHolder(ViewGroup parent) {
        super(RefundCardHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        countText = itemView.findViewById(R.id.count_textView);
        refundInfoText = itemView.findViewById(R.id.refundinfo_tv);
        ongoingText = itemView.findViewById(R.id.tvOngoing);
        requestRefundText = itemView.findViewById(R.id.tvRequestRefund);
        guideText = itemView.findViewById(R.id.tvContentRef);

        // Both areas share one listener object, so any new tappable area also needs a matching ID
        // branch in handleClick.
        itemView.findViewById(R.id.requestRefund_linearLayout).setOnClickListener(clickListener);
        itemView.findViewById(R.id.refudinfo_layout).setOnClickListener(clickListener);
    }

    private void handleClick (View view) {
        if (view.getId() == R.id.requestRefund_linearLayout) {
            // Casting getContext() to Activity throws ClassCastException if the holder's context
            // is not an Activity.
            ActivityUtil.openRefundCard((Activity) getContext());
        } else if (view.getId() == R.id.refudinfo_layout) {
            // Opens the total guide with the arguments 4, an empty string and true.
            ActivityUtil.openTotalGuide((Activity) getContext(), 4, "", true);
        }
    }

    @Override
    public void bind(Object data, int height) {
        super.bind(data, height);

        // This is an unboxing cast, so the data must be an Integer: null throws
        // NullPointerException and any other type throws ClassCastException. For data 3, the count
        // view shows "3".
        int count = (int)data;

        countText.setText(Integer.toString(count));
        // The fixed labels are set again on every bind, along with the count.
        refundInfoText.setText(R.string.refund_infomation_op);
        requestRefundText.setText(R.string.ref_list_01_request_refund_op);
        ongoingText.setText(R.string.ref_list_01_ongoing_refund_op);
        guideText.setText(R.string.ref_list_01_guide_message_op);
    }
}
