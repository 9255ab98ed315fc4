/*
 * A date range input with a start date view, an end date view and a search button. On creation the
 * range is preset to six months before today through today. Tapping a date opens a spinner-style
 * picker whose choice is written to both the field and its view. search checks the range and hands
 * it to the callback. Dates are kept as digit strings and compared as text, which matches date
 * order only while both use the same fixed-width year, month and day layout.
 */
package com.dorletec.konamoney.custom;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.KonaDateUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.Calendar;

public class CustomInputDateView extends LinearLayout {

    public TextView startDateView;
    public TextView endDateView;
    public Button searchButton;
    /**
     * Always assigned together with the matching text view, so the field and the shown text stay
     * in step.
     */
    public String startDate;
    public String endDate;

    public OnInputDateCallback callback;

    public interface OnInputDateCallback {
        void onSearchCallback(String startDate, String endDate);
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public CustomInputDateView(Context context) {
        super(context);
        initView(context);
    }

    public CustomInputDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomInputDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_input_date, this, true);

        startDateView = (TextView) findViewById(R.id.startDate_textView);
        endDateView = (TextView) findViewById(R.id.endDate_textView);
        searchButton = (Button) findViewById(R.id.search_button);

        startDateView.setOnClickListener(clickListener);
        endDateView.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);

        // Presets the range to the last six months.
        setDateRange(6);
    }

    public View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.startDate_textView) {
                showDatePicker(true);

            } else if (v.getId() == R.id.endDate_textView) {
                showDatePicker(false);

            } else if (v.getId() == R.id.search_button) {
                search();

            }
        }
    };

    /**
     * Counts the days between now and the same time monthCnt months earlier, then asks for the
     * date that many days ago. For example, from March 31 back six months Calendar lands on
     * September 30, giving 182 days in a non-leap year. Rounding absorbs an hour lost or gained
     * across a daylight-saving change, such as 181.96 becoming 182.
     */
    private void setDateRange(int monthCnt) {

        Calendar now = Calendar.getInstance();
        Calendar past = (Calendar) now.clone();
        past.add(Calendar.MONTH, -monthCnt);
        int dayCnt = (int) Math.round((now.getTimeInMillis() - past.getTimeInMillis()) / 86400000.0);
        String minusDate = KonaDateUtil.getDateDaysAgo(dayCnt);
        String currentDate = KonaDateUtil.getToday();

        startDate = minusDate;
        startDateView.setText(minusDate);

        endDate = currentDate;
        endDateView.setText(currentDate);
    }

    /**
     * The picker always opens on today's date, not on the date already chosen.
     */
    public final void showDatePicker(final boolean isStart) {
        final Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                android.R.style.Theme_Holo_Light_Dialog_MinWidth,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        try {
                            // Builds year plus two-digit month and day, with monthOfYear being
                            // zero-based. For example, month index 0 and day 7 become "01" and
                            // "07".
                            String selectDate = Integer.toString(year)
                                    + String.format("%02d", monthOfYear + 1)
                                    + String.format("%02d", dayOfMonth);
                            if (isStart) {
                                startDate = selectDate;
                                startDateView.setText(selectDate);
                            } else {
                                endDate = selectDate;
                                endDateView.setText(selectDate);
                            }

                        } catch (Exception e) {
                            KonaLog.e(e, "");
                        }
                    }
                }, year, month, day);
        
        // Hides the calendar grid so only the date spinners show.
        dialog.getDatePicker().setCalendarViewShown(false);
        
        // Clears the window background so only the themed dialog content is drawn.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * The empty check runs before compareTo, so the comparison never sees a null. An equal start
     * and end passes, since compareTo returns 0. Without a callback, a valid range is simply
     * dropped.
     */
    public final void search() {
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            CommonUtil.showConfirmDialog(this.getContext(), getContext().getString(R.string.alert1_10_title), getContext().getString(R.string.alert1_10_message), Boolean.FALSE);
            return;
        } else if (startDate.compareTo(endDate) > 0) {
            CommonUtil.showConfirmDialog(this.getContext(), getContext().getString(R.string.alert1_11_title), getContext().getString(R.string.alert1_11_message), Boolean.FALSE);
            return;
        }

        if (callback != null) {
            callback.onSearchCallback(startDate, endDate);
        }
    }

    public void setOnInputDateCallback(OnInputDateCallback callback) {
        this.callback = callback;
    }
}
