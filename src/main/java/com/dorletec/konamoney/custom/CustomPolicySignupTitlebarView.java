package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A policy title bar of the sign-up policy list, which asks whether a mandatory policy is
 * still unagreed.
 */
public class CustomPolicySignupTitlebarView extends CustomPolicyTitlebarView {
    public CustomPolicySignupTitlebarView(Context context) {
        super(context);
    }

    public CustomPolicySignupTitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPolicySignupTitlebarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The policy must be agreed to before signing up. */
    public boolean isMandatory() {
        return required == REQUIRED.MANDATORY;
    }

    /** The user has ticked the policy. */
    public boolean isAgreed() {
        return selected;
    }
}
