package contract;

import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.List;

/** Lists the card's merchants and registers the one the user confirms for the regular discount. */
public interface RegistPresenter {

    /** The merchants of one list, as loaded (an empty list when none or on failure). */
    interface MerchantsLoaded {
        void onMerchantsLoaded(List<? extends DiscountMerchantBaseData> merchants);
    }

    /** Loads the card's most visited or last used merchants. */
    void loadMerchants(MerchantListType listType, PrepaidCardData prepaidCard, MerchantsLoaded callback);

    /** Asks the discount of a most-visited merchant, then the screen asks the user to confirm it. */
    void registerVisitMerchant(DiscountMerchantByVisitData merchant, MerchantListType listType, PrepaidCardData prepaidCard);

    /** Asks the discount of a last-used merchant, then the screen asks the user to confirm it. */
    void registerLastMerchant(DiscountMerchantByLastData merchant, MerchantListType listType, PrepaidCardData prepaidCard);

    /** Registers the confirmed merchant with the discount that was asked for it. */
    void registerMerchant(DiscountMerchantBaseData merchant);

    /** Replaces a registered merchant with the confirmed one (the old one is deleted first). */
    void updateMerchant(RegularDiscountMerchantData oldMerchant, DiscountMerchantBaseData merchant);

    /** The ids of the merchants already registered on the card (as the main list loaded them). */
    List<String> getMerchantList();
}
