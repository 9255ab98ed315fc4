/*
 * Builds and fills one discount card page. The constructor inflates the layout, looks up its text
 * views and adds the root to the container at once. bind then writes the card number, discount
 * percent, policy name and an optional schedule line, and returns the root. buildScheduleText
 * composes that schedule from seven weekday flags and the first time window.
 */
package app.ui.discount;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.jackson.item.ProdDiscTime;
import com.dorletec.konamoney.data.jackson.item.ProductDiscounts;
import com.dorletec.konamoney.enums.ExpiryUnitType;
import com.dorletec.konamoney.util.KonaDateUtil;

import java.util.List;

public class DiscountCardHolder {

    public View rootView;
    public Context context;

    public int position;
    public ProductDiscounts productDiscounts;

    public CustomTextView numberText;
    public CustomTextView percentText;
    public CustomTextView titleText;
    public LinearLayout timeLayout;
    public CustomTextView timeText;

    /**
     * The layout is inflated with attachToRoot false and then added explicitly, so the page is
     * already in the container before bind runs; the pager adapter depends on this because
     * instantiateItem never adds the view itself.
     */
    public DiscountCardHolder(Context context, ViewGroup container, ProductDiscounts productDiscounts, int position) {
        this.context = context;
        this.productDiscounts = productDiscounts;
        this.position = position;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.layout_test, container, false);

        numberText = rootView.findViewById(R.id.cardnum_textView);
        percentText = rootView.findViewById(R.id.discountpercent_textView);
        titleText = rootView.findViewById(R.id.title_textView);

        timeText = rootView.findViewById(R.id.timediscount_textView);
        timeLayout = rootView.findViewById(R.id.timediscount_layout);

        container.addView(rootView);
    }

    /**
     * The card number is the zero-based position plus one, padded to two digits: position 0 shows
     * 01 and position 11 shows 12.
     */
    public View bind() {

        //카드번호
        numberText.setText(String.format("%02d", position + 1));

        //할인율
        percentText.setText(productDiscounts.getDiscountValue() + context.getString(R.string.percent));

        //할인정책명
        if (productDiscounts.getProductDiscountPolicy() != null) {
            // With no policy the title is left untouched, so it keeps whatever text the layout
            // defines.
            titleText.setText(productDiscounts.getProductDiscountPolicy().getName());
        }

        //적용시간
        if (productDiscounts.getDiscountTimeBenefitType() != ExpiryUnitType.NONE) {

            // Any type other than NONE shows the schedule row, even if buildScheduleText returns
            // an empty string.
            timeLayout.setVisibility(View.VISIBLE);

            String discountTime = buildScheduleText(productDiscounts);

            timeText.setText(discountTime);

        } else {

            timeLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    public final String buildScheduleText(ProductDiscounts productDiscounts) {

        String weekDay = "";
        // When all seven flags are true, the days collapse to the all-day label instead of being
        // listed.
        if (productDiscounts.isDiscountDayInWeekMon() && productDiscounts.isDiscountDayInWeekTue() && productDiscounts.isDiscountDayInWeekWed() && productDiscounts.isDiscountDayInWeekThur() &&
                productDiscounts.isDiscountDayInWeekFri() && productDiscounts.isDiscountDayInWeekSat() && productDiscounts.isDiscountDayInWeekSun()) {
            weekDay = context.getString(R.string.shop_bc_02_allday);
        }
        else {
            // Each label is appended as it stands, in Monday-to-Sunday order, so any separator
            // between days must come from the resource strings themselves.
            if (productDiscounts.isDiscountDayInWeekMon()) {
                weekDay += context.getString(R.string.brand_02_closeday_monday);
            }
            if (productDiscounts.isDiscountDayInWeekTue()) {
                weekDay += context.getString(R.string.brand_02_closeday_tuesday);
            }
            if (productDiscounts.isDiscountDayInWeekWed()) {
                weekDay += context.getString(R.string.brand_02_closeday_wednesday);
            }
            if (productDiscounts.isDiscountDayInWeekThur()) {
                weekDay += context.getString(R.string.brand_02_closeday_thursday);
            }
            if (productDiscounts.isDiscountDayInWeekFri()) {
                weekDay += context.getString(R.string.brand_02_closeday_friday);
            }
            if (productDiscounts.isDiscountDayInWeekSat()) {
                weekDay += context.getString(R.string.brand_02_closeday_saturday);
            }
            if (productDiscounts.isDiscountDayInWeekSun()) {
                weekDay += context.getString(R.string.brand_02_closeday_sunday);
            }

            // Only one trailing comma is removed, the one left after the last appended label.
            if (weekDay.endsWith(",")) {
                weekDay = weekDay.substring(0, weekDay.length() - 1);
            }

            //1234567 아니면 앞에 쓰겠다
            if (weekDay.length() > 0) {
                // A partial selection gets the weekly prefix and a space before the day labels;
                // with no days selected weekDay stays empty.
                weekDay = context.getString(R.string.shop_bc_02_allweek) + " " + weekDay;
            }
        }

        // The time range is appended only when there is a day label, so an empty day string
        // returns empty.
        if (!TextUtils.isEmpty(weekDay)) {
            List<ProdDiscTime> prodDiscTimes = productDiscounts.getProdDiscTime();

            if (prodDiscTimes != null && prodDiscTimes.size() > 0) {
                // Only the first time window is used. Start and end are dereferenced, so either
                // one being null throws NullPointerException.
                String start = prodDiscTimes.get(0).getTimeStart();
                String end = prodDiscTimes.get(0).getTimeEnd();

                if (!start.isEmpty() && !end.isEmpty()) {
                    // Gives days, a space, the formatted start, the hyphen string and the
                    // formatted end, each separated by single spaces.
                    weekDay += " " + KonaDateUtil.formatHourMinute(start) + " " + context.getString(R.string.hypen) + " " + KonaDateUtil.formatHourMinute(end);
                }
            }
        }

        return weekDay;
    }
}
