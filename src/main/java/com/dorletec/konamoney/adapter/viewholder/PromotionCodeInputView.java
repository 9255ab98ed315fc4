/*
 * Builds the promotion code input page, inflating its layout and adding it to the given parent
 * inside the constructor, so getRootView() returns a view that already has a parent and adding it
 * again would throw. The edit text mirrors focus into its selected state and hides the keyboard on
 * the done action. getInputText and clearText read and reset the entered code.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EnvAccess;

public class PromotionCodeInputView
{
    public View rootView;
    public EditText promotionCodeEditText;
    public TextView promotionContentTextView;

    public PromotionCodeInputView(Context context, ViewGroup parentViewGroup)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.item_viewpager_signup_promotion_code, parentViewGroup, false);
        promotionCodeEditText = rootView.findViewById(R.id.promotion_code_et);
        promotionCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChanged(v, hasFocus);
        });

        // The keyboard shows a done key, whose action onEditorAction handles by hiding the
        // keyboard.
        promotionCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        promotionCodeEditText.setOnEditorActionListener((v, actionId, event) -> {
            return onEditorAction(v, actionId, event);
        });

        promotionContentTextView = rootView.findViewById(R.id.tvPromotionContent2);
        promotionContentTextView.setText(context.getString(R.string.regist_02_n_promotion_content_02, EnvAccess.combineStrings(context.getString(R.string.eul), context.getString(R.string.reul))));

        parentViewGroup.addView(rootView);
    }

    public void hideKeyboard() {
        // Focus is cleared first so onFocusChanged drops the selected state along with the
        // keyboard.
        promotionCodeEditText.clearFocus();
        CommonUtil.hideKeyboardForView(promotionCodeEditText);
    }

    public void clearText() {
        // setText(null) leaves an empty text, so getInputText then returns "" rather than failing.
        promotionCodeEditText.setText(null);
    }

    public String getInputText() {
        return promotionCodeEditText.getText().toString();
    }

    public View getRootView() {
        return rootView;
    }

    public final void onFocusChanged(View v, boolean hasFocus) {
        // Selected is true only while the field has focus, so anything styled on the selected
        // state follows the focus.
        promotionCodeEditText.setSelected(hasFocus);
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
        }
        // Returning false leaves the action unconsumed, so the default handling of the done action
        // still runs after the keyboard is hidden.
        return false;
    }


}
