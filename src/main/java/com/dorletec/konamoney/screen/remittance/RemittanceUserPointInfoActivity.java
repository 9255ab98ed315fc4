/*
 * Fills an info screen about sending and receiving user points, substituting the environment name
 * into its headers and messages. The limit notice is built from the limit_once, limit_day and
 * limit_month intent extras, using the same rules as the send screen's limit row. The base
 * activity gets its binding from createBinding, a right-side transition and a close-only toolbar
 * from the overrides here.
 */
package com.dorletec.konamoney.screen.remittance;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.binding.RemittanceUserPointInfoBinding;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;
import com.dorletec.konamoney.enums.HeaderMenuType;
import com.dorletec.konamoney.enums.TransitionType;
import com.dorletec.konamoney.screen.BaseActivity;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.MoneyDateFormatter;

public class RemittanceUserPointInfoActivity extends BaseActivity {

    @Override
    public RemittanceUserPointInfoBinding createBinding() {
        return RemittanceUserPointInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle10(getString(R.string.remittance_info_user_cash_title));
        // Runs after super.onCreate, since every view it fills is looked up by id.
        bindInfoContents();
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.RIGHT;
    }

    @Override
    public HeaderMenuType getToolbarType() {
        return HeaderMenuType.ONLY_CLOSE;
    }

    private void bindInfoContents() {
        String envName = EnvAccess.getEnvName();
        ((CustomInfoContentsView)findViewById(R.id.remittance_info_user_cash_msg_tv))
                .setFormattedContents(getString(R.string.remittance_info_user_cash_msg_2), envName, EnvAccess.getEnvValue());

        ((TextView)findViewById(R.id.remittance_info_user_cash_send_header_tv))
                .setText(getString(R.string.remittance_info_user_cash_send_header, envName));

        ((TextView)findViewById(R.id.remittance_info_user_cash_receive_header_tv))
                .setText(getString(R.string.remittance_info_user_cash_receive_header, envName));

        ((CustomInfoContentsView)findViewById(R.id.remittance_info_user_cash_receive_msg1_tv))
                .setFormattedContents(getString(R.string.remittance_info_user_cash_receive_msg1_2));

        ((CustomInfoContentsView)findViewById(R.id.remittance_info_user_cash_notice_msg1_tv))
                .setHtmlContentsData(getString(R.string.remittance_info_user_cash_notice_msg1, envName));

        ((CustomInfoContentsView)findViewById(R.id.remittance_info_user_cash_notice_msg2_tv))
                .setHtmlContentsData(getString(R.string.remittance_info_user_cash_notice_msg2, envName));

        // A missing extra reads as 0 and, like any value of zero or less, leaves its limit out of
        // the notice.
        long limitOnce = getIntent().getLongExtra("limit_once", 0);
        long limitDay = getIntent().getLongExtra("limit_day", 0);
        long limitMonth = getIntent().getLongExtra("limit_month", 0);

        StringBuilder builder = new StringBuilder();

        if (limitOnce > 0) {
            // The amount is the label's format argument, as the remittance screens pass it.
            builder.append(getString(R.string.remittance_send_limit_once, MoneyDateFormatter.formatWonManUnitLong(limitOnce)));
        }

        if (limitDay > 0) {
            if (!TextUtils.isEmpty(builder)) builder.append(", ");
            builder.append(getString(R.string.remittance_send_limit_day, MoneyDateFormatter.formatWonManUnitLong(limitDay)));
        }

        if (limitMonth > 0) {
            if (!TextUtils.isEmpty(builder)) builder.append(", ");
            builder.append(getString(R.string.remittance_send_limit_month, MoneyDateFormatter.formatWonManUnitLong(limitMonth)));
        }

        CustomInfoContentsView msg3View = findViewById(R.id.remittance_info_user_cash_notice_msg3_tv);
        // With no positive limit the notice uses the variant that takes no argument; otherwise the
        // joined parts fill the other one. For limit_once 100000 alone, only the once part is
        // passed.
        if (TextUtils.isEmpty(builder)) {
            msg3View.setFormattedContents(getString(R.string.remittance_info_notice_msg3_2));
        } else {
            msg3View.setFormattedContents(getString(R.string.remittance_info_notice_msg3, builder));
        }
    }
}
