package contract;

import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.List;

/** The regular-merchant list screen, as its presenter reports to it. */
public interface MainView {
    /** The user picked one of the registered merchants. */
    void onMerchantSelected(RegularDiscountMerchantData merchant);

    /** The card's discount policy and its registered merchants were loaded (either may be null). */
    void onPolicyLoaded(DiscountPolicyData policy, List<RegularDiscountMerchantData> merchantlist);
}
