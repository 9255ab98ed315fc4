package contract;

import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.List;

/** The two roles the regular-merchant list adapter plays for its presenter. */
public interface MerchantAdapterContract {

    interface View {
        void notifyAdapter();
    }

    interface Model {
        /** The registered merchants and the most the policy allows. */
        void setMerchants(List<RegularDiscountMerchantData> merchants, int maxMerchants);
    }
}
