/*
 * A checkbox row for one agreement item, holding a check image, two title variants, an alert or
 * subtitle line, an optional arrow and an underline. XML attributes are copied into the public
 * fields by applyAttributes, and onAttachedToWindow later pushes those fields into the child
 * views, so fields set before attach show up then. A tap on the check image flips its selection
 * and reports through valueChanged. A tap on the arrow reports policyClicked with policyData. Both
 * calls go to the listener without a null check, so setPolicyValueChangeListener must be called
 * before the user can tap.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * 약관 동의 항목 커스텀 View
 */
public class CustomIncomeTitlebarView extends LinearLayout {

    /**
     * Built from the boolean attribute required: true gives MANDATORY, and false or missing gives
     * OPTIONAL.
     */
    public enum REQUIRED {
        OPTIONAL,
        MANDATORY,
    }

    /**
     * Nothing in this class assigns this; callers set it directly, and it is only handed to the
     * listener on an arrow tap.
     */
    public PolicyData policyData;

    /**
     * Set only in applyAttributes, so it stays null when the view is built with the
     * single-argument constructor.
     */
    public REQUIRED requiredType;
    public boolean typeAll = false;
    public boolean checked = false;
    /**
     * The title and the two message fields are read only in onAttachedToWindow; getString leaves
     * them null when the attribute is absent.
     */
    public String title = "";
    public boolean visibleArrow = false;
    public String alertMessage = "";
    public String subTitleMessage = "";
    public OnPolicyValueChangeListener listener;

    /**
     * Child views are looked up once in initView and are non-null only if the inflated layout
     * contains every id.
     */
    public LinearLayout bodyLayout;
    public ImageView checkImage;
    public TextView titleView;
    public TextView titleWhiteView;
    public TextView alertView;
    public TextView subTitleView;
    public ImageView arrowImage;
    public View lineView;

    public PolicyData getPolicyData() {
        return policyData;
    }

    public REQUIRED getRequired() {
        return requiredType;
    }

    public interface OnPolicyValueChangeListener {
        void valueChanged(CustomIncomeTitlebarView titlebar);
        void policyClicked(CustomIncomeTitlebarView titlebar, PolicyData data);
    }

    /**
     * Inflates only: no attributes are read and setBackgroundColorWhite is not called, so the
     * background and title choice come from the layout alone.
     */
    public CustomIncomeTitlebarView(Context context) {
        super(context);
        initView(context);
    }

