/*
 * A menu header block with card management, my info, login and signup entries. A single click
 * listener maps the tapped view's id to one callback method, and a tap does nothing while no
 * callback is set. setLogoutStatus switches the block to its logged-out layout and shows the
 * signup entry only when the member repository has no login history for the context. The card
 * count starts at zero.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;

public class CustomMenuInfoView extends LinearLayout {

    public interface OnMenuInfoCallback {
        void onManagementCardClicked();
        void onMyInfoClicked();
        void onLoginClicked();
        void onSignupClicked();
    }

    public LinearLayout loginLinearLayout;
    public LinearLayout managementCardLayout;
    public TextView cardCountView;

    public TextView myInfoView;

    public LinearLayout loginLayout;
    public CustomTextView signupView;

    public LinearLayout logoutLayout;

    /**
     * Optional: every dispatch in clickListener checks it for null first.
     */
    public OnMenuInfoCallback callback;

    public CustomMenuInfoView(Context context) {
        super(context);
        initView(context);
    }

    public CustomMenuInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomMenuInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_menu_info, this, true);

        loginLinearLayout = (LinearLayout) findViewById(R.id.baseLogin_linearLayout);
        managementCardLayout = (LinearLayout) findViewById(R.id.baseManagementCard_linearLayout);
        cardCountView = (TextView) findViewById(R.id.baseCardCount_textView);
        myInfoView = (TextView) findViewById(R.id.baneMyInfo_textView);

        loginLayout = (LinearLayout) findViewById(R.id.baseLogin_layout);
        signupView = (CustomTextView) findViewById(R.id.baseSignup_textView);
        logoutLayout = (LinearLayout) findViewById(R.id.baseLogout_linearLayout);

        managementCardLayout.setOnClickListener(clickListener);
        myInfoView.setOnClickListener(clickListener);

        loginLayout.setOnClickListener(clickListener);
        signupView.setOnClickListener(clickListener);
        // This button is not kept in a field; it and loginLayout both lead to onLoginClicked.
        findViewById(R.id.login_button).setOnClickListener(clickListener);

        // Shows a count of zero until a caller supplies the real number.
        setCardCount(0);
    }

    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.baseManagementCard_linearLayout) {
                if (callback != null) {
                    callback.onManagementCardClicked();
                }
            } else if (v.getId() == R.id.baneMyInfo_textView) {
                if (callback != null) {
                    callback.onMyInfoClicked();
                }
            } else if (v.getId() == R.id.baseLogin_layout || v.getId() == R.id.login_button) {
                if (callback != null) {
                    callback.onLoginClicked();
                }
            } else if (v.getId() == R.id.baseSignup_textView) {
                if (callback != null) {
                    callback.onSignupClicked();
                }
            }
        }
    };

    public void setCardCount(int count) {
        // Fills the card_count string format with the number, so 3 gives that string with 3
        // substituted.
        cardCountView.setText(String.format(getContext().getString(R.string.card_count), count));
    }

    /**
     * This class sets the visibility of loginLinearLayout and logoutLayout only here, so it has no
     * method to switch back to the logged-in layout.
     */
    public void setLogoutStatus(Context context) {
        loginLinearLayout.setVisibility(View.GONE);
        logoutLayout.setVisibility(View.VISIBLE);

        // Signup is offered only on a device where no login has been recorded.
        if (MemberDataRepository.getInstance().hasLoginHistory(context)) {
            signupView.setVisibility(View.GONE);
        } else {
            signupView.setVisibility(View.VISIBLE);
        }
    }

    public void setOnMenuInfoCallback(OnMenuInfoCallback callback) {
        this.callback = callback;
    }
}
