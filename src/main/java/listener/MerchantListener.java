package listener;

import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

/** The rows of the regular-merchant list report through this. */
public interface MerchantListener {
    void onMerchantClick(RegularDiscountMerchantData merchant);

    void onRegisterClick();

    void onEmptyList();

    void onSummaryRequested();
}
