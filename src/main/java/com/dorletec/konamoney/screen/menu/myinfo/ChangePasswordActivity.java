/*
 * Collects a six-digit PIN on a secure keypad. Three intent flags decide the title and whether the
 * value is a first entry or a repeat. When input completes, the keypad's encrypted value is sent
 * to the server for format validation. On success, the encrypted and plain values are stored in
 * MemberDataRepository, and the encrypted value is returned in the result extra "PASSWORD". A
 * validation failure resets the keypad, and a network error offers a retry or closes the screen.
 */
package com.dorletec.konamoney.screen.menu.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomPasswordView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.main.MainDataRepository;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.NFilterSecurityKeypad;
import com.dorletec.konamoney.util.CommonUtil;

import app.binding.ChangePasswordBinding;

public class ChangePasswordActivity extends BaseActivity {

	public CustomTextView titleView;

	public CustomPasswordView passwordView;
	public NFilterSecurityKeypad keypad;

	/**
	 * REPEAT picks which repository slot is written. The other two flags only affect the title.
	 */
	public boolean isRepeat = false;
	public boolean isChangePassword = false;
	public boolean isRepeatChangePassword = false;

	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.close_imageButton) {
				finish();
			} else if (v.getId() == R.id.alert_textView) {
				CommonUtil.showConfirmDialog(ChangePasswordActivity.this, getString(R.string.alert1_06_title), getString(R.string.alert1_06_message), true);
			}
		}
	};

	public CustomPasswordView.OnInputPasswordListener passwordInputListener = new CustomPasswordView.OnInputPasswordListener() {
		@Override
		public void onCompleteInput() {
			requestPasswordFormatValidation();
		}

		@Override
		public void onPasswordClicked(CustomPasswordView view) {

		}
	};

	@Override
	public ChangePasswordBinding createBinding() {
		return ChangePasswordBinding.inflate(getLayoutInflater());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleView = findViewById(R.id.title_textView);
		isChangePassword = getIntent().getBooleanExtra("INTENT_CHANGE_PASSWORD", false);
		isRepeatChangePassword = getIntent().getBooleanExtra("INTENT_REPEAT_CHANGE_PASSWORD", false);
		isRepeat = getIntent().getBooleanExtra("REPEAT", false);
		// INTENT_CHANGE_PASSWORD takes precedence. Otherwise REPEAT picks a re-entry title,
		// refined by INTENT_REPEAT_CHANGE_PASSWORD. For example, change false, repeat true and
		// repeatChange false give the plain re-entry title, and all three false give the
		// first-entry title.
		if (isChangePassword) titleView.setText(getString(R.string.text_signup_input_new_pw_title));
		else if (isRepeat) {
			if(isRepeatChangePassword) {
				titleView.setText(getString(R.string.text_signup_reinput_new_pw_title));
			} else {
				titleView.setText(getString(R.string.text_signup_reinput_pw_title));
			}
		} else titleView.setText(getString(R.string.text_signup_input_pw_title));

		passwordView = findViewById(R.id.passwordView);
		passwordView.setOnInputPasswordListener(passwordInputListener);

		keypad = new NFilterSecurityKeypad(this);
		// The keypad writes into the password view's edit text and caps input at 6 characters,
		// which the complete-input callback relies on.
		keypad.setEditText(passwordView.getEditText());
		keypad.getNFilter().setMaxLength(6);
		keypad.getNFilter().setViewTopLayoutable(true);
		keypad.getNFilter().setParentViewClickable(true);
		keypad.getNFilter().setNumPadHeight(0.4f);
		keypad.getNFilter().setBottomDoneButtonVisible(true);
		keypad.getNFilter().setBottomDeleteButtonVisible(false);
		keypad.getNFilter().setBottomReplaceButtonVisible(true);
		keypad.getNFilter().setBezelSizeWithColor(0, getString(R.string.login_main_01_bezelsizewithcolor));
		keypad.getNFilter().setNumKeyPadBackGroundColor(getString(R.string.login_main_01_numkeypadbackgourndcolor));
		keypad.getNFilter().setUseTalkbackViaSpeaker(true);
		// This registration is paired with unregisterReceiver in onDestroy, which also releases
		// the keypad. Both assume the keypad was created here.
		keypad.getNFilter().registerReceiver();

		findViewById(R.id.alert_textView).setOnClickListener(clickListener);

		passwordView.getEditText().requestFocus();

		findViewById(R.id.close_imageButton).setOnClickListener(clickListener);
	}

	@Override
	public void onBackPressed() {
		// When hideKeypad returns true, the back press is consumed only to close the keypad, and
		// the activity stays open.
		if (keypad != null && keypad.hideKeypad()) return;
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		keypad.getNFilter().unregisterReceiver();
		keypad.release();
	}

	@Override
	public TransitionType getTransitionType() {
		return TransitionType.FADE;
	}

	@Override
	public HeaderMenuType getToolbarType() {
		return HeaderMenuType.NONE;
	}

	private void requestPasswordFormatValidation() {
		// Both values are captured when the request is made, so onSuccess stores exactly what was
		// validated even if input changes during the request.
		final String encodedPassword = keypad.getEncryptedData();

		final String encrypedPassword = encodedPassword;
		final String plainPassword = passwordView.getEditText().getText().toString();

		MainDataRepository.getInstance().getValidatePasswordFormat(this, encodedPassword, "", "", new BaseDataCallback() {
			@Override
			public void onFailure(String code, String message) {
				// Dismissing the alert hides the keypad and clears its input so the user starts
				// the PIN again.
				showAlert(getString(R.string.alert1_40_title), message, () -> {
					if (keypad != null) {
						keypad.hideKeypad();
						keypad.resetInput();
					}
				});
			}

			@Override
			public void onPreExecute() {
				showLoadingDialog(true);
			}

			@Override
			public void onPostExecute() {
				showLoadingDialog(false);
			}

			@Override
			public void onNetworkConnectionError() {
				showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
					@Override
					public void onPositive() {
						// A retry re-runs the whole method, reading the keypad's current data
						// again.
						requestPasswordFormatValidation();
					}

					@Override
					public void onNegative() {
						finish();
					}
				});
			}

			@Override
			public void onSuccess(Object result) {
				savePassword(encrypedPassword, plainPassword);
			}

		});
	}

	/**
	 * Only the encrypted value goes into the result intent. The plain value is kept in the
	 * repository alongside it.
	 */
	public final void savePassword(final String password, String plainPassword) {
		if (isRepeat) {
			MemberDataRepository.getInstance().setEncrypedPasswordRepeat(password);
			MemberDataRepository.getInstance().setPasswordRepeat(plainPassword);
		} else {
			MemberDataRepository.getInstance().setEncrypedPassword(password);
			MemberDataRepository.getInstance().setPassword(plainPassword);
		}

		Intent intent = new Intent();
		intent.putExtra("PASSWORD", password);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A successful result for request 1057 closes this screen with RESULT_OK and no data. Any
		// other result goes to the base class.
		if (requestCode == 1057 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
