/*
 * Builds the discount confirmation dialog from values the constructor only stores: onCreate sets
 * the layout, picks the title from the list type, fills the merchant name and the formatted
 * discount, and wires the two buttons. A null merchant or policy leaves its text empty rather than
 * failing.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shows the chosen merchant, the list it was chosen from and the discount it would get; confirming
 * runs onConfirm. registeredIds (the merchants the card has registered) is taken as the caller
 * passes it.
 */
public class DiscountConfirmDialog extends Dialog {

    private final DiscountMerchantBaseData merchant;
    private final MerchantListType listType;
    private final DiscountPolicyData policy;
    private final Runnable onConfirm;

    public DiscountConfirmDialog(Context context, DiscountMerchantBaseData merchant, MerchantListType listType,
                                 DiscountPolicyData policy, List<String> registeredIds, Runnable onConfirm) {
        super(context);
        this.merchant = merchant;
        this.listType = listType;
        this.policy = policy;
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView on the next line; Android
        // throws if a window feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title uses the second tab's string only for LAST and the first tab's for every other
        // type. The discount value is formatted with grouping and at most two decimals, so 1234.5
        // shows as "1,234.5" and 10.0 as "10", and it is passed to the string together with its
        // value type.
        setContentView(R.layout.dialog_discount_confirm);

        ((TextView) findViewById(R.id.tvTitle)).setText(getContext().getString(
                listType == MerchantListType.LAST ? R.string.frequenter_02_tab2 : R.string.frequenter_02_tab1));
        ((TextView) findViewById(R.id.tvMerchantName)).setText(merchant != null ? merchant.getMerchantName() : "");
        ((TextView) findViewById(R.id.tvDiscount)).setText(policy == null ? "" : getContext().getString(
                R.string.frequenter_02_discount, new DecimalFormat("#,##0.##").format(policy.getDiscountValue()),
                policy.getDiscountValueType()));

        // The dialog is dismissed before onConfirm runs, so it closes even if the callback opens
        // another screen or throws; a null onConfirm just closes it.
        findViewById(R.id.btnPositive).setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) onConfirm.run();
        });
        findViewById(R.id.btnNegative).setOnClickListener(v -> dismiss());
    }
}
