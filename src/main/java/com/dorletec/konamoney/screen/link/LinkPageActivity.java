/*
 * Acts as a pass-through screen: it reads a code from the launching intent, opens the matching
 * destination and closes itself, with no toolbar and no transition.
 */
package com.dorletec.konamoney.screen.link;

import android.os.Bundle;

import app.binding.LinkPageBinding;

import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseExActivity;
import com.dorletec.konamoney.util.ActivityUtil;

public class LinkPageActivity extends BaseExActivity {
    public String linkPageData;

    @Override
    public LinkPageBinding createBinding() {
        return LinkPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.NONE;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.EXCLUDE_ALL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        linkPageData = getIntent().getStringExtra("link_page_data");

        // The codes map to "1" card registration gate, "2" wallet, "3" just close, "4" coupon list
        // and "5" notice main; any other code opens nothing and leaves this screen open.
        if(linkPageData.equals("1")) {
            finishWithHome();
        } else if(linkPageData.equals("2")) {
            ActivityUtil.openMyWallet(this,"");
            finish();
        } else if(linkPageData.equals("3")) {
            finish();
        } else if(linkPageData.equals("4")) {
            ActivityUtil.openCouponList(this, 0, false);
            finish();
        } else if(linkPageData.equals("5")) {
            ActivityUtil.openNoticeMain(this);
            finish();
        }
    }

    private void finishWithHome() {
        // finish runs after the next screen is started, so this screen does not stay on the back
        // stack.
        ActivityUtil.startCardRegistrationGate(this,true,false,true,false);
        finish();
    }

}
