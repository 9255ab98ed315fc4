/*
 * The arrows change currentIndex, and refresh turns it into the shown text through shownMonth.
 * Every date getter also goes through shownMonth, so all of them follow the same currentIndex.
 * Only arrow taps notify the listener; setCurrentDate redraws without reporting. A styled
 * setCurrentDate attribute replaces only the text, not currentIndex, so the next refresh writes
 * over it.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A month picker bar: "yyyy/MM" between a previous and a next arrow. currentIndex counts months
 * from this month (0) into the past (-1, -2, ...); the next arrow stops at this month. Each move
 * reports the shown "yyyy/MM" text to the listener.
 */
public class CustomMonthBarView extends LinearLayout {

    public interface OnValueChangeListener {
        void onValueChanged(Object value);
    }

    private TextView yearMonthView;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Offset in months from this month; the right arrow's check and setCurrentDate keep it at 0 or
     * below.
     */
    private int currentIndex = 0;
    private OnValueChangeListener valueChangeListener;

    public CustomMonthBarView(Context context) {
        super(context);
        init(context, null);
    }

    public CustomMonthBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomMonthBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_usage_monthbar, this, true);
        yearMonthView = findViewById(R.id.tvYearMonth);
        leftArrow = findViewById(R.id.ivLeft);
        rightArrow = findViewById(R.id.ivRight);
        // The left arrow has no lower bound, so the index can keep going further into the past.
        leftArrow.setOnClickListener(v -> {
            currentIndex--;
            refresh();
            notifyChange();
        });
        rightArrow.setOnClickListener(v -> {
            // At 0 (this month) the tap is ignored and no change is reported.
            if (currentIndex < 0) {
                currentIndex++;
                refresh();
                notifyChange();
            }
        });
        // This month is drawn before the attribute is read, so a non-empty styled text replaces it
        // while currentIndex stays 0.
        refresh();
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomMonthBarView);
            try {
                String shown = array.getString(R.styleable.CustomMonthBarView_setCurrentDate);
                if (!TextUtils.isEmpty(shown)) {
                    yearMonthView.setText(shown);
                }
            } finally {
                // Recycled in finally, so the TypedArray is returned even if reading it throws.
                array.recycle();
            }
        }
    }

    /**
     * Starts from day 1 of the current month and moves currentIndex months; for example, -2 from
     * March gives January of the same year, and -2 from January gives November of the year before.
     */
    private Calendar shownMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, currentIndex);
        return calendar;
    }

    private void refresh() {
        Calendar month = shownMonth();
        // Calendar.MONTH is zero-based, hence the +1, and %02d pads, so March shows as 03. The
        // right arrow dims to 0.4 alpha at this month because it cannot move forward.
        yearMonthView.setText(String.format(Locale.KOREA, "%d/%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        rightArrow.setAlpha(currentIndex < 0 ? 1.0f : 0.4f);
    }

    private void notifyChange() {
        if (valueChangeListener != null) {
            // Reports the text as shown, with the slash ("yyyy/MM"), unlike the "yyyyMM" from
            // getMonthlyDate.
            valueChangeListener.onValueChanged(yearMonthView.getText().toString().trim());
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Shows the month index months from this one (0 or negative). */
    public void setCurrentDate(int index) {
        // Positive indexes are clamped to 0; negative ones are taken as given.
        currentIndex = Math.min(index, 0);
        refresh();
    }

    /** The shown month as "yyyyMM". */
    public String getMonthlyDate() {
        Calendar month = shownMonth();
        return String.format(Locale.KOREA, "%d%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
    }

    public String getMonthlyDateForReport() {
        return getMonthlyDate();
    }

    /** The shown month's number (1 to 12). */
    public int getMonthForReport() {
        return shownMonth().get(Calendar.MONTH) + 1;
    }

    /** The first day of the shown month as "yyyyMMdd". */
    public String getMonthBarMinDate() {
        return getMonthlyDate() + "01";
    }

    /** The last day of the shown month as "yyyyMMdd". */
    public String getMonthBarMaxDate() {
        Calendar month = shownMonth();
        // getActualMaximum gives the shown month's length, so February yields 28 or 29 depending
        // on the year, and April yields 30.
        return getMonthlyDate() + String.format(Locale.KOREA, "%02d", month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }
}
