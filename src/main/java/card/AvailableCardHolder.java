/*
 * A lazily created singleton that holds one merchant card. It hands card lists to
 * MerchantAvailableCardDataManager for prioritizing, either as passed or after taking out a BASIC
 * prepaid card.
 */
package card;

import com.dorletec.konamoney.util.card.MerchantAvailableCardDataManager;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;

import java.util.List;

public class AvailableCardHolder {

    public static AvailableCardHolder instance;
    /**
     * Public and null at start, and getCard returns it unchanged, so callers must handle null
     * until something assigns it.
     */
    public MerchantAvailableCardData card = null;

    public static AvailableCardHolder getInstance() {
        if (instance == null) {
            instance = new AvailableCardHolder();
        }
        return instance;
    }

    public MerchantAvailableCardData getCard() {
        return card;
    }

    /**
     * Returns the cards in favorite order (favorite card first); the caller's list is not changed.
     */
    public List<MerchantAvailableCardData> reorderFavoriteCardData(List<MerchantAvailableCardData> cards) {
        return MerchantAvailableCardDataManager.Companion.getInstance().prioritizeMerchantCards(cards);
    }

    /**
     * Changes the caller's list in place, so that list must allow removal. Only the first BASIC
     * card goes, and the break right after it means removing while indexing cannot skip an
     * element. For example, [BASIC, X, BASIC] becomes [X, BASIC] before prioritizing.
     */
    public List<MerchantAvailableCardData> filterNonBasicCards(List<MerchantAvailableCardData> cards) {
        // Drop the first BASIC prepaid card, if any
        for (int i = 0; i < cards.size(); i++) {
            var item = cards.get(i);

            if (item.getPrepaidType() == PrepaidServiceType.BASIC) {
                cards.remove(item);
                break;
            }
        }
        return MerchantAvailableCardDataManager.Companion.getInstance().prioritizeMerchantCards(cards);
    }
}
