/*
 * Drives the screen for sending user points to a phone contact. The user picks a receiver from the
 * address book or types one in, enters an amount, and checks the policy box before the request
 * button can be used. The presenter does the transfer work and reports back through checkTransfer,
 * showUserPoint and showRemittanceConfirmDialog. A completed confirm dialog either opens the
 * send-message screen or a password check whose result comes back in onActivityResult. userPoint
 * and the receiver fields are shared by the click handlers, the amount listeners and those
 * callbacks, and setPresenter has to run before onCreateView.
 */
package com.dorletec.konamoney.screen.remittance;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gun0912.tedpermission.TedPermission;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.data.PhoneBookData;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.listener.PermissionListener;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainCashContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceUserPointFragContract;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceConfirmDialog;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceEnterContactDialog;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceSelectContactDialog;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import app.phone.PhoneNumberFormatter;

public class RemittanceUserPointFragment extends Fragment implements RemittanceUserPointFragContract.View {

    /**
     * An OK activity result with this request code is read as a picked contact by
     * handleContactPicked.
     */
    private static final int REQUEST_PHONE_ADDRESS_BOOK = 1;

    public String logTag = RemittanceUserPointFragment.class.getSimpleName();
    /**
     * Set by setPresenter and handed to the fragment presenter's constructor in onCreateView;
     * every alert on this screen also goes through it, so it must be set first.
     */
    public RemittanceMainCashContract.Presenter mainPresenter;
    public RemittanceUserPointFragContract.Presenter presenter;

    /**
     * Both stay null until applyReceiver accepts a contact; receiverNumber holds the formatted
     * number, and getRawPhoneNumber strips it to digits before sending.
     */
    public String receiverName;
    public String receiverNumber;

    /**
     * Stays zero until showUserPoint reports the balance; the amount listeners compare the typed
     * value against it, and transferMoney receives it.
     */
    public long userPoint = 0;

    /**
     * Reused for every pick: handleContactPicked clears it, then refills it with that contact's
     * valid numbers.
     */
    public ArrayList phoneBookList = new ArrayList();

    public View receiverDisplayLayout;
    public TextView receiverLabelTv;
    public TextView addressBookBtn;
    public TextView receiverNameTv;
    public TextView receiverNumberTv;

    public View transferLimitLayout;
    public TextView transferLimitTv;
    public View amountLayout;
    public TextView transferLabelTv;
    public CustomAmtEditText amountEditText;
    public View deleteButton;
    public View maxAmountAlertIv;
    public View maxTransferLayout;
    public TextView maxAmountLabelTv;
    public TextView maxAmountTv;
    public View pointAmountAlertIv;
    public TextView pointLabelTv;
    public TextView pointAmountTv;
    public View emptyTransferLayout;

