package contract;

import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;

/** The regular-merchant registration screen, as its presenter reports to it. */
public interface RegistView {
    /** A merchant was registered (or replaced one). */
    void onRegistClick();

    /** One more merchant is registered on the card. */
    void onCountIncremented();

    /**
     * The discount of the chosen merchant was found: the user is to confirm it. Only the merchant
     * of listType is given, the other is null.
     */
    void onMerchantConfirmRequested(DiscountMerchantByLastData lastMerchant, DiscountMerchantByVisitData visitMerchant,
                                    MerchantListType listType, DiscountBasicPolicyData policy);
}
