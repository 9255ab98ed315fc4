/*
 * A checkbox row for one policy item, built from an inflated layout with an agree checkbox, a
 * normal title and a white-background title, an alert or subtitle line, and an arrow. When built
 * from XML, init copies the PolicyTitlebar attributes into public fields, and onAttachedToWindow
 * later pushes those fields onto the child views. Tapping the checkbox flips the shared selected
 * field and reports valueChanged. Tapping the arrow reports policyClicked with the policyData
 * field. Both click handlers call the listener directly, so setPolicyValueChangeListener is
 * expected to run before the user can tap.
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

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.model.data.PolicyData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class CustomPolicyTitlebarView extends LinearLayout {

	public ImageView agreeImage;
	public TextView titleText;
	public TextView whiteTitleText;
	public TextView alertText;
	public TextView subTitleText;
	public ImageView arrowImage;
	
	/**
	 * Read from XML; when true, init gives the title text the R.style.f_000000_16B appearance.
	 */
	public boolean typeAll = false;
	/**
	 * Mirrors the checkbox image's selected state, so onAttachedToWindow can restore it.
	 */
	public boolean selected = false;
	public String title = "";
	public boolean visibleArrow = false;

	public String alertMessage = "";
	public String subTitleMessage = "";
	
	public enum REQUIRED {
		OPTIONAL,
		MANDATORY
	}
	
	public OnPolicyValueChangeListener valueChangeListener;
	/**
	 * Set only by init from the required attribute (true gives MANDATORY, false or absent gives
	 * OPTIONAL), so it stays null when the Context-only constructor builds the view.
	 */
	public REQUIRED required;
	
	/**
	 * Public field assigned from outside and passed unchanged to policyClicked when the arrow is
	 * tapped.
	 */
	public PolicyData policyData;
	
	public PolicyData getPolicyData() {
		return policyData;
	}

	public REQUIRED getRequired() {
		return required;
	}
	
	public static interface OnPolicyValueChangeListener {
		public void valueChanged(CustomPolicyTitlebarView view);
		public void policyClicked(CustomPolicyTitlebarView view, PolicyData policyData);
	}

	/**
	 * Inflates the children but skips attribute reading, so every field keeps its declared
	 * default.
	 */
	public CustomPolicyTitlebarView(Context context) {
		super(context);
		initViews(context);
	}

	public CustomPolicyTitlebarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	public CustomPolicyTitlebarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public final void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is true, so the layout's views become children of this LinearLayout, and
		// the findViewById calls below can find them.
		inflater.inflate(R.layout.view_policy_titlebar, this, true);
		
		agreeImage = (ImageView) findViewById(R.id.agree_imageView);
		titleText = (TextView) findViewById(R.id.title_textView);
		whiteTitleText = (TextView) findViewById(R.id.titleWhite_textView);
		alertText = (TextView) findViewById(R.id.alert_textView);
		subTitleText = (TextView) findViewById(R.id.subTitle_textView);
		arrowImage = (ImageView) findViewById(R.id.arrow_imageView);
		
		agreeImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The new state comes from the image's current flag, not from the field, and is
				// then written to both.
				selected = !agreeImage.isSelected();
				agreeImage.setSelected(selected);
				
				valueChangeListener.valueChanged(CustomPolicyTitlebarView.this);
			}
		});
		
		arrowImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				valueChangeListener.policyClicked(CustomPolicyTitlebarView.this, policyData);
			}
		});
	}
	
	public final void init(Context context, AttributeSet attrs) {
		initViews(context);
		
		if (attrs != null) {
			TypedArray a = null;
			
			try {
				a = context.obtainStyledAttributes(attrs, R.styleable.PolicyTitlebar);
				
				// Defaults to false when the attribute is absent, which gives OPTIONAL.
				required = a.getBoolean(R.styleable.PolicyTitlebar_required, false) ? REQUIRED.MANDATORY : REQUIRED.OPTIONAL;
				typeAll =  a.getBoolean(R.styleable.PolicyTitlebar_typeAll, false);
				visibleArrow =  a.getBoolean(R.styleable.PolicyTitlebar_visibleArrow, false);
				
				// getString returns null for an absent attribute; onAttachedToWindow handles null
				// messages the same as empty ones.
				title = a.getString(R.styleable.PolicyTitlebar_title);
				alertMessage = a.getString(R.styleable.PolicyTitlebar_alertMessage);
				subTitleMessage = a.getString(R.styleable.PolicyTitlebar_subTitleMessage);
				
				a.getBoolean(R.styleable.PolicyTitlebar_underLine, true);
				boolean backgroundWhite = a.getBoolean(R.styleable.PolicyTitlebar_backgroundWhite, false);

				// Runs before the typeAll style, and only changes the views when the value is
				// true.
				setBackgroundColorWhite(backgroundWhite);

				if (typeAll) {
					setTextStyle(titleText, R.style.f_000000_16B);
				}
			}
			catch (Exception e) {
				// A failure is logged, and any field not yet read keeps its default.
				KonaLog.e(e, "");
			}
			finally {
				if (a != null) {
					// Runs in finally so the TypedArray is recycled even after a failure.
					a.recycle();
				}
			}
		}
	}
	
	public void setTextStyle(TextView view, int styleId) {
		view.setTextAppearance(styleId);
	}

	/**
	 * Fields reach the children only on attach, so values set after attach show only on the next
	 * attach. The check image is restored here from the selected field, which setChecked and clicks keep current.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		agreeImage.setSelected(selected);
		
		titleText.setText(title);
		whiteTitleText.setText(title);

		arrowImage.setVisibility(visibleArrow ? VISIBLE : GONE);
		
		// The alert wins over the subtitle: with alertMessage "A" and subTitleMessage "B", only
		// "A" is shown and the subtitle is hidden.
		if (alertMessage != null && alertMessage.length() > 0) {
			subTitleText.setVisibility(GONE);
			alertText.setVisibility(VISIBLE);
			alertText.setText(alertMessage);
		} else if (subTitleMessage != null && subTitleMessage.length() > 0) {
			alertText.setVisibility(GONE);
			subTitleText.setVisibility(VISIBLE);
			subTitleText.setText(subTitleMessage);
		} else {
			// The subtitle keeps whatever visibility the layout gave it.
			alertText.setVisibility(GONE);
		}
	}
	
	/**
	 * Swaps the checkbox drawable and shows the white title in place of the normal one; false
	 * leaves the layout as inflated.
	 */
	public void setBackgroundColorWhite(boolean backgroundWhite) {
		if (backgroundWhite) {
			agreeImage.setImageResource(R.drawable.checkbox_03);
			titleText.setVisibility(GONE);
			whiteTitleText.setVisibility(VISIBLE);
		}
	}
	
	/**
	 * Updates the field and the image without notifying the listener, unlike a tap.
	 */
	public void setChecked(boolean checked) {
		selected = checked;
		agreeImage.setSelected(checked);
	}
	
	public void setPolicyValueChangeListener(OnPolicyValueChangeListener listener) {
		valueChangeListener = listener;
	}
}
