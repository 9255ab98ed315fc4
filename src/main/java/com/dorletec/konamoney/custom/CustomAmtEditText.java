/*
 * An EditText for money amounts that attaches a MoneyTextWatcher in every constructor and routes
 * reads, writes and the maximum through it. Because the watcher is set at construction, the
 * fallback parsing branches only run if the public moneyWatcher field is later set to null.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorletec.konamoney.listener.ValueSelectListener;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.util.MoneyTextWatcher;

public class CustomAmtEditText extends AppCompatEditText {

    public MoneyTextWatcher moneyWatcher;

    public CustomAmtEditText(Context context) {
        super(context);
        initWatcher();
    }

    public CustomAmtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWatcher();
    }

    public CustomAmtEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWatcher();
    }

    private void initWatcher() {
        moneyWatcher = new MoneyTextWatcher(this);
        addTextChangedListener(moneyWatcher);
    }

    /**
     * 문자열을 금액값으로 변경
     * 빈 값이면 0, 숫자가 아니면 -1을 반환한다
     *
     */
    public int parseAmount(String amount) {

        // The null check is redundant with TextUtils.isEmpty, which already returns true for null.
        if (amount == null || TextUtils.isEmpty(amount))
            return 0;

        // 숫자 외의 문자가 들어가 있는 경우 삭제 처리 (마이너스 기호 제외)
        amount = amount.replaceAll("[^0-9-]", "");
        // The long-to-int cast keeps only the low 32 bits, so values above Integer.MAX_VALUE come
        // back wrapped.
        if (MoneyDateFormatter.isNumber(amount)) return (int) Long.parseLong(amount);

        return -1;
    }

    public int getCurrency() {

        if(moneyWatcher != null)
            return moneyWatcher.getAmount();

        String value = getValue();
        if (value == null || TextUtils.isEmpty(value)) {
            return 0;
        } else {
            // Only reached without a watcher; getValue has already reduced the text to digits.
            if (MoneyDateFormatter.isNumber(value)) return Integer.parseInt(value);
        }
        return -1;
    }

    /**
     * Return textbox's value without formatting
     *
     * @return String
     */
    public String getValue() {

        // With a watcher, the amount it tracks is returned, not the text on screen.
        if(moneyWatcher != null)
            return String.valueOf(moneyWatcher.getAmount());

        return MoneyDateFormatter.digitsOnly(getText().toString());
    }

    /**
     * 최대 금액 셋팅값
     *
     * @param max_pay_amt 금액제한
     */
    public void setMaxValue(int max_pay_amt){

        if(moneyWatcher != null)
            moneyWatcher.setMaxValue(max_pay_amt);
    }


    public void setTextHint(ValueSelectListener textHint){

        if(moneyWatcher != null)
           moneyWatcher.setTextHint(textHint);
    }


    /**
     * Set value on textbox
     *
     * @param value amount text
     */
    public void setValue(String value) {

        // Without a watcher this does nothing.
        if(moneyWatcher != null) {
            // The watcher's amount is set first, then setText runs between removeFilters and
            // applyFilters; keep this order when editing.
            moneyWatcher.setAmountFromText(value);

            moneyWatcher.removeFilters();
            setText(value);
            moneyWatcher.applyFilters();
        }
    }
}