    public CustomIncomeTitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomIncomeTitlebarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    public final void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_income_titlebar, this, true);

        bodyLayout = (LinearLayout) findViewById(R.id.body_linearLayout);
        checkImage = (ImageView) findViewById(R.id.agree_imageView);
        titleView = (TextView) findViewById(R.id.title_textView);
        titleWhiteView = (TextView) findViewById(R.id.titleWhite_textView);
        alertView = (TextView) findViewById(R.id.alert_textView);
        subTitleView = (TextView) findViewById(R.id.subTitle_textView);
        arrowImage = (ImageView) findViewById(R.id.arrow_imageView);
        lineView = findViewById(R.id.line_view);

        checkImage.setOnClickListener(v -> onCheckClicked(v));
        arrowImage.setOnClickListener(v -> onArrowClicked(v));
    }

    /**
     * initView must run first because the attribute handling below writes to lineView, bodyLayout
     * and the title views. Any exception is logged, so attributes read before the failure stay
     * applied, and the TypedArray is recycled in every case.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        initView(context);

        if (attrs != null) {
            TypedArray attributes = null;
            try {

                attributes = context.obtainStyledAttributes(attrs, R.styleable.PolicyTitlebar);

                // For example, required="true" gives MANDATORY, and leaving it out gives OPTIONAL.
                this.requiredType = attributes.getBoolean(R.styleable.PolicyTitlebar_required, false) ? REQUIRED.MANDATORY : REQUIRED.OPTIONAL;
                this.typeAll = attributes.getBoolean(R.styleable.PolicyTitlebar_typeAll, false);
                this.visibleArrow = attributes.getBoolean(R.styleable.PolicyTitlebar_visibleArrow, false);
                this.title = attributes.getString(R.styleable.PolicyTitlebar_title);
                this.alertMessage = attributes.getString(R.styleable.PolicyTitlebar_alertMessage);
                this.subTitleMessage = attributes.getString(R.styleable.PolicyTitlebar_subTitleMessage);
                // underLine defaults to true, so the line shows unless the attribute sets it to
                // false.
                boolean underLine = attributes.getBoolean(R.styleable.PolicyTitlebar_underLine, true);
                boolean backgroundWhite = attributes.getBoolean(R.styleable.PolicyTitlebar_backgroundWhite, false);

                lineView.setVisibility(underLine ? View.VISIBLE : View.GONE);
                setBackgroundColorWhite(backgroundWhite);

            } catch (Exception e) {
                KonaLog.e(e, "");
            } finally {
                if (attributes != null) attributes.recycle();
            }
        }
    }

    /**
     * The image's selected state flips and the checked field follows it, so a later attach keeps
     * the state.
     */
    public final void onCheckClicked(View v) {
        // The new state comes from the image's current selection, not from the field. An
        // unselected image therefore yields checked = true, even if the field had been set some
        // other way.
        checked = !checkImage.isSelected();
        checkImage.setSelected(checked);

        // notify listener
        listener.valueChanged(this);
    }

    public final void onArrowClicked(View v) {
        // notify listener
        listener.policyClicked(this, policyData);
    }

    /**
     * Runs on every attach and rewrites the check state, title, arrow and message views from the
     * fields. Any direct change to those views made earlier is overwritten.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        checkImage.setSelected(checked);
        titleView.setText(title);
        titleWhiteView.setText(title);
        arrowImage.setVisibility(visibleArrow ? View.VISIBLE : View.GONE);

        // alertMessage wins over subTitleMessage when both are non-empty. When neither is set,
        // only alertView is hidden and subTitleView keeps its current visibility.
        if(alertMessage != null && alertMessage.length() > 0) {
            // alert message가 세팅되어 있음
            subTitleView.setVisibility(View.GONE);
            alertView.setVisibility(View.VISIBLE);
            alertView.setText(alertMessage);

        } else if(subTitleMessage != null && subTitleMessage.length() > 0) {
            // sub title message가 세팅되어 있음
            alertView.setVisibility(View.GONE);
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitleMessage);

        } else {
            // 둘다 없으면 메시지 표시 안함
            alertView.setVisibility(View.GONE);
        }
    }

    /**
     * 배경색 white 여부 세팅
     * @param backgroundAsWhite : true = 배경색 white, false = 배경색 #f2f2f2
     */
    public void setBackgroundColorWhite(boolean backgroundAsWhite) {
        // Only one of the two title views is visible at a time, and both receive the same text on
        // attach.
        if(backgroundAsWhite) {
            bodyLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
            checkImage.setImageResource(R.drawable.checkbox_01);
            lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_f2f2f2));
            titleView.setVisibility(View.GONE);
            titleWhiteView.setVisibility(View.VISIBLE);
        } else {
            bodyLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_f2f2f2));
            checkImage.setImageResource(R.drawable.btn_checkbox2);
            lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_dedede));
            titleWhiteView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Changes the image and the checked field, so the next onAttachedToWindow keeps the value.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        checkImage.setSelected(checked);
    }

    /**
     * view 하단 선 색깔 세팅
     * @param resId : color id
     */
    public void setLineColor(@ColorRes int resId) {
        // setBackgroundColorWhite also sets the line color, so call this after it for the chosen
        // color to stay.
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * The listener is called directly from both tap handlers.
     */
    public void setPolicyValueChangeListener(OnPolicyValueChangeListener listener) {
        this.listener = listener;
    }
}
