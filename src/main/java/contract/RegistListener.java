package contract;

import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;

/** The merchant the user tapped in one of the registration screen's lists. */
public interface RegistListener {
    void onVisitMerchantSelected(DiscountMerchantByVisitData merchant);

    void onLastMerchantSelected(DiscountMerchantByLastData merchant);
}
