/*
 * Compound view that inflates a layout holding one count text view and sets that text's side
 * padding from the length of the shown value. Each constructor runs init first, so the inner text
 * view exists before setText is called.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;

public class CustomCountTextView extends LinearLayout {

    public TextView countTextView;

    public CustomCountTextView(Context context) {
        super(context);
        init(context);
    }

    public CustomCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomCountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's children become children of this
     * LinearLayout and findViewById can find the count text view right away.
     */
    public final void init(Context context) {
        LayoutInflater inflaterService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflaterService.inflate(R.layout.view_custom_count, this, true);
        countTextView = findViewById(R.id.count_textView);
    }

    public void setText(String text) {
        countTextView.setText(text);
        // Text longer than one character, such as "12", gets common_size_18 padding on the left
        // and right. Null, empty or single-character text, such as "5", gets zero padding.
        if(text != null && text.length() >1) {
            countTextView.setPadding(getResources().getDimensionPixelOffset(R.dimen.common_size_18), 0, getResources().getDimensionPixelOffset(R.dimen.common_size_18), 0);
        } else {
            countTextView.setPadding(0,0,0,0);
        }
    }
}
