package contract;

import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

/** Loads the card's regular-discount policy and registered merchants for the list screen. */
public interface MainPresenter {
    void init();

    void selectMerchant(RegularDiscountMerchantData merchant);

    void destroy();
}
