package kr.co.norsano.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.dorletec.konamoney.custom.CustomClearEditText;

/** The taxi screens' input field: an edit text with a clear button (CustomClearEditText). */
public class TaxiCustomClearEditText extends CustomClearEditText {

    public TaxiCustomClearEditText(Context context) {
        super(context);
    }

    public TaxiCustomClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaxiCustomClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
