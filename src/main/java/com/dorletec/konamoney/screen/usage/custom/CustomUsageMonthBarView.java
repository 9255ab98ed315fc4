/*
 * Month picker bar that shows one month as "yyyy/MM" between left and right arrows and tracks it
 * as an offset from the current month. The arrows change the offset. Each change recomputes the
 * shown month and then passes the trimmed label text to the registered OnValueChangeListener. The
 * date getters derive "yyyyMM" strings or month numbers from that offset and store the computed
 * year and month in fields. The min and max date getters read those fields, so one of the
 * month-computing methods must run first.
 */
package com.dorletec.konamoney.screen.usage.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.ext.ViewExtKt;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

public class CustomUsageMonthBarView extends LinearLayout {
   public TextView yearMonthView;
   public ImageView leftArrow;
   public ImageView rightArrow;
   /**
    * Months relative to now: 0 is the current month, -1 the previous one. Forward moves stop at 0.
    * year and month hold the result of the last offset computation and stay 0 until one runs.
    */
   public int currentIndex = 0;
   public int year = 0;
   public int month = 0;
   /**
    * Starts false, so the right arrow does nothing until the offset is below 0.
    */
   public boolean canMoveForward = false;
   public DecimalFormat twoDigitFormat = new DecimalFormat("00");
   public CustomUsageMonthBarView.OnValueChangeListener valueChangeListener;
   public OnClickListener clickListener = new OnClickListener() {
      @Override
      public void onClick(View view) {
         // Same branching as onLeftArrowClicked and onRightArrowClicked: the move runs first so
         // the listener reads the updated label.
         if (CustomUsageMonthBarView.this.leftArrow.equals(view)) {
            CustomUsageMonthBarView.this.moveToPreviousMonth();
            if (CustomUsageMonthBarView.this.valueChangeListener != null) {
               CustomUsageMonthBarView.this.valueChangeListener.onValueChanged(CustomUsageMonthBarView.this.yearMonthView.getText().toString().trim());
            }
         } else if (CustomUsageMonthBarView.this.rightArrow.equals(view) && CustomUsageMonthBarView.this.canMoveForward) {
            CustomUsageMonthBarView.this.moveToNextMonth();
            if (CustomUsageMonthBarView.this.valueChangeListener != null) {
               CustomUsageMonthBarView.this.valueChangeListener.onValueChanged(CustomUsageMonthBarView.this.yearMonthView.getText().toString().trim());
            }
         }

      }
   };

   public CustomUsageMonthBarView(Context context) {
      super(context);
      this.initView(context);
   }

   public int getCurrentIndex() {
      return this.currentIndex;
   }

   /**
    * Builds the last day of the stored month by parsing its first day and asking the calendar for
    * its length. For example, year 2023 and month 4 give "20230430". If parsing fails, it returns
    * the first-day string instead.
    */
   public String getMonthBarMaxDate() {
      String firstDay = this.year + this.twoDigitFormat.format(this.month) + "01";

      Date date;
      try {
         date = (new SimpleDateFormat("yyyyMMdd")).parse(this.year + this.twoDigitFormat.format(this.month) + "01");
      } catch (Exception e) {
         KonaLog.e(e, "");
         return firstDay;
      }

      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      // Field 5 is Calendar.DAY_OF_MONTH, so this is the number of days in that month.
      int lastDay = calendar.getActualMaximum(5);
      return this.year + this.twoDigitFormat.format(this.month) + this.twoDigitFormat.format(lastDay);
   }

   /**
    * Needs no parsing, because every month starts on day "01". It reads only the stored fields.
    */
   public String getMonthBarMinDate() {
      return this.year + this.twoDigitFormat.format(this.month) + "01";
   }