    public CheckBox policyCheckIv;
    public View requestTransferTv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_remittance_user_point, container, false);

        // bindViews must run first, because the listener and tint setup below read the fields it
        // fills.
        bindViews(v);
        bindClickListeners(v);
        initPolicyViews();

        (presenter = new RemittanceUserPointFragPresenter(getActivity(), this, mainPresenter)).initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        // The presenter is made with the view, so it lets go of its requests with it.
        presenter.detachView();
        super.onDestroyView();
    }

    private void bindClickListeners(View v) {
        v.findViewById(R.id.remittance_guide_btn).setOnClickListener(clickListener);
        v.findViewById(R.id.receiver_manual_edit_btn).setOnClickListener(clickListener);

        addressBookBtn.setOnClickListener(clickListener);
        receiverNameTv.setOnClickListener(clickListener);
        receiverNumberTv.setOnClickListener(clickListener);
        v.findViewById(R.id.receiver_noti_ll).setOnClickListener(clickListener);

        v.findViewById(R.id.request_transfer_tv).setOnClickListener(clickListener);
        deleteButton.setOnClickListener(clickListener);

        v.findViewById(R.id.policy_check_layout).setOnClickListener(clickListener);
        v.findViewById(R.id.policy_title_layout).setOnClickListener(clickListener);
        v.findViewById(R.id.policy_arrow_iv).setOnClickListener(clickListener);

        // The label takes the environment name as its format argument, as the other balance and
        // limit labels here do.
        transferLabelTv.setText(getString(R.string.remittance_send_user_cash_label, EnvAccess.getEnvName()));
        amountEditText.setHint(getString(R.string.remittance_send_input_guide));
        // onAmountChanged receives each amount value the field reports and recolours the limit
        // row, the balance row and the border.
        amountEditText.setTextHint(this::onAmountChanged);
        amountEditText.setOnKeyListener(this::onAmountKeyPressed);
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the delete button while the field has text and hides it as INVISIBLE when
                // empty, so resetReceiver's empty text hides it.
                setDeleteButtonVisible(!TextUtils.isEmpty(s.toString()));
            }
        });

        amountEditText.setOnFocusChangeListener(this::onAmountFocusChanged);
    }

    private void initPolicyViews() {
        ThemeTintKt.tintCheckBox(policyCheckIv);
        ThemeTintKt.tintViewStateSelected(requestTransferTv, true, 0.4f);
    }

    private void bindViews(View v) {
        receiverDisplayLayout = v.findViewById(R.id.receiver_display_layout);
        receiverLabelTv = v.findViewById(R.id.receiver_label_tv);
        addressBookBtn = v.findViewById(R.id.receiver_address_book_btn);
        receiverNameTv = v.findViewById(R.id.receiver_name_tv);
        receiverNumberTv = v.findViewById(R.id.receiver_number_tv);

        transferLimitLayout = v.findViewById(R.id.user_cash_transfer_limit_layout);
        transferLimitTv = v.findViewById(R.id.user_cash_transfer_limit_tv);
        amountLayout = v.findViewById(R.id.user_cash_transfer_et_layout);
        transferLabelTv = v.findViewById(R.id.user_cash_transfer_label_tv);
        amountEditText = v.findViewById(R.id.user_cash_transfer_et);
        deleteButton = v.findViewById(R.id.delete_button);
        maxAmountAlertIv = v.findViewById(R.id.max_transfer_amount_alert_iv);
        maxTransferLayout = v.findViewById(R.id.max_transfer_amount_ll);
        maxAmountLabelTv = v.findViewById(R.id.max_transfer_amount_label_tv);
        maxAmountTv = v.findViewById(R.id.max_transfer_amount_tv);
        pointAmountAlertIv = v.findViewById(R.id.point_amount_alert_iv);
        pointLabelTv = v.findViewById(R.id.point_amount_label_tv);
        pointAmountTv = v.findViewById(R.id.point_amount_tv);
        emptyTransferLayout = v.findViewById(R.id.empty_transfer_amount_ll);

        policyCheckIv = v.findViewById(R.id.policy_check_iv);
        requestTransferTv = v.findViewById(R.id.request_transfer_tv);
    }

    @Override
    public void setPresenter(RemittanceMainCashContract.Presenter presenter) {
        // Stores the parent screen's presenter, not the fragment presenter, which onCreateView
        // creates itself.
        mainPresenter = presenter;
    }

    /**
     * On grant, the presenter goes on to contact selection; on denial, only an alert is shown and
     * the receiver is left as it was.
     */
    private void onContactPermissionResult(boolean granted) {
        if (granted)
            presenter.selectContact();
        else
            mainPresenter.showAlert(getContext().getString(R.string.alert1_318_title), getContext().getString(R.string.alert1_318_message));
    }

    /**
     * A null pick does not clear the receiver; it starts contact selection again through the
     * presenter.
     */
    private void onContactSelected(PhoneBookData phoneData) {
        if (phoneData != null) {
            applyReceiver(phoneData.getName(), phoneData.getPhoneNumber());
        } else {
            presenter.selectContact();
        }
    }

    /**
     * autoSend true opens the send-message screen with the amount as a decimal string; otherwise
     * the password check opens with code 1092, whose OK result makes onActivityResult call
     * sendGiftMoney. It returns null as the Unit the Kotlin listener type asks for.
     */
    private Unit onPointSendConfirmed(String receiverName, String receiverNumber, long amount, Dialog dialog, Integer widget, Boolean autoSend) {
        if (autoSend) {
            ActivityUtil.openRemittanceSendMessage(getActivity(), receiverName, receiverNumber, Long.toString(amount), MoneyType.POINT_USER);
        } else {
            ActivityUtil.openCheckPassword(getActivity(), 1092);
        }
        return null;
    }

    /**
     * Passes on applyReceiver's result, false when the name or number is empty or the number fails
     * validation.
     */
    private boolean onManualContactEntered(String name, String mobile) {
        return applyReceiver(name, mobile);
    }

    private void clearCurrentFocus() {
        View view = getActivity().getCurrentFocus();
        if (view != null) view.clearFocus();
    }

    /**
     * One listener is shared by every clickable view; handleClick picks the branch by view id.
     */
    public View.OnClickListener clickListener = this::handleClick;

    private void handleClick(View view) {
        if (view.getId() == R.id.remittance_guide_btn) {
            // The branches that leave the amount field clear its focus, so onAmountFocusChanged
            // switches its border to the unfocused grey.
            amountEditText.clearFocus();
            ActivityUtil.openWebView(getActivity(), "https://service.example/guide/transfer-usercash?aspId=YOUR_ASP_ID", TransitionType.RIGHT, -1, false);
        } else if (view.getId() == R.id.receiver_address_book_btn ||
                view.getId() == R.id.receiver_name_tv ||
                view.getId() == R.id.receiver_number_tv ||
                view.getId() == R.id.receiver_noti_ll) {
            amountEditText.clearFocus();
            // Contact reading is gated on READ_CONTACTS; the answer comes back through
            // onContactPermissionResult.
            requestContactPermission(new String[]{Manifest.permission.READ_CONTACTS}, this::onContactPermissionResult);
        } else if (view.getId() == R.id.receiver_manual_edit_btn) {
            amountEditText.clearFocus();
            RemittanceEnterContactDialog dlg = new RemittanceEnterContactDialog(getContext(), this::onManualContactEntered);
            dlg.setCancelable(false);
            // Prefills the dialog with the receiver on screen, or with empty text after
            // resetReceiver has cleared the views.
            dlg.setInitialName(receiverNameTv.getText().toString());
            // The text view shows the formatted number, so it is normalized again before
            // prefilling.
            dlg.setInitialMobileNumber(PhoneNumberFormatter.normalize(receiverNumberTv.getText().toString()));
            dlg.show();
        } else if (view.getId() == R.id.delete_button) {
            amountEditText.setText(getString(R.string.default_zero));
            amountEditText.setSelection(amountEditText.length());
            // Set after setText because setText runs the text watcher, which would otherwise set
            // visibility from the new text.
            deleteButton.setVisibility(View.GONE);

            long remain = presenter.getRemain();
            // The keyboard opens only while some limit remains; when the remaining limit is zero
            // or less, checkTransfer has disabled the field.
            if (remain > 0) {
                amountEditText.setSelection(amountEditText.getText().length());
                CommonUtil.focusAndShowKeyboard(amountEditText);
            }
        } else if (view.getId() == R.id.policy_check_layout) {
            clearCurrentFocus();
            // Toggles the box, and setPolicyChecked enables or disables the request button in step
            // with it.
            setPolicyChecked(!policyCheckIv.isChecked());
        } else if (view.getId() == R.id.policy_title_layout ||
                view.getId() == R.id.policy_arrow_iv) {
            clearCurrentFocus();
            ActivityUtil.startPolicyUrl(getActivity(), "file:///android_asset/remittance/\uc1a1\uae08 \uc11c\ube44\uc2a4 \uc774\uc6a9\uc744 \uc704\ud55c \uac1c\uc778\uc815\ubcf4 \uc218\uc9d1\u00b7\uc774\uc6a9 \ub3d9\uc758\uc11c.html", getString(R.string.remittance_policy_title));
        } else if (view.getId() == R.id.request_transfer_tv) {
            // Sends the name, the digits-only number, the field's parsed amount and the current
            // balance; the button is clickable only while the policy box is checked.
            presenter.transferMoney(receiverName, getRawPhoneNumber(), amountEditText.getCurrency(), userPoint, false);
        }
    }

    @Override
    public void initData() {
        // Clears the receiver and unchecks the policy before the presenter reloads, so a fresh
        // load starts with the request button disabled.
        resetReceiver();
        setPolicyChecked(false);

        presenter.initData();
    }

    private void resetReceiver() {
        receiverName = null;
        receiverNumber = null;

        receiverLabelTv.setText(R.string.remittance_receiver_empty_label);
        addressBookBtn.setText(R.string.remittance_select_contact);
        receiverDisplayLayout.setVisibility(View.GONE);

        receiverNameTv.setText(null);
        receiverNumberTv.setText(null);

        // Clearing the amount also fires the text watcher, which hides the delete button.
        amountEditText.setText("");
    }

    private boolean applyReceiver(String name, String mobile) {

        // Either part empty fails with an alert and leaves the current receiver unchanged.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_215_title), getContext().getString(R.string.alert1_215_message));
            return false;
        }

        // The number is normalized before validation, so separators in typed or stored numbers
        // don't fail the check on their own.
        String resetPhoneNumber = PhoneNumberFormatter.normalize(mobile);
        if (!MoneyDateFormatter.isValidPhoneNumber(resetPhoneNumber)) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_230_title), getContext().getString(R.string.alert1_230_message));
            return false;
        }

        this.receiverName = name;
        // The formatted form is what gets shown and stored; the digits-only form is rebuilt on
        // demand by getRawPhoneNumber.
        this.receiverNumber = MoneyDateFormatter.formatPhoneNumber(resetPhoneNumber);

        receiverLabelTv.setText(R.string.remittance_receiver_user_label);
        addressBookBtn.setText(R.string.remittance_change_contact);
        receiverDisplayLayout.setVisibility(View.VISIBLE);

        receiverNameTv.setText(receiverName);
        receiverNumberTv.setText(receiverNumber);

        return true;
    }

    private String getRawPhoneNumber() {
        // Keeps only digits, e.g. "(02) 555-0100" becomes "025550100"; with no receiver it returns
        // an empty string.
        return receiverNumber != null ? receiverNumber.replaceAll("[^0-9]", "") : "";
    }

    private void setPolicyChecked(boolean checked) {
        policyCheckIv.setChecked(checked);
        // The request button's enabled state always follows the box, so a transfer can't be
        // requested unchecked.
        requestTransferTv.setEnabled(checked);
    }

    private void setDeleteButtonVisible(boolean visible) {
        if (visible) {
            // Visibility is changed only when it differs. Hiding uses INVISIBLE, which keeps the
            // button's space in the layout.
            if (deleteButton.getVisibility() != View.VISIBLE) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (deleteButton.getVisibility() != View.INVISIBLE) {
                deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**********************************************************************************************************************
     *  핸들러
     **********************************************************************************************************************/
    @Override
    public void showRemittanceConfirmDialog(String receiver, String mobile, long money, boolean isPremiumAutoSend) {
        // Presenter callbacks can arrive after the fragment has left its activity; without one, no
        // dialog is built.
        if(getActivity() == null) return;
        new RemittanceConfirmDialog.Builder(getContext())
                .setName(receiver)
                .setNumber(mobile)
                .setBalane(money)
                .setAutoSelect(isPremiumAutoSend)
                .setMoneyType(MoneyType.POINT_USER)
                .setCancelable(false)
                .setCompleteListener((dialog, widget, autoSend) -> onPointSendConfirmed(receiver, mobile, money, dialog, widget, autoSend))
                .show();
    }

    @Override
    public void checkTransfer(GiftMoneyUseData giftAvailMoneyData) {
        if(getActivity() == null) return;
        // With null data the limit row is hidden; otherwise it is shown, listing only the positive
        // limits.
        if (giftAvailMoneyData != null) {
            long once = giftAvailMoneyData.getLimit().getOnce();
            long day = giftAvailMoneyData.getLimit().getDay();
            long month = giftAvailMoneyData.getLimit().getMonth();

            StringBuilder builder = new StringBuilder();

            // Each positive limit adds a part, with ", " only between parts. For once 0, day
            // 500000 and month 2000000, only the day and month parts appear, each amount formatted
            // by formatWonManUnitLong.
            if (once > 0) {
                builder.append(getString(R.string.remittance_send_limit_once, MoneyDateFormatter.formatWonManUnitLong(once)));
            }

            if (day > 0) {
                if (!TextUtils.isEmpty(builder)) builder.append(", ");
                builder.append(getString(R.string.remittance_send_limit_day, MoneyDateFormatter.formatWonManUnitLong(day)));
            }

            if (month > 0) {
                if (!TextUtils.isEmpty(builder)) builder.append(", ");
                builder.append(getString(R.string.remittance_send_limit_month, MoneyDateFormatter.formatWonManUnitLong(month)));
            }

            transferLimitLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(builder)) {
                transferLimitTv.setText(getString(R.string.remittance_send_limit_body, builder));
            } else {
                transferLimitTv.setText(getString(R.string.remittance_send_limit_body, getString(R.string.remittance_send_unlimit)));
            }
        } else {
            transferLimitLayout.setVisibility(View.GONE);
        }

        String transferAmountStr = amountEditText.getText().toString();
        boolean emptyTransferAmount = TextUtils.isEmpty(transferAmountStr);

        long remain = presenter.getRemain();

        // With no remaining limit the amount field is disabled and the empty-amount row replaces
        // the remaining-limit row; otherwise the field is enabled with a transparent background
        // and its hint.
        if (remain <= 0) {
            amountEditText.setEnabled(false);

            maxTransferLayout.setVisibility(View.GONE);
            emptyTransferLayout.setVisibility(View.VISIBLE);
        } else {
            amountEditText.setEnabled(true);

            amountEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            amountEditText.setHint(R.string.remittance_send_input_guide);

            maxTransferLayout.setVisibility(View.VISIBLE);
            emptyTransferLayout.setVisibility(View.GONE);
        }

        // this remain value means no remaining limit applies
        if(remain == 1000000000L) {
            maxAmountLabelTv.setVisibility(View.GONE);
            maxAmountTv.setVisibility(View.GONE);
        } else {
            // The remaining-limit label names the environment, and the amount is shown through
            // formatAmount.
            maxAmountLabelTv.setVisibility(View.VISIBLE);
            maxAmountTv.setVisibility(View.VISIBLE);
            maxAmountLabelTv.setText(getString(R.string.remittance_send_user_cash_remain_label, EnvAccess.getEnvName()));
            maxAmountTv.setText(MoneyDateFormatter.formatAmount(remain));
        }
    }

    @Override
    public void showUserPoint(long money) {
        // Kept for the amount checks in onAmountChanged and onAmountFocusChanged and for the
        // transfer request.
        userPoint = money;

        pointLabelTv.setText(getString(R.string.remittance_send_user_cash_amount_label, EnvAccess.getEnvName()));
        pointAmountTv.setText(MoneyDateFormatter.formatAmount(money));
    }

    public final void onAmountChanged(String key, int value) {
        long remain = presenter.getRemain();
        // Each bound is checked on its own, and the border turns red if either is exceeded. For
        // remain 300000, userPoint 100000 and value 200000, the limit row stays black, the balance
        // row turns red with its alert icon, and the border turns red.
        if (value > remain) {
            maxAmountAlertIv.setVisibility(View.VISIBLE);
            maxAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ff4155));
        } else {
            maxAmountAlertIv.setVisibility(View.GONE);
            maxAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_000000));
        }

        if (value > userPoint) {
            pointAmountAlertIv.setVisibility(View.VISIBLE);
            pointAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ff4155));
        } else {
            pointAmountAlertIv.setVisibility(View.GONE);
            pointAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c_000000));
        }

        if (value > remain || value > userPoint) {
            amountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12);
        } else {
            amountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
        }
    }

    public final boolean onAmountKeyPressed(View v, int keyCode, KeyEvent event) {
        // Only an Enter key-down is consumed, hiding the keyboard; every other key is passed on.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
            (keyCode == KeyEvent.KEYCODE_ENTER)) {
            CommonUtil.hideKeyboardForView(amountEditText);
            return true;
        }
        return false;
    }

    public final void onAmountFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            // While focused, the border is red when the amount is over the remaining limit or the
            // balance, otherwise in the main colour with a 1.0 stroke; unfocused it is grey.
            if (amountEditText.getCurrency() > presenter.getRemain() || amountEditText.getCurrency() > userPoint) {
                amountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12);
            } else {
                amountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
                ThemeTintKt.setBackgroundStroke(amountLayout, 1.0f);
            }
        } else {
            amountLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12);
        }
    }

    private void handleContactPicked(Intent data) {
        // Reads the picked contact's id and name, then loads all of its phone rows and keeps the
        // numbers that pass validation. Several distinct numbers open a chooser; one or none go
        // straight to applyReceiver.
        boolean isPhz = false;
        Uri uri = data.getData();

        Cursor cursor;
        cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        // A null cursor ends the pick with no alert.
        if (cursor == null) return;
        if (cursor.moveToFirst()) {
            String id = "", name = "", phone = "";
            try {
                // If the id or name column can't be read, the error is logged with the URI, the
                // cursor is closed, and the pick is dropped.
                id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            } catch (Exception e) {
                KonaLog.d(logTag, "uri : " + uri.toString());
                KonaLog.e(e, logTag);
                cursor.close();
                return;
            }
            try {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            } catch (Exception e) {
                KonaLog.d(logTag, "uri : " + uri.toString());
                KonaLog.e(e, logTag);
                cursor.close();
                return;
            }

            // Names are cut to their first 50 characters, so a 60-character name keeps characters
            // 0 to 49.
            if (name != null && name.length() > 50) name = name.substring(0, 50);

            Cursor phoneCursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(id)}, null);

            phoneBookList.clear();
            if (phoneCursor != null) {
                if (phoneCursor.moveToFirst()) {

                    // phone starts as the first row's number even if invalid, and the loop
                    // overwrites it with each valid one. With no valid number the first row is
                    // passed on, and applyReceiver rejects it with an alert.
                    phone = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    for (int i = 0; i < phoneCursor.getCount(); i++) {
                        String number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        isPhz = MoneyDateFormatter.isValidPhoneNumber(PhoneNumberFormatter.normalize(number));

                        if (isPhz) {
                            phoneBookList.add(new PhoneBookData(false, name, number));
                            phone = number;
                        }
                        phoneCursor.moveToNext();
                    }
                }
                phoneCursor.close();
            }

            // After duplicates are removed, more than one number opens the chooser with the first
            // entry preselected, and the choice returns through onContactSelected.
            ArrayList removedList =  CommonUtil.removeDuplicatePhones(phoneBookList);
            if (removedList.size() > 1) {
                PhoneBookData temp = (PhoneBookData) removedList.get(0);
                temp.setSelected(true);
                RemittanceSelectContactDialog dlg = new RemittanceSelectContactDialog(getContext(), removedList, this::onContactSelected);
                dlg.setCancelable(false);
                dlg.setSelectContents(getString(R.string.remittance_title));
                dlg.show();
            } else {
                // 번호가 하나만 존재하거나 없으면 그대로 진행
                applyReceiver(name, phone);
            }
        }

        // Closes the main cursor after a normal read or an empty one; the two error paths above
        // close it before returning.
        cursor.close();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PHONE_ADDRESS_BOOK:
                if (resultCode == Activity.RESULT_OK)
                    handleContactPicked(data);
                break;
            // Matches the password-check request code opened by onPointSendConfirmed; only an OK
            // result sends.
            case 1092:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.sendGiftMoney();
                }
                break;
            case 1094: {
                // Any result other than OK reopens the confirm dialog for the current receiver and
                // amount, with auto-send preselected.
                if (resultCode != Activity.RESULT_OK) {
                    showRemittanceConfirmDialog(receiverName, getRawPhoneNumber(), amountEditText.getCurrency(), true);
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void requestContactPermission(String[] permission, PermissionListener permissionCallback) {
        // The callback is kept in a field and both TedPermission outcomes call it with true or
        // false; a newer request replaces the older callback.
        this.permissionCallback = permissionCallback;
        TedPermission.with(getContext())
                .setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        RemittanceUserPointFragment.this.permissionCallback.onPermissionGranted(true);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        RemittanceUserPointFragment.this.permissionCallback.onPermissionGranted(false);
                    }
                })
                .setPermissions(permission)
                .check();
    }

    /**
     * Holds the callback of the latest permission request, read by the TedPermission listener when
     * the answer arrives.
     */
    public PermissionListener permissionCallback;
}
