/*
 * Shows phone-book entries in a RecyclerView so the user can pick one recipient, and reports the
 * choice through PhoneBookSelectCallback. onCreate builds the adapter from the list passed in,
 * sets a label from selectContents and the first entry's name, and wires the cancel and positive
 * buttons. Item taps go to the adapter's select method. The positive button then scans the same
 * list for an entry marked selected. Both buttons call the callback before dismissing.
 */
package com.dorletec.konamoney.screen.remittance.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.PhoneBookData;
import com.dorletec.konamoney.dialog.BaseDialog;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.screen.remittance.adapter.RemittancePhoneBookAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 송금 연락처 선택 팝업
 */
public class RemittanceSelectContactDialog extends BaseDialog {
    public interface PhoneBookSelectCallback {
        void selectPhoneBook(PhoneBookData phoneBook);
    }

    public RemittancePhoneBookAdapter adapter;
    public PhoneBookSelectCallback callback;

    public List phoneBooks;
    public RecyclerView contactRecyclerView;
    public TextView selectContentsTextView;
    public String selectContents = "";

    public RemittanceSelectContactDialog(Context context, ArrayList<PhoneBookData> phoneBooks, PhoneBookSelectCallback callback) {
        super(context);

        this.callback = callback;
        // A null list becomes an empty one, so the label's first-entry lookup and the selection
        // scan need no null checks.
        this.phoneBooks = (phoneBooks != null) ? phoneBooks : new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remittance_select_contact);
        setupViews();
        setPositiveButtonAlpha();
        bindButtons();

    }

    private void setupViews() {
        selectContentsTextView = findViewById(R.id.selectContentsTextview);

        adapter = new RemittancePhoneBookAdapter(this::onItemClicked);
        adapter.addItems(phoneBooks);

        contactRecyclerView = findViewById(R.id.recyclerView);
        contactRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contactRecyclerView.setAdapter(adapter);
        contactRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The label is built once, from selectContents and the first entry's name, if any.
        // setSelectContents has no effect after onCreate.
        String selectContentsName = String.format(getContext().getString(R.string.sendphone_select_contents_name), selectContents, phoneBooks.isEmpty() ? "" : ((PhoneBookData)phoneBooks.get(0)).getName());
        selectContentsTextView.setText(selectContentsName);
    }

    private void setPositiveButtonAlpha() {
        View positiveView = findViewById(R.id.positiveTextView);
        ThemeTintKt.setBackgroundGradientAlpha(positiveView, 1f);
    }

    public final void onItemClicked(int position) {
        adapter.select(position);
    }

    /**
     * Returns the first entry whose isSelected is true; with none selected it returns a new empty
     * PhoneBookData, so the positive button never passes null.
     */
    public final PhoneBookData getSelectedPhoneBook() {
        for (int i = 0; i < phoneBooks.size(); i++) {
            if (((PhoneBookData)phoneBooks.get(i)).isSelected()) {
                return (PhoneBookData)phoneBooks.get(i);
            }
        }

        return new PhoneBookData();
    }

    private void bindButtons() {
        findViewById(R.id.cancelTextView).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.positiveTextView).setOnClickListener(this::onPositiveClicked);
    }

    public final void onCancelClicked(View v) {
        // Null is sent only on cancel, which lets the callback tell a cancel apart from a
        // confirmed choice.
        finishWithSelection(null);
    }

    public final void onPositiveClicked(View v) {
        finishWithSelection(getSelectedPhoneBook());
    }

    public final void finishWithSelection(PhoneBookData phoneBook) {
        // The callback runs before dismiss, while the dialog is still showing.
        callback.selectPhoneBook(phoneBook);

        dismiss();
    }

    public void setSelectContents(String selectContents) {
        this.selectContents = selectContents;
    }
}
