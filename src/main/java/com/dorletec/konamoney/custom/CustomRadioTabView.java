/*
 * A row of up to five CustomRadioView tabs that act as one single-choice group. Each tab's title
 * comes from an XML attribute, and a tab whose title is missing or empty is hidden. Clicking a tab
 * checks only that tab, stores its position in selectedIndex, and reports the matching entry of
 * the values array, supplied through setValue, to the listener.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class CustomRadioTabView extends LinearLayout {

	/**
	 * Parallel to radioIds and titleIds: index i in all three refers to the same tab.
	 */
	public CustomRadioView[] radioViews = new CustomRadioView[5];
	public int[] radioIds = {R.id.one_radioView, R.id.two_radioView, R.id.three_radioView, R.id.four_radioView, R.id.five_radioView};
	public int[] titleIds = {R.styleable.RadioTabView_radioTitle1, R.styleable.RadioTabView_radioTitle2, R.styleable.RadioTabView_radioTitle3, R.styleable.RadioTabView_radioTitle4, R.styleable.RadioTabView_radioTitle5};
	
	/**
	 * Starts at 0, so getValue returns values[0] before any click; values needs an entry at every
	 * index a visible tab can select.
	 */
	public int selectedIndex = 0;
	public Object[] values;

	public OnValueChangeListener valueChangeListener;
	
	public OnClickListener clickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			for (int i = 0; i < radioViews.length; i++) {
				// Checks the tab whose id matches and unchecks the rest; clicking three_radioView
				// checks index 2, clears 0, 1, 3 and 4, and sets selectedIndex to 2.
				radioViews[i].setChecked(v.getId() == radioIds[i]);
				
				if (v.getId() == radioIds[i]) {
					selectedIndex = i;
				}
			}
			
			if (valueChangeListener != null) {
				// Reads the values set by setValue at the newly chosen index.
				valueChangeListener.onValueChanged(values[selectedIndex]);
			}
		}
	};
	
	public static interface OnValueChangeListener {
		public void onValueChanged(Object value);
	}

	public CustomRadioTabView(Context context) {
		super(context);
		initViews(context);
	}

	public CustomRadioTabView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	public CustomRadioTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	/**
	 * Treats null and "" alike, since getString gives null for an absent title.
	 */
	public final boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
	
	public void setOnValueChangeListener(OnValueChangeListener listener) {
		valueChangeListener = listener;
	}
	
	public void setValue(Object[] value) {
		values = value;
	}
	
	public Object getValue() {
		return values[selectedIndex];
	}

	public final void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_radio_tab, this, true);
		
		for (int i = 0; i < radioViews.length; i++) {
			radioViews[i] = (CustomRadioView) findViewById(radioIds[i]);
			radioViews[i].setOnClickListener(clickListener);
		}
	}
	
	public final void init(Context context, AttributeSet attrs) {
		initViews(context);
		
		if (attrs != null) {
			TypedArray a = null;

			try {
				a = context.obtainStyledAttributes(attrs, R.styleable.RadioTabView);

				for (int i = 0; i < radioViews.length; i++) {
					String title = a.getString(titleIds[i]);
					// A tab without a title is GONE, so fewer than five tabs take up space.
					radioViews[i].setVisibility(isEmpty(title) ? GONE : VISIBLE);
					radioViews[i].setTitle(title);
				}
			}
			catch (Exception e) {
				// Logged; tabs not yet processed keep the layout's titles and visibility.
				KonaLog.e(e, "");
			}
			finally {
				if (a != null) {
					a.recycle();
				}
			}
		}
	}
}