   public int getMonthForReport() {
      Calendar calendar = Calendar.getInstance();
      // Fields 10, 12, 13, 2 and 1 are HOUR, MINUTE, SECOND, MONTH and YEAR. Calendar rolls the
      // year, so month 2 with an offset of -2 becomes month 12 of the previous year.
      calendar.set(10, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.add(2, this.currentIndex);
      this.year = calendar.get(1);
      this.month = calendar.get(2) + 1;
      return this.month;
   }

   /**
    * The only offset computation that also updates the label. Callers that only need the value use
    * the ForReport variants, which leave the text alone.
    */
   public String getMonthlyDate() {
      Calendar calendar = Calendar.getInstance();
      calendar.set(10, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.add(2, this.currentIndex);
      this.year = calendar.get(1);
      this.month = calendar.get(2) + 1;
      this.yearMonthView.setText(this.year + "/" + this.twoDigitFormat.format(this.month));
      return this.year + this.twoDigitFormat.format(this.month);
   }

   public String getMonthlyDateForReport() {
      Calendar calendar = Calendar.getInstance();
      calendar.set(10, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.add(2, this.currentIndex);
      this.year = calendar.get(1);
      this.month = calendar.get(2) + 1;
      return this.year + this.twoDigitFormat.format(this.month);
   }

   public final void initView(Context context) {
      ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.view_usage_monthbar, this, true);
      this.yearMonthView = (TextView)this.findViewById(R.id.tvYearMonth);
      this.leftArrow = (ImageView)this.findViewById(R.id.ivLeft);
      this.rightArrow = (ImageView)this.findViewById(R.id.ivRight);
      // The lambdas return Unit because ViewExtKt.setClickListener takes a Kotlin function.
      ViewExtKt.setClickListener(this.leftArrow, view -> this.onLeftArrowClicked(view));
      ViewExtKt.setClickListener(this.rightArrow, view -> this.onRightArrowClicked(view));
   }

   public final Unit onLeftArrowClicked(View view) {
      this.moveToPreviousMonth();
      if (this.valueChangeListener != null) {
         this.valueChangeListener.onValueChanged(this.yearMonthView.getText().toString().trim());
      }

      return Unit.INSTANCE;
   }

   public final Unit onRightArrowClicked(View view) {
      if (this.canMoveForward) {
         this.moveToNextMonth();
         if (this.valueChangeListener != null) {
            this.valueChangeListener.onValueChanged(this.yearMonthView.getText().toString().trim());
         }
      }

      return Unit.INSTANCE;
   }

   public CustomUsageMonthBarView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initFromAttributes(context, attrs);
   }

   public CustomUsageMonthBarView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initFromAttributes(context, attrs);
   }

   /**
    * The context-only constructor skips this method, so its label stays empty until setCurrentDate
    * or getMonthlyDate runs.
    */
   public final void initFromAttributes(Context context, AttributeSet attrs) {
      this.initView(context);
      if (attrs != null) {
         TypedArray array = null;

         try {
            array = context.obtainStyledAttributes(attrs, R.styleable.CustomMonthBarView);
            String currentDate = array.getString(R.styleable.CustomMonthBarView_setCurrentDate);
            if (!TextUtils.isEmpty(currentDate)) {
               this.yearMonthView.setText(currentDate);
            }

            // This overwrites any text taken from the setCurrentDate attribute with the month for
            // the current offset.
            this.getMonthlyDate();
         } catch (Exception e) {
            KonaLog.e(e, "");
         } finally {
            if (array != null) {
               // Recycling in finally also covers the path where reading the attribute throws.
               array.recycle();
            }

         }

      }
   }

   /**
    * Steps back one month whenever the offset is not positive. Leaving any month makes forward
    * moves possible again, so the right arrow is made fully opaque and visible.
    */
   public void moveToPreviousMonth() {
      int index = this.currentIndex;
      if (index <= 0) {
         this.currentIndex = index - 1;
         this.getMonthlyDate();
         this.canMoveForward = true;
         this.rightArrow.setAlpha(1.0F);
         this.rightArrow.setVisibility(View.VISIBLE);
      }

   }

   public void moveToNextMonth() {
      int index = this.currentIndex;
      // An offset of 0 or more is ignored, so the bar never moves past the current month.
      if (index < 0) {
         this.currentIndex = index + 1;
         this.getMonthlyDate();
         this.leftArrow.setVisibility(View.VISIBLE);
         // Reaching the current month disables forward moves and dims the right arrow to 0.4
         // alpha.
         if (this.currentIndex == 0) {
            this.canMoveForward = false;
            this.rightArrow.setAlpha(0.4F);
         } else {
            this.rightArrow.setAlpha(1.0F);
            this.canMoveForward = true;
            this.rightArrow.setVisibility(View.VISIBLE);
         }
      }

   }

   /**
    * Jumps straight to an offset without notifying the listener. Any nonzero index enables the
    * right arrow, but moveToNextMonth still acts only while the offset is negative.
    */
   public void setCurrentDate(int index) {
      this.currentIndex = index;
      this.getMonthlyDate();
      if (this.currentIndex == 0) {
         this.canMoveForward = false;
         this.rightArrow.setAlpha(0.4F);
      } else {
         this.rightArrow.setAlpha(1.0F);
         this.canMoveForward = true;
         this.rightArrow.setVisibility(View.VISIBLE);
      }

   }

   public void setOnValueChangeListener(CustomUsageMonthBarView.OnValueChangeListener listener) {
      this.valueChangeListener = listener;
   }

   /**
    * Receives the trimmed label text, in the "yyyy/MM" form that getMonthlyDate writes.
    */
   public interface OnValueChangeListener {
      void onValueChanged(Object value);
   }
}
