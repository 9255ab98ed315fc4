/*
 * Screen for changing the PIN with two fields, a new value and its repeat. Tapping a field opens a
 * separate entry screen, and its result comes back through onActivityResult with code 1055 or
 * 1056, marking that field as set. The confirm button enables only when both flags are set and the
 * repository holds both plain values, which ChangePasswordActivity.savePassword writes. Confirm
 * passes the encrypted current and new passwords to the presenter. onSuccess shows a toast and
 * closes, and onDestroy clears the shared repository.
 */
package com.dorletec.konamoney.screen.menu.myinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAlertEditText;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.screen.menu.myinfo.contract.ResetPasswordContract;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;

import app.binding.ResetPasswordBinding;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordContract.View {

	public Context context;
	public ResetPasswordContract.Presenter presenter;

	public CustomAlertEditText newPasswordField;
	public CustomAlertEditText repeatPasswordField;

	public Button confirmButton;

	/**
	 * These flags become true only on a RESULT_OK entry result and are never reset on this screen.
	 */
	public boolean isNewPasswordEntered = false;
	public boolean isRepeatPasswordEntered = false;

	@Override
	public ResetPasswordBinding createBinding() {
		return ResetPasswordBinding.inflate(getLayoutInflater());
	}

	public View.OnClickListener confirmClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (view.getId() == R.id.resetPasswordConfirm_button) {
				// Only the encrypted current and encrypted new values are sent. The repeat value
				// is not passed here.
				presenter.requestUpdatePin(ResetPasswordActivity.this, MemberDataRepository.getInstance().getEncrypedCurrentPassword(), MemberDataRepository.getInstance().getEncrypedPassword());
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle10(getString(R.string.pw_change_01_title));

		context = this;

		newPasswordField = (CustomAlertEditText) findViewById(R.id.resetPassword_alertEditText);
		repeatPasswordField = (CustomAlertEditText) findViewById(R.id.resetPasswordRepeat_alertEditText);

		newPasswordField.setOnAlertEditTextListener(fieldListener);
		repeatPasswordField.setOnAlertEditTextListener(fieldListener);

		confirmButton = (Button) findViewById(R.id.resetPasswordConfirm_button);
		// The button starts disabled and is changed only by verifyConfirmAble.
		confirmButton.setEnabled(false);
		confirmButton.setOnClickListener(confirmClickListener);

		presenter = new ResetPasswordPresenter(this);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stored passwords are cleared before the singleton is dropped, so no PIN data outlives
		// this screen through the repository.
		MemberDataRepository.getInstance().clearData();
		MemberDataRepository.getInstance().destroyInstance();
		presenter.detachView();
	}

	@Override
	public TransitionType getTransitionType() {
		return TransitionType.RIGHT;
	}

	@Override
	public HeaderMenuType getToolbarType() {
		return HeaderMenuType.INCLUDE_MENU;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void verifyConfirmAble() {
		String newPassword = MemberDataRepository.getInstance().getPassword();
		String repeatPassword = MemberDataRepository.getInstance().getPasswordRepeat();

		// If either stored plain value is empty, the button is disabled and the repeat field's
		// alert message is left unchanged.
		if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(repeatPassword)) {
			confirmButton.setEnabled(false);
			return;
		}

		repeatPasswordField.setAlertMessage("");
		// For example, if both values are stored but only the new field has returned OK, the
		// result is true and false, so the button stays disabled.
		confirmButton.setEnabled(isNewPasswordEntered && isRepeatPasswordEntered);
	}

	public CustomAlertEditText.OnAlertEditTextListener fieldListener = new CustomAlertEditText.OnAlertEditTextListener() {
		@Override
		public void onImeActionNext(CustomAlertEditText editTextField) {

		}

		@Override
		public void onPasswordClicked(CustomAlertEditText editTextField) {
			if (editTextField.getId() == R.id.resetPassword_alertEditText) {
				// The field's view id picks the entry screen: the new-PIN field or the repeat
				// field, each passing empty extra arguments.
				ActivityUtil.openCreatePassword(ResetPasswordActivity.this, true, "", "");
			} else if (editTextField.getId() == R.id.resetPasswordRepeat_alertEditText) {
				ActivityUtil.openCreatePasswordRepeat(ResetPasswordActivity.this, true, "", "", "");
			}
		}

		@Override
		public void onActionClicked(CustomAlertEditText editTextField) {

		}

		@Override
		public void onTimeOver(CustomAlertEditText editTextField) {

		}

		@Override
		public void onValueChanged(CustomAlertEditText editTextField) {

		}

		@Override
		public void onInfoClicked(CustomAlertEditText editTextField) {
			CommonUtil.showInfoDialog(context, getString(R.string.pw_sett_02_alert_title),
					getString(R.string.pw_sett_02_alert_message));
		}
	};

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The field text is replaced with a fixed "set" label, never the PIN itself.
        if(requestCode == 1055 && resultCode==RESULT_OK){
            isNewPasswordEntered = true;
            newPasswordField.setUneditableText(getString(R.string.pw_change_01_pw_fullset));
        }else if(requestCode == 1056 && resultCode==RESULT_OK){
            isRepeatPasswordEntered = true;
            repeatPasswordField.setUneditableText(getString(R.string.pw_change_01_pw_fullset));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

        // This runs after every result, including cancelled ones and those passed to super, so the
        // button state is always re-evaluated.
        verifyConfirmAble();
    }

    @Override
	public void onSuccess() {
		CommonUtil.showToast(this, getString(R.string.toast_33));
		finish();
	}
}
