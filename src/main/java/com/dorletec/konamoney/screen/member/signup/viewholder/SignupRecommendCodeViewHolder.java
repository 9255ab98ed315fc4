/*
 * Builds the referral-code input page. It inflates the layout, prefills the field from shared
 * preferences, wires focus, Done-key and delete-button behaviour, and only then adds the page to
 * the given parent. A text watcher keeps the delete button visible exactly while the field has
 * text. Callers read the result through getCode, and can use clearText or
 * clearFocusAndHideKeyboard to reset the field.
 */
package com.dorletec.konamoney.screen.member.signup.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.custom.SimpleTextWatcher;
import com.dorletec.konamoney.util.CommonUtil;

public class SignupRecommendCodeViewHolder {
	public View rootView;

	public ConstraintLayout recommendLayout;
	public EditText recommendCodeEditText;
	public ConstraintLayout deleteLayout;

	public SignupRecommendCodeViewHolder(Context context, ViewGroup parentLayout) {
		// The layout is inflated with attachToRoot false and added to the parent explicitly at the
		// end of the constructor, after all listeners are set.
		View childLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_viewpager_signup_recommend_code, parentLayout, false);
		rootView = childLayout;

		View viewById = childLayout.findViewById(R.id.recommend_code_et);
		recommendCodeEditText = (EditText) viewById;
		recommendLayout = (ConstraintLayout) childLayout.findViewById(R.id.layoutRecommend);
		deleteLayout = childLayout.findViewById(R.id.layoutDelete);
		// Prefill with the stored referrer code
		String code = SharedPrefsManager.getString(context, "name.referrer", "key.referrer");
        // This prefill runs before the text watcher below is attached, so deleteLayout keeps its
        // layout-defined visibility until the next edit.
        if (!TextUtils.isEmpty(code)) {
            recommendCodeEditText.setText(code);
        }
		recommendCodeEditText.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChanged(v, hasFocus));
		recommendCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		recommendCodeEditText.setOnEditorActionListener((view, actionId, event) -> this.onEditorAction(view, actionId, event));
		recommendCodeEditText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The watcher reads the edit text's own length rather than s, which gives the same
				// value because both refer to the current content.
				if (recommendCodeEditText.length() > 0) {
					deleteLayout.setVisibility(View.VISIBLE);
				} else {
					deleteLayout.setVisibility(View.GONE);
				}
			}
		});
		deleteLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires the watcher, which then hides deleteLayout.
				recommendCodeEditText.setText("");
			}
		});

		parentLayout.addView(rootView);
	}

	/**
	 * Returning false lets the framework's default Done handling still run after the keyboard is
	 * hidden.
	 */
	private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			clearFocusAndHideKeyboard();
		}
		return false;
	}

	private void onCodeFocusChanged(View v, boolean hasFocus) {
		// Selected state mirrors focus so that state-list styling on the container can follow it.
		recommendLayout.setSelected(hasFocus);
	}

	public void clearFocusAndHideKeyboard() {
		recommendCodeEditText.clearFocus();
		CommonUtil.hideKeyboardForView(recommendCodeEditText);
	}

	public void clearText() {
		recommendCodeEditText.setText(null);
	}

	/**
	 * Returns an empty string, not null, when the field is empty or has been cleared.
	 */
	public String getCode() {
		return recommendCodeEditText.getText().toString();
	}

	public View getRootView() {
		return rootView;
	}
}
