/*
 * Builds the ordered card list for the wallet screen. filterCards keeps cards that pass the owner
 * test and skips completed and BASIC cards. It holds back the card whose id matches the stored
 * favorite id and sorts the rest so cards with a positive balance come first. It then puts the
 * favorite at index 0 and passes the list through CardInfoManager.filterPrepaidCards. The favorite
 * stays in favoriteCard until the next non-empty call.
 */
package app.wallet.card;

import android.text.TextUtils;

import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.data.WalletDisplayCardData;
import com.dorletec.konamoney.util.CardInfoManager;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.enums.YnStatus;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 지갑에 담긴 결제카드 리스트 정렬 
 *
 */
public class WalletCardSorter {

    /**
     * 현재 즐겨찾기 카드
     */
	public PrepaidCardData favoriteCard = null;

    /**
     * WalletCardSorter 인스턴스를 리턴한다.
     */
	public static WalletCardSorter getInstance() {
		if (instance == null) {
			instance = new WalletCardSorter();
		}

		return instance;
	}

	/**
	 * WalletCardSorter 싱글톤 인스턴스
	 */
	public static WalletCardSorter instance;
	
	/**
	 * PrepaidCardData. 잔액정보 정렬을 위해 비교하는 메소드
	 */
	public static int compareBalance(PrepaidCardData left, PrepaidCardData right) {
        // Only positive versus non-positive balance matters. Example: left 0 and right 500 gives 0
        // < 1, so 1 is returned and right sorts ahead; 300 against 500 returns 0.
        double balance1 = left.getBalance() > 0 ? 1 : 0;  // 잔액 있는 카드를 앞으로
        double balance2 = right.getBalance() > 0 ? 1 : 0;
        if (balance1 < balance2) {
            return 1;
        } else if (balance1 > balance2) {
            return -1;
        }
        
        return 0;
	}

    /**
     * 즐겨찾기 카드 아이디를 리턴한다.
     */
	public final String getFavoriteCardId() {
		String favCardId = SharedPrefsManager.getString(KonaApplication.getContext(), "name.card", "key.favorite.card");
		
		if (TextUtils.isEmpty(favCardId)) {
			favCardId = "";
		}
		
		return favCardId;
	}

	/**
	 * 지갑에 있는 카드정보를 정리한다.
	 */
	public List filterCards(List cardList, String ownerKa, YnStatus ownerType) {
		// This returns before favoriteCard is reset, so favoriteCard keeps the value from the
		// previous call.
		if (cardList == null || cardList.size() == 0) {
			return new ArrayList();
		}

		String favCardId = getFavoriteCardId();

		List filteredList = new ArrayList();
		
		favoriteCard = null;

		WalletDisplayCardData displayCardData = null;
		
		for (int i = 0; i < cardList.size(); i++) {
			PrepaidCardData  cardData = (PrepaidCardData)cardList.get(i);
			// With any ownerType other than Y every card passes. With Y, only cards whose
			// non-empty ownerKa equals the argument pass.
			if ((ownerType != YnStatus.Y) || (!TextUtils.isEmpty(cardData.getOwnerKa()) && cardData.getOwnerKa().equals(ownerKa))){
				displayCardData = new WalletDisplayCardData(cardData);
				if (displayCardData.isUseComplete()) {
					// 사용완료 카드는 제외
					continue;
				}
				
				if (cardData.getPrepaidType() != PrepaidServiceType.BASIC) {
					// A BASIC card is dropped even if it is the favorite. If several cards carry
					// the favorite id, the last one wins and the others are left out.
					if (cardData.getCardId().equals(favCardId)) {
						favoriteCard = cardData;
					} else {
						filteredList.add(cardData);
					}
				}
			}
		}

		if (filteredList.size() >= 2) {
			sortCards(filteredList);
		}

		if (favoriteCard != null) {
			filteredList.add(0, favoriteCard);
		}

		List filteredData = CardInfoManager.Companion.getInstance().filterPrepaidCards(filteredList);
		
		return filteredData;
	}

    /**
     * 결제 카드 리스트를 소트한다.
     */
	public final void sortCards(List list){
        // Collections.sort is stable, so cards in the same balance group keep their input order.
        Collections.sort(list, (left1, right1) -> {
            PrepaidCardData left = (PrepaidCardData) left1;
            PrepaidCardData right = (PrepaidCardData) right1;
            return compareBalance(left, right);
        });
    }
	
}
