/*
 * Shows a Card's text in one text view. bindData runs the parent binding and then casts the data
 * to Card, so data of any other type throws ClassCastException.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.ViewGroup;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.Card;
import com.dorletec.konamoney.listener.MediaListener;

public class CardTextViewHolder extends StringBindViewHolder {
    public CustomTextView contentText;

    public CardTextViewHolder (ViewGroup parent, int type, MediaListener listener) {
        super(parent, type);
        contentText = itemView.findViewById(R.id.textView);
    }

    @Override
    public void bindData(Object data, String baseUri) {
        super.bindData(data, baseUri);

        Card item = (Card)data;

        // The text is set on every bind, so a recycled holder always shows the current card's
        // text.
        contentText.setText(item.getTextData());
    }
}
