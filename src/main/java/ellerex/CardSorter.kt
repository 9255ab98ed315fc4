/*
 * Orders prepaid cards with non-expired ones first, then by balance plus point balances, largest
 * first, using a recursive partition sort around the last element.
 */
package ellerex

import com.dorletec.konaprepaysdk.enums.CardStatus
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData

object CardSorter {
    fun compareCards(card: PrepaidCardDetailInfoData, other: PrepaidCardDetailInfoData): Int {
        // 만료된 카드는 뒤로 정렬
        if (card.displayCardStatus == CardStatus.EXPIRED && other.displayCardStatus != CardStatus.EXPIRED) {
            return 1
        } else if (card.displayCardStatus != CardStatus.EXPIRED && other.displayCardStatus == CardStatus.EXPIRED) {
            return -1
        }
        // 잔액(포인트 포함)이 큰 순으로 정렬
        else {
            // The operands are swapped so larger totals come first: totals 500 and 300 give
            // 300.compareTo(500), a negative result, so the 500 card sorts earlier.
            return (other.balance + other.pointInfos.sumOf { it.balance }).compareTo(card.balance + card.pointInfos.sumOf { it.balance })
        }
    }

    fun sortCards(cards: MutableList<PrepaidCardDetailInfoData>): List<PrepaidCardDetailInfoData> {
        if (cards.size <= 1) return cards

        // 마지막 카드를 기준으로 나누어 정렬
        val pivot = cards.last()
        val left = mutableListOf<PrepaidCardDetailInfoData>()
        val right = mutableListOf<PrepaidCardDetailInfoData>()

        // A card goes left only when it is strictly before the pivot; ties go right, after the
        // pivot.
        for (i in 0 until cards.size - 1) {
            if (compareCards(cards[i], pivot) < 0) {
                left.add(cards[i])
            } else {
                right.add(cards[i])
            }
        }

        val sortedLeft = sortCards(left)
        val sortedRight = sortCards(right)

        // The input list is rewritten in place and returned, so the caller's list is reordered.
        cards.clear()
        cards.addAll(sortedLeft)
        cards.add(pivot)
        cards.addAll(sortedRight)

        return cards
    }
}
