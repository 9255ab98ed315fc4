/*
 * Runs the screen for sending money from a prepaid card balance to a phone contact. onCreateView
 * binds the views, builds this fragment's own card-balance presenter and asks it to load data for
 * presetCardId, so setPresenter and setPresetCardId must be called before the view is created.
 * User actions go through one click listener to onViewClick, which either asks the presenter to
 * act or starts screens whose results come back to onActivityResult under fixed request codes. The
 * presenter calls back through the contract methods to fill in the card, the limits, the
 * confirmation dialog and the card number. Receiver name and number live in fields that only
 * applyReceiver sets and resetReceiver clears.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.gun0912.tedpermission.TedPermission;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomAmtEditText;
import com.dorletec.konamoney.data.PhoneBookData;
import com.dorletec.konamoney.data.WalletDisplayCardData;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.listener.PermissionListener;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceCardBalanceFragContract;
import com.dorletec.konamoney.screen.remittance.contract.RemittanceMainContract;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceConfirmDialog;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceEnterContactDialog;
import com.dorletec.konamoney.screen.remittance.dialog.RemittanceSelectContactDialog;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import com.dorletec.konaprepaysdk.enums.MoneyType;
import app.phone.PhoneNumberFormatter;

public class RemittanceCardBalanceFragment extends Fragment implements RemittanceCardBalanceFragContract.View {
    /**
     * Tag passed to the logger when reading a picked contact fails.
     */
    public String logTag = RemittanceCardBalanceFragment.class.getSimpleName();

    /**
     * Read once, when onCreateView hands it to the presenter's initData, so setting it later has
     * no effect until the view is created again.
     */
    public String presetCardId;
    /**
     * Set through setPresenter; shows alerts and is handed to the card-balance presenter when that
     * presenter is created.
     */
    public RemittanceMainContract.Presenter mainPresenter;
    /**
     * Created in onCreateView, so it is null before the view exists; every amount check calls its
     * getRemain.
     */
    public RemittanceCardBalanceFragContract.Presenter cardBalancePresenter;

    /**
     * Copied from the last non-null GiftMoneyUseData in checkTransfer; a value of zero or less
     * leaves that limit out of the shown text.
     */
    public long onceLimit;
    public long dayLimit;
    public long monthLimit;

    /**
     * Both stay null until applyReceiver accepts a contact. The number is kept in its short dashed
     * display form, and getReceiverPhoneDigits strips it back to digits for the presenter.
     */
    public String receiverName;
    public String receiverNumber;

    public View maskingLayout;
    public ToggleButton maskingToggle;

    public View receiverDisplayLayout;
    public TextView receiverLabelView;
    public TextView addressBookButton;
    public TextView receiverNameView;
    public TextView receiverNumberView;

    public View holdingAmountView;

    public View transferLimitLayout;
    public TextView transferLimitView;

    public View inputMoneyLayout;
    public CustomAmtEditText moneyEditText;
    public View deleteButton;

    public View transferAmountLayout;
    public View maxAmountAlertIcon;
    public View maxAmountLayout;
    public TextView maxAmountView;
    public View emptyAmountLayout;

    public TextView selectCardNameView;
    public TextView selectCardNumberView;
    public TextView cardBalanceView;
    public View changeCardLayout;
    public View selectCardLayout;
    public View noSelectCardLayout;

    public CheckBox policyCheckBox;
    public View requestTransferView;

    /**
     * Buffer reused for each picked contact: it is cleared and then filled with that contact's
     * valid mobile numbers before duplicates are removed.
     */
    public ArrayList<PhoneBookData> contacts = new ArrayList<>();
    /**
     * Holds the listener of the latest permission request; the library callbacks read this field
     * when they fire, so a newer request takes over any older one still pending.
     */
    public PermissionListener permissionCallback;

    /**
     * Drops focus from whatever view in the activity holds it, so the amount field's focus
     * listener turns its border grey before the action runs.
     */
    private void clearCurrentFocus() {
        View currentFocusView = getActivity().getCurrentFocus();
        if (currentFocusView != null) {
            currentFocusView.clearFocus();
        }
    }

    /**
     * Keeps only the digits, so "012-34" becomes "01234"; with no receiver set it returns an empty
     * string instead of null.
     */
    public final String getReceiverPhoneDigits() {
        return receiverNumber != null ? receiverNumber.replaceAll("[^0-9]", "") : "";
    }

    /**
     * Returns false after showing an alert when either value is empty or the normalized number
     * fails isValidMobile, and leaves the current receiver untouched in that case. On success it
     * stores the receiver and switches the label, button text and receiver row to the chosen
     * state. The manual-entry dialog gets this boolean back from its callback.
     */
    private boolean applyReceiver(String name, String mobileNumberRaw) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobileNumberRaw)) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_215_title),
                    getContext().getString(R.string.alert1_215_message));
            return false;
        }

        // Normalizing first means numbers typed with or without separators are checked in the same
        // form.
        String mobileNumber = PhoneNumberFormatter.normalize(mobileNumberRaw);
        if (!MoneyDateFormatter.isValidMobile(mobileNumber)) {
            mainPresenter.showAlert(getContext().getString(R.string.alert1_230_title),
                    getContext().getString(R.string.alert1_230_message));
            return false;
        }

        // Only reached after both checks pass, so the fields never hold a rejected receiver.
        receiverName = name;
        receiverNumber = MoneyDateFormatter.formatPhoneDashShort(mobileNumber);

        receiverLabelView.setText(R.string.remittance_receiver_user_label);
        addressBookButton.setText(R.string.remittance_change_contact);
        receiverDisplayLayout.setVisibility(View.VISIBLE);

        receiverNameView.setText(receiverName);
        receiverNumberView.setText(receiverNumber);
        return true;
    }

    /**
     * Undoes every view change made by applyReceiver and also empties the amount field, so the
     * next transfer starts blank. It runs from initData and after request code 1093 returns.
     */
    public final void resetReceiver() {
        receiverName = null;
        receiverNumber = null;

        receiverLabelView.setText(R.string.remittance_receiver_empty_label);
        addressBookButton.setText(R.string.remittance_select_contact);
        receiverDisplayLayout.setVisibility(View.GONE);

        receiverNameView.setText(null);
        receiverNumberView.setText(null);

        moneyEditText.setText("");
    }

    /**
     * Hides the button with INVISIBLE rather than GONE, so it keeps its space in the layout, and
     * writes the visibility only when it actually changes.
     */
    public final void setDeleteButtonVisible(boolean visible) {
        if (visible) {
            if (deleteButton.getVisibility() != View.VISIBLE) {
                deleteButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (deleteButton.getVisibility() != View.INVISIBLE) {
                deleteButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Keeps the transfer button's enabled state in step with the policy check box; because a
     * disabled view gets no clicks, the transfer branch of onViewClick only runs while the box is
     * checked.
     */
    public final void setPolicyChecked(boolean checked) {
        policyCheckBox.setChecked(checked);
        requestTransferView.setEnabled(checked);
    }

    /**
     * Needs bindViews to have run first, because it uses the bound fields. Every click goes to the
     * single clickListener. The amount field also gets four handlers: a callback with the typed
     * text and its numeric value for updateAmountState, an Enter-key handler, a text watcher that
     * shows or hides the delete button, and a focus listener that redraws the border.
     */
    public final void bindClickListeners(View root) {
        maskingLayout.setOnClickListener(clickListener);
        root.findViewById(R.id.remittance_guide_btn).setOnClickListener(clickListener);
        root.findViewById(R.id.receiver_manual_edit_btn).setOnClickListener(clickListener);
        addressBookButton.setOnClickListener(clickListener);
        receiverNameView.setOnClickListener(clickListener);
        receiverNumberView.setOnClickListener(clickListener);
        root.findViewById(R.id.receiver_noti_ll).setOnClickListener(clickListener);

        root.findViewById(R.id.select_card_layout).setOnClickListener(clickListener);
        changeCardLayout.setOnClickListener(clickListener);

        root.findViewById(R.id.request_transfer_tv).setOnClickListener(clickListener);

        deleteButton.setOnClickListener(clickListener);

        root.findViewById(R.id.policy_check_layout).setOnClickListener(clickListener);
        root.findViewById(R.id.policy_title_layout).setOnClickListener(clickListener);
        root.findViewById(R.id.policy_arrow_iv).setOnClickListener(clickListener);

        moneyEditText.setTextHint((amount, currency) -> updateAmountState(amount, currency));
        moneyEditText.setOnKeyListener((v, keyCode, event) -> onAmountKey(v, keyCode, event));

        moneyEditText.addTextChangedListener(new TextWatcher() {
            @Override public void afterTextChanged(Editable s) {
                // Any text at all, including a lone zero, counts as text here, so the delete
                // button shows.
                boolean hasText = !TextUtils.isEmpty(s.toString());
                setDeleteButtonVisible(hasText);
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        moneyEditText.setOnFocusChangeListener((v, hasFocus) -> this.onAmountFocusChanged(v, hasFocus));
    }

    /**
     * This lambda is created when the fragment is constructed, but it only calls onViewClick once
     * a click arrives.
     */
    public View.OnClickListener clickListener = v -> onViewClick(v);

    /**
     * Compares the entered value with the presenter's remaining amount. For example, with 50000
     * remaining and 60000 typed, the maximum-amount text turns red and the field gets the
     * red-bordered background; at 50000 or less the text is black and the border uses the theme
     * colour with a stroke width of 1.
     */
    public final void updateAmountState(String amount, int currency) {
        if (currency > cardBalancePresenter.getRemain()) {
            maxAmountAlertIcon.setVisibility(View.VISIBLE);
            maxAmountView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ff4155));

            inputMoneyLayout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12);
        } else {
            maxAmountAlertIcon.setVisibility(View.GONE);
            maxAmountView.setTextColor(ContextCompat.getColor(getContext(), R.color.c_000000));

            inputMoneyLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
            ThemeTintKt.setBackgroundStroke(inputMoneyLayout, 1.0f);
        }
    }

    /**
     * Handles only the key-down of Enter: it hides the keyboard and returns true so the field does
     * not process that key. Every other key and every key-up returns false and passes through.
     */
    public final boolean onAmountKey(View v, int keycode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keycode) {
                case KeyEvent.KEYCODE_ENTER: {
                    CommonUtil.hideKeyboardForView(moneyEditText);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * On gaining focus it applies the same red-or-theme rule as updateAmountState. On losing focus
     * the border turns grey whatever the amount.
     */
    public final void onAmountFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            if (moneyEditText.getCurrency() > cardBalancePresenter.getRemain()) {
                inputMoneyLayout.setBackgroundResource(R.drawable.rectangle_ffffff_ff364b_1_all_12);
            } else {
                inputMoneyLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
                ThemeTintKt.setBackgroundStroke(inputMoneyLayout, 1.0f);
            }
        } else {
            inputMoneyLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12);
        }
    }

    public final void onViewClick(View view) {
        if (view.getId() == R.id.remittance_guide_btn) {
            clearCurrentFocus();

            ActivityUtil.openWebView(getActivity(),
                    "https://guide.example/guide/transfer?aspId=000140000000000",
                    TransitionType.RIGHT, -1, false
            );
        } else if (view.getId() == R.id.transfer_disable_masking_layout) {
            clearCurrentFocus();

            // A checked toggle means the full number is showing, so the number is masked again at
            // once. Showing it requires a password check under request code 1209, and only a
            // RESULT_OK there checks the toggle and unmasks the number.
            if (maskingToggle.isChecked()) {
                maskingToggle.setChecked(false);
                cardBalancePresenter.maskingCardNumber();
            } else {
                ActivityUtil.openCheckPassword(getActivity(), 1209);
            }
        } else if (view.getId() == R.id.receiver_address_book_btn || view.getId() == R.id.receiver_name_tv ||
                view.getId() == R.id.receiver_number_tv || view.getId() == R.id.receiver_noti_ll) {
            clearCurrentFocus();

            // All four receiver views lead here. READ_CONTACTS is asked for each time; if granted,
            // the presenter starts contact selection, otherwise an alert explains the denial.
            requestContactPermission(new String[] {
                    Manifest.permission.READ_CONTACTS,
            }, granted -> {
                if (granted) {
                    cardBalancePresenter.selectContact();
                } else {
                    mainPresenter.showAlert(getContext().getString(R.string.alert1_318_title),
                            getContext().getString(R.string.alert1_318_message));
                }
            });
        } else if (view.getId() == R.id.receiver_manual_edit_btn) {
            clearCurrentFocus();

            // The dialog's callback returns applyReceiver's result, so invalid input is rejected
            // through the same checks. The dialog opens pre-filled with the receiver currently
            // shown, or empty after resetReceiver.
            RemittanceEnterContactDialog remittanceEnterContactDialog = new RemittanceEnterContactDialog(getContext(), (name, mobileNumber) -> {
                return applyReceiver(name, mobileNumber);
            });
            remittanceEnterContactDialog.setCancelable(false);
            remittanceEnterContactDialog.setInitialName(receiverNameView.getText().toString());
            remittanceEnterContactDialog.setInitialMobileNumber(
                    PhoneNumberFormatter.normalize(receiverNumberView.getText().toString()));
            remittanceEnterContactDialog.show();
        } else if (view.getId() == R.id.delete_button) {
            // After setText the button is hidden with GONE, and it stays hidden until the next
            // text change lets the watcher show it again. Focus and the keyboard only return when
            // there is something left to send.
            moneyEditText.setText(getString(R.string.default_zero));
            moneyEditText.setSelection(moneyEditText.length());
            deleteButton.setVisibility(View.GONE);
            if (cardBalancePresenter.getRemain() > 0) {
                moneyEditText.setSelection(moneyEditText.getText().length());
                CommonUtil.focusAndShowKeyboard(moneyEditText);
            }
        } else if (view.getId() == R.id.change_favorite_card_ll) {
            clearCurrentFocus();

            cardBalancePresenter.changeCard();
        } else if (view.getId() == R.id.policy_check_layout) {
            clearCurrentFocus();

            // Goes through setPolicyChecked so the transfer button's enabled state follows the
            // box.
            setPolicyChecked(!policyCheckBox.isChecked());
        } else if (view.getId() == R.id.policy_title_layout || view.getId() == R.id.policy_arrow_iv) {
            clearCurrentFocus();

            // Opens a bundled consent page from the app's assets under the policy title.
            ActivityUtil.startPolicyUrl(getActivity(),
                    "file:///android_asset/remittance/송금 서비스 이용을 위한 개인정보 수집·이용 동의서.html",
                    getString(R.string.remittance_policy_title));
        } else if (view.getId() == R.id.request_transfer_tv) {
            clearCurrentFocus();

            // No checks happen here: with no receiver set, the name is null and the digits are
            // empty. The balance is passed as the text currently shown, not as a number.
            cardBalancePresenter.transferMoney(
                    receiverName,
                    getReceiverPhoneDigits(),
                    moneyEditText.getCurrency(),
                    cardBalanceView.getText().toString(),
                    false
            );
        }
    }

    /**
     * Callback of the contact chooser: null restarts selection through the presenter, and anything
     * else is run through applyReceiver's checks.
     */
    public final void onContactSelected(PhoneBookData data) {
        if (data == null) {
            cardBalancePresenter.selectContact();
        } else {
            applyReceiver(data.getName(), data.getPhoneNumber());
        }
    }

    /**
     * On success it opens the message screen with the amount as a decimal string. On failure it
     * asks for the password under request code 1092, and a RESULT_OK there makes the presenter
     * send the money. It returns null because the Kotlin listener expects Unit.
     */
    public final Unit onConfirmResult(String name, String number, long amount, Dialog dialog,
                                      Integer resultCode, Boolean success) {
        if (success) {
            ActivityUtil.openRemittanceSendMessage(getActivity(),
                    name, number, Long.toString(amount), MoneyType.BALANCE
            );
        } else {
            ActivityUtil.openCheckPassword(getActivity(), 1092);
        }
        return null;
    }

    /**
     * Reads the contact the picker returned, using the first row of its URI. If reading the id or
     * the display name throws, it logs the URI and the error, closes the cursor and returns with
     * the receiver unchanged. It then reads all phone rows for that contact id.
     */
    public final void onContactPicked(Intent data) {
        String name = null;
        String number = null;

        Cursor cursor;

        Uri uri = data.getData();
        cursor = getActivity().getContentResolver().query(uri,null,null,null,null);
        if (cursor == null) {
            return;
        }

        if (cursor.moveToFirst()) {
            String id = null;
            try {
                id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            } catch (Exception e) {
                KonaLog.d(logTag,"uri : " + uri.toString());
                KonaLog.e(e,logTag);
                cursor.close();
                return;
            }

            try {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            } catch (Exception e) {
                KonaLog.d(logTag,"uri : " + uri.toString());
                KonaLog.e(e,logTag);
                cursor.close();
                return;
            }
            // Long names are cut to their first 50 characters, so a 60-character name keeps
            // characters 0 to 49.
            if (name != null && name.length() > 50) name = name.substring(0,50);

            Cursor phoneCursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[] { id }, null);

            contacts.clear();
            if (phoneCursor != null && phoneCursor.moveToFirst()) {
                // Starts as the first phone number even if it is not a valid mobile. The loop then
                // overwrites it with each valid one, so it ends as the last valid number, or as
                // the first number when none is valid, which applyReceiver then rejects with an
                // alert.
                number = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                for (int i = 0; i < phoneCursor.getCount(); i++) {
                    String currNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    if (MoneyDateFormatter.isValidMobile(PhoneNumberFormatter.normalize(currNumber))) {
                        contacts.add(new PhoneBookData(false, name, currNumber));
                        number = currNumber;
                    }

                    phoneCursor.moveToNext();
                }
            } else {
                // A contact with no phone rows gives an empty number, and applyReceiver turns that
                // into the empty-input alert.
                number = "";
            }
            if (phoneCursor != null) phoneCursor.close();

            // The deduplicated list decides the path: more than one entry opens a chooser with the
            // first entry preselected; otherwise the name and number found above go straight to
            // applyReceiver.
            ArrayList<PhoneBookData> validContactList = CommonUtil.removeDuplicatePhones(contacts);

            if (validContactList.size() > 1) {
                validContactList.get(0).setSelected(true);

                final RemittanceSelectContactDialog recentDialog1 = new RemittanceSelectContactDialog(getContext(),
                        validContactList, (data1) -> { onContactSelected(data1); });
                recentDialog1.setCancelable(false);
                recentDialog1.setSelectContents(getString(R.string.remittance_title));
                recentDialog1.show();
            } else {
                applyReceiver(name, number);
            }
        }

        // Reached when no exception occurred, including when the picker URI returned no rows.
        cursor.close();
    }

    /**
     * Turns the library's granted and denied callbacks into one boolean for the stored listener.
     */
    private void requestContactPermission(String[] permissions, PermissionListener permissionListener) {
        permissionCallback = permissionListener;

        TedPermission.with(getContext())
                .setPermissionListener(new com.gun0912.tedpermission.PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        permissionCallback.onPermissionGranted(true);
                    }

                    @Override
                    public void onPermissionDenied(List<String> deniedPermissions) {
                        permissionCallback.onPermissionGranted(false);
                    }
                })
                .setPermissions(permissions)
                .check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onContactPicked(data);
            }
        } else if (requestCode == 1091) {
            if (resultCode == Activity.RESULT_OK) {
                cardBalancePresenter.loadSelectedPrepaidCardData();
            }
        } else if (requestCode == 1209) {
            if (resultCode == Activity.RESULT_OK) {
                maskingToggle.setChecked(true);
                cardBalancePresenter.unmaskingCardNumber();
            }
        } else if (requestCode == 1092) {
            if (resultCode == Activity.RESULT_OK) {
                cardBalancePresenter.sendGiftMoney(MoneyType.BALANCE);
            }
        } else if (requestCode == 1093) {
            resetReceiver();
        } else if (requestCode == 1094) {
            // For 1094 it is a non-OK result that reopens the confirmation, with autoSelect set to
            // true and the current receiver and amount.
            if (resultCode != Activity.RESULT_OK) {
                showRemittanceConfirmDialog(receiverName, getReceiverPhoneDigits(), moneyEditText.getCurrency(), true);
            }
        } else if (requestCode == 1095) {
            cardBalancePresenter.initData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setPresenter(RemittanceMainContract.Presenter presenter) {
        // Must be called before onCreateView, which passes this presenter into the card-balance
        // presenter it creates.
        mainPresenter = presenter;
    }

    public void setPresetCardId(String cardId) {
        presetCardId = cardId;
    }

    /**
     * Applies theme tints to the toggle, the check box and the transfer button; it needs the
     * fields that bindViews fills.
     */
    private void initViewStates() {
        ThemeTintKt.tintToggleButton(maskingToggle);
        ThemeTintKt.tintCheckBox(policyCheckBox);
        ThemeTintKt.tintViewStateSelected(requestTransferView, true, 0.4f);
    }

    /**
     * Fills every view field from the inflated layout; the other setup methods and all presenter
     * callbacks depend on it running first.
     */
    public final void bindViews(View root) {
        maskingLayout = root.findViewById(R.id.transfer_disable_masking_layout);
        maskingToggle = root.findViewById(R.id.transfer_disable_masking_btn);

        receiverDisplayLayout = root.findViewById(R.id.receiver_display_layout);
        receiverLabelView = root.findViewById(R.id.receiver_label_tv);
        addressBookButton = root.findViewById(R.id.receiver_address_book_btn);
        receiverNameView = root.findViewById(R.id.receiver_name_tv);
        receiverNumberView = root.findViewById(R.id.receiver_number_tv);

        holdingAmountView = root.findViewById(R.id.holdingAmountView);

        transferLimitLayout = root.findViewById(R.id.money_transfer_limit_layout);
        transferLimitView = root.findViewById(R.id.money_transfer_limit_tv);

        inputMoneyLayout = root.findViewById(R.id.money_transfer_input_money_layout);
        deleteButton = root.findViewById(R.id.delete_button);

        moneyEditText = root.findViewById(R.id.transfer_money_et);

        transferAmountLayout = root.findViewById(R.id.transfer_amount_ll);
        maxAmountAlertIcon = root.findViewById(R.id.max_transfer_amount_alert_iv);
        maxAmountLayout = root.findViewById(R.id.max_transfer_amount_ll);
        maxAmountView = root.findViewById(R.id.max_transfer_amount_tv);
        emptyAmountLayout = root.findViewById(R.id.empty_transfer_amount_ll);

        selectCardNameView = root.findViewById(R.id.select_card_name_tv);
        selectCardNumberView = root.findViewById(R.id.select_card_number_tv);
        cardBalanceView = root.findViewById(R.id.card_balance_tv);

        changeCardLayout = root.findViewById(R.id.change_favorite_card_ll);
        selectCardLayout = root.findViewById(R.id.select_card_layout);
        noSelectCardLayout = root.findViewById(R.id.no_select_card_layout);

        policyCheckBox = root.findViewById(R.id.policy_check_iv);
        requestTransferView = root.findViewById(R.id.request_transfer_tv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_remittance_card_balance, container, false);

        // Views are bound before tinting and listeners because both use the fields. The presenter
        // is created next and initData comes last, so its callbacks find every view ready.
        bindViews(root);
        initViewStates();
        bindClickListeners(root);

        cardBalancePresenter = new RemittanceCardBalanceFragPresenter(getActivity(), this, mainPresenter);
        cardBalancePresenter.initData(presetCardId);

        return root;
    }

    @Override
    public void onDestroyView() {
        // The presenter is made with the view, so it lets go of its requests and references with it.
        cardBalancePresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void setOptionCardInfo(PrepaidCardDetailInfoData option) {
        if (getActivity() == null) return;

        if (option == null) {
            maskingLayout.setVisibility(View.GONE);
            selectCardLayout.setVisibility(View.GONE);
            changeCardLayout.setVisibility(View.GONE);
            noSelectCardLayout.setVisibility(View.VISIBLE);
        } else {
            cardBalanceView.setVisibility(View.VISIBLE);
            selectCardLayout.setVisibility(View.VISIBLE);
            changeCardLayout.setVisibility(View.VISIBLE);
            noSelectCardLayout.setVisibility(View.GONE);

            maskingToggle.setChecked(false);

            WalletDisplayCardData data = new WalletDisplayCardData(option, false);

            selectCardNameView.setText(data.getDisplayServiceName());
            if (data.isBasic()) {
                selectCardNumberView.setVisibility(View.GONE);
                selectCardNumberView.setText("");
                maskingLayout.setVisibility(View.GONE);
            } else {
                selectCardNumberView.setVisibility(View.VISIBLE);
                selectCardNumberView.setText(data.getDisplayMaskingCardNumber());
                maskingLayout.setVisibility(View.VISIBLE);
            }

            // The shown balance leaves out the held amount: a balance of 100000 with 30000 held
            // displays 70000, and the holding note appears only when something is held.
            cardBalanceView.setText(MoneyDateFormatter.formatWonInt(data.getBalance() - data.getHoldingAmt()));

            if (data.getHoldingAmt() > 0) {
                holdingAmountView.setVisibility(View.VISIBLE);
            } else {
                holdingAmountView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        resetReceiver();
        setPolicyChecked(false);

        cardBalancePresenter.initData();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void checkTransfer(
            GiftMoneyUseData giftMoneyData
    ) {
        if (getActivity() == null) return;

        if (giftMoneyData != null) {
            onceLimit = giftMoneyData.getLimit().getOnce();
            dayLimit = giftMoneyData.getLimit().getDay();
            monthLimit = giftMoneyData.getLimit().getMonth();

            StringBuilder builder = new StringBuilder();
            if (onceLimit > 0) {
                builder.append(getString(R.string.remittance_send_limit_once,
                        MoneyDateFormatter.formatWonManUnitLong(onceLimit))
                );
            }
            if (dayLimit > 0) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append(", ");
                }
                builder.append(getString(R.string.remittance_send_limit_day,
                        MoneyDateFormatter.formatWonManUnitLong(dayLimit))
                );
            }
            if (monthLimit > 0) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append(", ");
                }
                builder.append(getString(R.string.remittance_send_limit_month,
                        MoneyDateFormatter.formatWonManUnitLong(monthLimit))
                );
            }

            transferLimitLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(builder)) {
                transferLimitView.setText(getString(R.string.remittance_send_limit_body,
                        builder.toString())
                );
            } else {
                transferLimitView.setText(getString(R.string.remittance_send_limit_body,
                        getString(R.string.remittance_send_unlimit))
                );
            }
        } else {
            transferLimitLayout.setVisibility(View.INVISIBLE);
        }

        long remainAmount = cardBalancePresenter.getRemain();

        // Nothing left to send disables the amount field and swaps the maximum-amount row for the
        // empty-amount row.
        if (remainAmount <= 0) {
            moneyEditText.setEnabled(false);

            maxAmountLayout.setVisibility(View.GONE);
            emptyAmountLayout.setVisibility(View.VISIBLE);
        } else {
            moneyEditText.setEnabled(true);
            moneyEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            moneyEditText.setHint(R.string.remittance_send_input_guide);

            maxAmountLayout.setVisibility(View.VISIBLE);
            emptyAmountLayout.setVisibility(View.GONE);
        }

        // A remaining amount of exactly 1000000000 hides the whole amount row; any other value
        // shows it formatted in won.
        if (remainAmount == 1000000000) {
            transferAmountLayout.setVisibility(View.GONE);
        } else {
            transferAmountLayout.setVisibility(View.VISIBLE);
            maxAmountView.setText(MoneyDateFormatter.formatWonAmount(remainAmount));
        }
    }

    @Override
    public void showRemittanceConfirmDialog(String name, String number, long amount, boolean autoSelect) {
        if (getActivity() == null) return;

        new RemittanceConfirmDialog.Builder(getContext())
                .setName(name)
                .setNumber(number)
                .setBalane(amount)
                .setAutoSelect(autoSelect)
                .setMoneyType(MoneyType.BALANCE)
                .setCancelable(false)
                .setCompleteListener((dialog, resultCode, success) -> {
                            return onConfirmResult(name, number, amount, dialog, resultCode, success);
                        }
                ).show();
    }

    @Override
    public void displayCardNumber(boolean changed, String maskingCardNumber) {
        maskingToggle.setChecked(changed);
        selectCardNumberView.setText(maskingCardNumber);
    }
}
