/*
 * Wraps a CustomSeekBar in a bar with an info bubble (text plus arrow) that follows the thumb, in
 * a "delivery" or "mileage" mode picked by the dsbv_isUse XML attribute. initView inflates the
 * matching layout, binds its children and applies the styling attributes. setMileage and
 * setDiscountProgress disable input and set the maximum and texts. They then post setInfoPosition,
 * which sets the progress and places the arrow and texts using getThumbX, computeTextX and
 * computeInfoLayoutX. Without attributes, or with another mode value, nothing is inflated and the
 * child fields stay null.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.util.MoneyDateFormatter;

public class DynamicSeekBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public String initialInfo = "";
    public CustomSeekBar seekBar;
    /**
     * tvInfo and tvTargetCount exist in both layouts. infoValueText is bound only in mileage mode
     * and stampRewardText only in delivery mode.
     */
    public TextView infoText, infoValueText, stampRewardText, targetCountText;

    public View arrow;
    public LinearLayout infoLayout;
    public AttributeSet attrs;
    public Context context;

    public View rootView;

    /**
     * Kept after initView so setInfoPosition can re-read the mode. Stays null when the view is
     * built without attributes.
     */
    public TypedArray styledAttrs = null;
    /**
     * Bound only in mileage mode, where computeInfoLayoutX positions it as one block.
     */
    public LinearLayout arrowLayout;


    public DynamicSeekBarView(Context context) {
        super(context);
        initView( context, null);
    }

    public DynamicSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView( context, attrs);
    }

    public DynamicSeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView( context, attrs);
    }

    /**
     * The layout is inflated with attachToRoot false and added with addView only at the end, after
     * styling, and only when a mode matched. Otherwise this view stays empty.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.attrs = attrs;
        this.context = context;

        if (attrs != null) {
            styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DynamicSeekBarView, 0, 0);
            if ("delivery".equals(styledAttrs.getString(R.styleable.DynamicSeekBarView_dsbv_isUse))) {
                rootView = inflater.inflate(R.layout.view_dynamic_seek_bar, this, false);
                seekBar = (CustomSeekBar) rootView.findViewById(R.id.seekBar);
                arrow = rootView.findViewById(R.id.arrow);
                infoText = (TextView) rootView.findViewById(R.id.tvInfo);
                infoLayout = (LinearLayout) rootView.findViewById(R.id.llInfo);
                targetCountText = (TextView) rootView.findViewById(R.id.tvTargetCount);
                stampRewardText = (TextView) rootView.findViewById(R.id.tvStampReward);

                seekBar.setOnSeekBarChangeListener(this);
                // Seeds the bubble with the starting progress as plain digits, for example "0".
                infoText.setText(seekBar.getProgress()+"");
            } else if ("mileage".equals(styledAttrs.getString(R.styleable.DynamicSeekBarView_dsbv_isUse))) {
                rootView = inflater.inflate(R.layout.view_dynamic_seek_bar_mileage, this, false);
                seekBar = (CustomSeekBar) rootView.findViewById(R.id.seekBar);
                arrowLayout = (LinearLayout) rootView.findViewById(R.id.layoutArrow);
                arrow = rootView.findViewById(R.id.arrow);
                infoValueText = (TextView) rootView.findViewById(R.id.tvInfoValue);
                infoText = (TextView) rootView.findViewById(R.id.tvInfo);
                infoLayout = (LinearLayout) rootView.findViewById(R.id.llInfo);
                seekBar.setOnSeekBarChangeListener(this);
                targetCountText = (TextView) rootView.findViewById(R.id.tvTargetCount);

                // Mileage mode clears the bar's padding, which getThumbX and computeTextX read, so
                // the thumb position maps onto the full bar width.
                seekBar.setPadding(0,0,0,0);
            }
        }

        // A second TypedArray holds the styling values and is recycled at the end of this block,
        // while styledAttrs stays open for the mode check. Colors are read as resource ids and
        // turned into color ints by resolveColor. A value of 0 means the attribute is absent.
        TypedArray a = null;
        if (attrs != null && rootView != null) {
            a = context.obtainStyledAttributes(attrs, R.styleable.DynamicSeekBarView, 0, 0);

            final int thumbSize = a.getDimensionPixelSize(R.styleable.DynamicSeekBarView_dsbv_thumbSize, getResources().getDimensionPixelSize(R.dimen.common_size_27));
            final int thumbResId = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_thumbDrawable, 0);
            final int progressResId = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_progressDrawable, 0);
            final int progressColor = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_progressColor, 0);
            final int progressBackgroundColor = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_progressBackgroundColor, 0);
            final int infoWidth = a.getDimensionPixelSize(R.styleable.DynamicSeekBarView_dsbv_infoSize, 0);
            final int infoTextSize = a.getDimensionPixelSize(R.styleable.DynamicSeekBarView_dsbv_infoTextSize, 0);
            final int infoTextColor = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_infoTextColor, 0);
            // Read as a plain integer and used directly as a corner radius in pixels.
            final int infoRadius = a.getInt(R.styleable.DynamicSeekBarView_dsbv_infoRadius, 0);
            final int infoBackgroundColor = a.getResourceId(R.styleable.DynamicSeekBarView_dsbv_infoBackgroundColor, 0);
            final boolean isHideInfo = a.getBoolean(R.styleable.DynamicSeekBarView_dsbv_isHideInfo, false);
            a.getString(R.styleable.DynamicSeekBarView_dsbv_infoInitText);

            if (thumbResId != 0) {
                seekBar.setThumbScaled(thumbResId, thumbSize);
            }

            // if setting progress Drawable, progress color or progress background color will be ignored
            if (progressResId != 0) {
                seekBar.setProgressDrawable(getResources().getDrawable(progressResId));
            } else {
                // Expects the bar's current progress drawable to be a LayerDrawable with progress
                // and background layers. Each layer gets an SRC_ATOP color filter, which recolors
                // it while keeping its shape and transparency.
                final LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
                if (progressColor != 0) {
                    Drawable progress = layerDrawable.findDrawableByLayerId(android.R.id.progress);
                    progress.setColorFilter(resolveColor(progressColor), PorterDuff.Mode.SRC_ATOP);
                    layerDrawable.setDrawableByLayerId(android.R.id.progress, progress);
                }

                if (progressBackgroundColor != 0) {
                    Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                    background.setColorFilter(resolveColor(progressBackgroundColor), PorterDuff.Mode.SRC_ATOP);
                    layerDrawable.setDrawableByLayerId(android.R.id.background, background);
                }
            }

            if (isHideInfo == false) {
                infoLayout.setVisibility(View.VISIBLE);
                if (infoWidth != 0) {
                    LayoutParams p = (LayoutParams) infoText.getLayoutParams();
                    p.width = infoWidth;
                    infoText.setLayoutParams(p);
                }

                if (infoTextSize != 0) {
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
                }

                if (infoTextColor != 0) {
                    infoText.setTextColor(resolveColor(infoTextColor));
                }

                // The bubble background is a rectangle with optional rounded corners. The arrow is
                // tinted the same color so both read as one shape, and main_color is used when no
                // background color is set.
                if (infoBackgroundColor != 0) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    if (!(infoRadius == 0)) {
                        gd.setCornerRadius(infoRadius);
                    }
                    gd.setColor(resolveColor(infoBackgroundColor));

                    infoText.setBackground(gd);
                    arrow.getBackground().setColorFilter(resolveColor(infoBackgroundColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    if (!(infoRadius == 0)) {
                        gd.setCornerRadius(infoRadius);
                    }
                    gd.setColor(resolveColor(R.color.main_color));

                    infoText.setBackground(gd);
                    arrow.getBackground().setColorFilter(resolveColor(R.color.main_color), PorterDuff.Mode.SRC_ATOP);
                }
            } else {
                infoLayout.setVisibility(View.GONE);
            }
            a.recycle();
        }

        if (rootView != null) {
            addView(rootView);
        }
    }

    /**
     * Converts a color resource id to an ARGB int without applying a theme.
     */
    @SuppressWarnings("deprecation")
    public final int resolveColor(int color) {
        return ResourcesCompat.getColor(getResources(), color, null);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // empty
    }

    /**
     * Goes through Math.round on a float, so for ordinary progress values it returns the input
     * unchanged.
     */
    public final int roundValue(int value) {
        return Math.round(value);
    }

    /**
     * Maps progress linearly onto the track between the paddings, and max must be above zero.
     * Example: width 300, paddings 20 and 20, progress 50 of 100 gives 260 * 50 / 100 + 20 = 150.
     * Integer division truncates before the left padding is added.
     */
    public final int getThumbX(SeekBar seekBar) {
        return (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * (seekBar.getProgress()) / seekBar.getMax() + (seekBar.getPaddingLeft());
    }

    /**
     * Centers the view on the thumb but clamps it inside the bar. Example with bar width 300 and
     * text width 80: thumb at 280 gives 280 + 40 >= 300, so 220. Thumb at 30 with left padding 20
     * gives 30 - 40 <= 20, so the bar's own x. Thumb at 150 gives 110.
     */
    public final int computeTextX(SeekBar seekBar, View textView) {
        int textWidth = textView.getWidth();
        int thumbX = getThumbX(seekBar);
        int seekBarWidth = seekBar.getWidth();
        if (thumbX + textWidth/2 >= seekBarWidth) {
            return seekBarWidth - textWidth;
        } else if (thumbX - textWidth/2 <= seekBar.getPaddingLeft()) {
            return (int)seekBar.getX();
        }
        return thumbX - textWidth/2;
    }

    /**
     * Centers the layout on the thumb with three clamps. Near the right end it shifts left by half
     * the value text's width plus half its own, at progress 0 it takes the bar's x, and near the
     * left padding it is offset by the difference of the two half widths. Example: bar 300, value
     * text 60, layout 20, thumb 290 gives 300 - 30 - 10 = 260.
     */
    public final int computeInfoLayoutX(SeekBar seekBar, View textView, View textValue) {
        int thumbX = getThumbX(seekBar);
        int seekBarWidth = seekBar.getWidth();
        if (thumbX + textValue.getWidth()/2 >= seekBarWidth) {
            return seekBarWidth - textValue.getWidth()/2 - textView.getWidth()/2;
        } else if (seekBar.getProgress() < 1) {
            return (int)seekBar.getX();
        } else if (thumbX - textView.getWidth()/2 <= seekBar.getPaddingLeft()) {
            return textValue.getWidth()/2 - textView.getWidth()/2;
        }
        return thumbX - textView.getWidth()/2;
    }

    /**
     * Does nothing unless the view was built from attributes, and the mode string is re-read from
     * styledAttrs on every call. Progress is set before positions are computed, because getThumbX
     * reads the bar's current progress.
     */
    private void setInfoPosition(int progress) {
        if (styledAttrs != null) {
            if (attrs != null) {
                if (styledAttrs.getString(R.styleable.DynamicSeekBarView_dsbv_isUse).equals("delivery")) {
                    // Delivery mode shows the raw count as digits. Mileage mode keeps the text
                    // already set by setMileage.
                    infoText.setText(progress+"");
                    int value = roundValue(progress);
                    seekBar.setProgress(value);
                    // The arrow is centered on the thumb with no clamping, unlike the text.
                    arrow.setX(getThumbX(seekBar) - arrow.getWidth() / 2);

                    infoText.setX(computeTextX(seekBar, infoText));
                } else if (styledAttrs.getString(R.styleable.DynamicSeekBarView_dsbv_isUse).equals("mileage")) {

                    int value = roundValue(progress);
                    seekBar.setProgress(value);
                    arrowLayout.setX(computeInfoLayoutX(seekBar, arrowLayout, infoValueText));
                    infoText.setX(computeTextX(seekBar, infoText));
                    infoValueText.setX(computeTextX(seekBar, infoValueText));
                }

            }
        }
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
        targetCountText.setText(max + "");
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    /**
     * A true argument makes the info text and arrow layout invisible while keeping their space,
     * and false changes nothing. arrowLayout exists only in mileage mode.
     */
    public void setInfoTextGone(Boolean isVisible) {
        if (isVisible) {
            infoText.setVisibility(View.INVISIBLE);
            arrowLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Display only: input is disabled and the maximum becomes targetMileage. Equal values show the
     * success texts and set the progress at once. A value of 0 shows the no-value text and leaves
     * the value text untouched. Otherwise the remainder is formatted, e.g. target 10000 and saved
     * 3000 give 7000. In every case positioning is posted through MainThreadHandler 100 ms later,
     * since the position math reads view widths, which are 0 before layout.
     */
    public void setMileage(Context context, final int saveMileage, int targetMileage){

        seekBar.setEnabled(false);
        seekBar.setMax(targetMileage);
        targetCountText.setText(MoneyDateFormatter.formatWonInt(targetMileage));

        final int progress = saveMileage;
        if(saveMileage != targetMileage) {
            if (saveMileage == 0) {
                infoText.setText(Html.fromHtml(context.getString(R.string.stamp_detail_mileage_contents_no_value)));
            } else if (saveMileage != 0) {
                infoText.setText(Html.fromHtml(context.getString(R.string.stamp_detail_mileage_contents, MoneyDateFormatter.formatWonInt(targetMileage - saveMileage))));
                infoValueText.setText(MoneyDateFormatter.formatWonInt(saveMileage));
            }

            final MainThreadHandler mainThreadHandler = new MainThreadHandler();
            mainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setInfoPosition(progress);
                }
            }, 100);
        } else {
            seekBar.setProgress(progress);
            infoText.setText(Html.fromHtml(context.getString(R.string.stamp_detail_mileage_contents_success)));
            infoValueText.setText(context.getString(R.string.stamp_detail_mileage_contents_success_save));

            final MainThreadHandler mainThreadHandler = new MainThreadHandler();
            mainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setInfoPosition(progress);
                }
            }, 100);
        }
    }

    /**
     * Works with the delivery layout, which binds stampRewardText. Zero stamps hide the bubble,
     * swap the thumb drawable and show the no-discount text, with no positioning posted. Otherwise
     * the bubble is positioned after 100 ms and the reward text gets the remaining count, e.g.
     * target 10 and saved 3 give 7.
     */
    public void setDiscountProgress(Context context, final int saveStamp, int targetStamp) {

        seekBar.setEnabled(false);
        seekBar.setMax(targetStamp);
        targetCountText.setText(targetStamp + "");

        final int progress = saveStamp;

        if(saveStamp == 0) {
            infoLayout.setVisibility(View.INVISIBLE);
            seekBar.setThumbDrawable(R.drawable.circle_ffffff_ffe4b1_2);
            stampRewardText.setText(context.getString(R.string.merchant_detail_stamp_discount_none));
        } else {
            infoLayout.setVisibility(View.VISIBLE);
            final MainThreadHandler mainThreadHandler = new MainThreadHandler();
            mainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setInfoPosition(progress);
                }
            }, 100);

            MoneyDateFormatter.setHtmlText(stampRewardText, context.getString(R.string.merchant_detail_stamp_discount), targetStamp - saveStamp);
        }
    }
}
