package com.dorletec.konamoney.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Keeps an amount field grouped by thousands ("1,234,000") while the user types, and gives the
 * typed amount back as a number.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final DecimalFormat format = new DecimalFormat("#,###");
    private boolean editing = false;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        String formatted = digits.isEmpty() ? "" : format.format(Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits));
        if (!formatted.equals(s.toString())) {
            editing = true;
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editing = false;
        }
    }

    /** The typed amount (0 when empty; capped at Integer.MAX_VALUE). */
    public int getAmount() {
        String digits = editText.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        long value = Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
        return (int) Math.min(value, Integer.MAX_VALUE);
    }
}
