/*
 * Carries mutable state for a usage screen header: pager position, payment filter code, month
 * range strings, selected card, point data, lost-card records, the full card list and filtered
 * transactions. deepCopy builds a separate instance by a Gson round trip, and equals, hashCode and
 * toString all cover the same fifteen properties.
 */
package usage.model

import com.google.gson.Gson
import com.dorletec.konamoney.data.KonaPointData
import com.dorletec.konaprepaysdk.enums.TxPaymentCode
import com.dorletec.konaprepaysdk.model.data.LostCardData
import com.dorletec.konaprepaysdk.model.data.LostCardListData
import com.dorletec.konaprepaysdk.model.data.PrepaidCardDetailInfoData
import com.dorletec.konaprepaysdk.model.data.TransactionSummaryData
import kotlin.Pair

/**
 * Every constructor parameter has a default, so UsageHeaderData() starts with empty strings, zero
 * indexes, null optional data, an empty card list and isFlip true, and the JVM class also gets a
 * no-argument constructor.
 */
class UsageHeaderData constructor(
    var id: String = "",
    var viewPagerPosition: Int = 0,
    var cashFilterCode: TxPaymentCode? = null,
    var monthlyDate: String = "",
    var monthBarMinDate: String = "",
    var monthBarMaxDate: String = "",
    var currentIndex: Int = 0,
    var selectCardPar: String = "",
    var initData: Pair<*, *>? = null,

    var konaPointData: KonaPointData? = null,
    var lostCardInfo: HashMap<String, LostCardListData>? = null,
    var lostCardData: LostCardData? = null,
    var allCardList: MutableList<PrepaidCardDetailInfoData> = mutableListOf(),
    var filterData: List<TransactionSummaryData>? = null,
    var isFlip: Boolean = true
)   {

    /**
     * Copies by serializing this object to JSON and parsing it back, so the result and its lists
     * and maps are newly built objects rather than references shared with this one.
     */
    fun deepCopy(): UsageHeaderData {
        val gson = Gson()
        val json: String = gson.toJson(this)
        // Gson omits null properties when writing, so on reading they keep their constructor
        // defaults, which for the nullable properties are null.
        return gson.fromJson(json, UsageHeaderData::class.java)
    }


    /**
     * Compares all fifteen properties in declaration order; lists, the map and the Pair compare by
     * their own equals, so two card lists match only with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageHeaderData) return false

        if (id != other.id) return false
        if (viewPagerPosition != other.viewPagerPosition) return false
        if (cashFilterCode != other.cashFilterCode) return false
        if (monthlyDate != other.monthlyDate) return false
        if (monthBarMinDate != other.monthBarMinDate) return false
        if (monthBarMaxDate != other.monthBarMaxDate) return false
        if (currentIndex != other.currentIndex) return false
        if (selectCardPar != other.selectCardPar) return false
        if (initData != other.initData) return false
        if (konaPointData != other.konaPointData) return false
        if (lostCardInfo != other.lostCardInfo) return false
        if (lostCardData != other.lostCardData) return false
        if (allCardList != other.allCardList) return false
        if (filterData != other.filterData) return false
        if (isFlip != other.isFlip) return false

        return true
    }

    /**
     * Mixes the same fields as equals; nullable ones add 0 when null and the Int fields are added
     * as their raw values.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + viewPagerPosition
        result = 31 * result + (cashFilterCode?.hashCode() ?: 0)
        result = 31 * result + monthlyDate.hashCode()
        result = 31 * result + monthBarMinDate.hashCode()
        result = 31 * result + monthBarMaxDate.hashCode()
        result = 31 * result + currentIndex
        result = 31 * result + selectCardPar.hashCode()
        result = 31 * result + (initData?.hashCode() ?: 0)
        result = 31 * result + (konaPointData?.hashCode() ?: 0)
        result = 31 * result + (lostCardInfo?.hashCode() ?: 0)
        result = 31 * result + (lostCardData?.hashCode() ?: 0)
        result = 31 * result + allCardList.hashCode()
        result = 31 * result + (filterData?.hashCode() ?: 0)
        result = 31 * result + isFlip.hashCode()
        return result
    }

    /**
     * Includes every property, so the full card list and transaction list are printed and the text
     * grows with their size.
     */
    override fun toString(): String {
        return "UsageHeaderData(id=$id, viewPagerPosition=$viewPagerPosition, cashFilterCode=$cashFilterCode, monthlyDate=$monthlyDate, monthBarMinDate=$monthBarMinDate, monthBarMaxDate=$monthBarMaxDate, currentIndex=$currentIndex, selectCardPar=$selectCardPar, initData=$initData, konaPointData=$konaPointData, lostCardInfo=$lostCardInfo, lostCardData=$lostCardData, allCardList=$allCardList, filterData=$filterData, isFlip=$isFlip)"
    }
}
