/*
 * A compact password field that shows typed length as up to six dots instead of text. A
 * TextWatcher on the EditText calls setDots with the current length after every edit. setDots
 * lights the first dots and reports onCompleteInput when the length equals maxLength, or
 * onValueChanged otherwise. Tapping the surrounding layout reports onPasswordClicked. setDots
 * reports through inputListener directly, so a listener must be set before any text change.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorletec.konamoney.R;

public class CustomSecuritySmallView extends RelativeLayout {
	public static interface OnInputPasswordListener {
		void onCompleteInput();
		void onValueChanged();
		void onPasswordClicked(CustomSecuritySmallView view);
	}

	public LinearLayout passwordLayout;
	public EditText passwordEdit;
	public LinearLayout dotLayout;

	/**
	 * Defines the six dots; maxLength must stay between 0 and 6, because isFilled indexes dots up
	 * to maxLength.
	 */
	public int[] dotIds = {R.id.dot1_imageView, R.id.dot2_imageView, R.id.dot3_imageView, R.id.dot4_imageView, R.id.dot5_imageView, R.id.dot6_imageView};

	public int maxLength = 6;
	public ImageView[] dots;
	
	public OnInputPasswordListener inputListener;

	public CustomSecuritySmallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	public CustomSecuritySmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	public CustomSecuritySmallView(Context context) {
		super(context);
		initViews(context);
	}

	public final void initViews(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_password_security_small, this, true);
		
		dotLayout = (LinearLayout) findViewById(R.id.dot_linearlayout);
		passwordEdit = (EditText) findViewById(R.id.password_editText);
		passwordLayout = (LinearLayout) findViewById(R.id.password_linearLayout);
		
		passwordEdit.addTextChangedListener(textWatcher);
		
		passwordLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (inputListener != null) {
					inputListener.onPasswordClicked(CustomSecuritySmallView.this);
				}
			}
		});
		
		dots = new ImageView[dotIds.length];

		for (int i = 0; i < dots.length; i++) {
			dots[i] = (ImageView) findViewById(dotIds[i]);
		}
	}

	public final void init(Context context, AttributeSet attrs) {
		initViews(context);
	}

	/**
	 * With maxLength 4 and four characters typed, dots 0 to 3 are selected and the result is true.
	 */
	public boolean isFilled() {
		for (int i = 0; i < maxLength; i++) {
			if (!dots[i].isSelected()) {
				return false;
			}
		}
		
		return true;
	}

	public EditText getEditText() {
		return passwordEdit;
	}
	
	public void setDots(int length) {
		// INVISIBLE rather than GONE keeps the row's space while empty.
		if (length > 0) {
			dotLayout.setVisibility(VISIBLE);
		} else {
			dotLayout.setVisibility(INVISIBLE);
		}
		
		for (int i = 0; i < dots.length; i++) {
			// For length 3, dots 0, 1 and 2 are selected and 3 to 5 are cleared.
			dots[i].setSelected(i < length);
		}
		
		// Compares for equality only, so a length above maxLength reports onValueChanged.
		if (length == maxLength) {
			inputListener.onCompleteInput();
		} else {
			inputListener.onValueChanged();
		}
	}

	/**
	 * Shows the EditText with its hint and hides the dots; the next non-zero length shows the dot
	 * row again.
	 */
	public void setHint(String hint) {
		dotLayout.setVisibility(GONE);
		passwordEdit.setVisibility(VISIBLE);
		passwordEdit.setHint(hint);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
			
		for (int i = 0; i < dotIds.length; i++) {
			if (i < maxLength) {
				dots[i].setVisibility(VISIBLE);
			} else {
				dots[i].setVisibility(GONE);
			}
		}
	}
	
	public void setOnInputPasswordListener(OnInputPasswordListener listener) {
		inputListener = listener;
	}
	
	/**
	 * A boolean overload of View's setVisibility that affects only the EditText, not this layout.
	 */
	public void setVisibility(boolean visibility) {
		if(visibility) {
			passwordEdit.setVisibility(VISIBLE);
		} else {
			passwordEdit.setVisibility(GONE);
		}
	}
	
	public TextWatcher textWatcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		
		@Override
		public void afterTextChanged(Editable s) {
			// Runs after every edit, so the dots and listener calls always follow the text's
			// current length.
			setDots(s.length());
		}
	};
}
