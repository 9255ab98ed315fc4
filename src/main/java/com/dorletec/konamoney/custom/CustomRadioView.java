/*
 * A single radio row whose check mark is the selected state of an image, shown beside a title.
 * When inflated from XML, the title and initial checked state come from the ToggleView attributes,
 * toggleTitle and checked. setChecked and setTitle later change the same two child views, and
 * CustomRadioTabView uses them to keep only one tab checked.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class CustomRadioView extends LinearLayout {

	public ImageView radioImage;
	public CustomTextView titleText;
	
	public CustomRadioView(Context context) {
		super(context);
		initViews(context);
	}

	public CustomRadioView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	public CustomRadioView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	/**
	 * Inflates the row into this view and caches both children; every other method depends on
	 * these references.
	 */
	public final void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_radio, this, true);
		
		radioImage = (ImageView) findViewById(R.id.radio_imageView);
		titleText = (CustomTextView) findViewById(R.id.title_textView);
	}
	
	public final void init(Context context, AttributeSet attrs) {
		initViews(context);
		
		if (attrs != null) {
			TypedArray a = null;
			
			try {
				// Reads the ToggleView styleable, so a radio row is configured through the same
				// attribute names as a toggle.
				a = context.obtainStyledAttributes(attrs, R.styleable.ToggleView);
				
				String title = a.getString(R.styleable.ToggleView_toggleTitle);
				// An absent attribute leaves the row unchecked.
				boolean checked = a.getBoolean(R.styleable.ToggleView_checked, false);
				
				titleText.setText(title);
				radioImage.setSelected(checked);
			}
			catch (Exception e) {
				// Logged; whatever was not yet applied keeps the layout's defaults.
				KonaLog.e(e, "");
			}
			finally {
				if (a != null) {
					a.recycle();
				}
			}
		}
	}
	
	/**
	 * Changes only the image state and notifies nobody; the enclosing tab view tracks which row is
	 * chosen.
	 */
	public void setChecked(boolean checked) {
		radioImage.setSelected(checked);
	}
	
	public void setTitle(String title) {
		titleText.setText(title);
	}
}
