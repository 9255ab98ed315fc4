package com.dorletec.konamoney.util;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dorletec.konamoney.listener.ValueSelectListener;

import java.text.DecimalFormat;

/**
 * Keeps an amount field grouped by thousands ("1,234,000") while the user types, and gives the
 * typed amount back as a number.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final DecimalFormat format = new DecimalFormat("#,###");
    private boolean editing = false;
    /** Upper limit of the amount; 0 or less means no limit. */
    private int maxValue = 0;
    /** Told the shown text and the amount after every change. */
    private ValueSelectListener textHint;
    /** The field's filters while they are taken off by removeFilters. */
    private InputFilter[] savedFilters;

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
        long value = digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
        if (maxValue > 0 && value > maxValue) {
            value = maxValue;
        }
        String formatted = digits.isEmpty() ? "" : format.format(value);
        if (!formatted.equals(s.toString())) {
            editing = true;
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editing = false;
        }
        if (textHint != null) {
            textHint.onValueSelected(formatted, (int) Math.min(value, Integer.MAX_VALUE));
        }
    }

    /** Caps the amount: a larger typed amount is cut back to max. */
    public void setMaxValue(int max) {
        this.maxValue = max;
    }

    public void setTextHint(ValueSelectListener textHint) {
        this.textHint = textHint;
    }

    /** Takes the amount of a text about to be set and tells the listener of it. */
    public void setAmountFromText(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        long value = digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
        if (maxValue > 0 && value > maxValue) {
            value = maxValue;
        }
        if (textHint != null) {
            textHint.onValueSelected(text, (int) Math.min(value, Integer.MAX_VALUE));
        }
    }

    /** Takes the field's input filters off (kept for applyFilters). */
    public void removeFilters() {
        savedFilters = editText.getFilters();
        editText.setFilters(new InputFilter[0]);
    }

    /** Puts back the filters that removeFilters took off. */
    public void applyFilters() {
        if (savedFilters != null) {
            editText.setFilters(savedFilters);
            savedFilters = null;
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
