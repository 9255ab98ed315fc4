/*
 * A mutable request describing a merchant whose usable cards are listed: its id and MerchantType,
 * and the acquirer's id, name, business code, type and area code. It also carries an area code, a
 * sort direction and the cnvg settings. Most fields have a setter and a getter that pass values
 * through unchanged. acquirerMerchantType is kept as a string and can also be read as an
 * RpgMerchantType.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.MerchantType;
import com.dorletec.konaprepaysdk.enums.RpgMerchantType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

public class MerchantAvailableCardListReqData implements Serializable {

    private String merchantId;
    private MerchantType merchantType;
    private String acquirerMerchantId;
    private String acquirerMerchantName;
    private String acquirerMerchantBizCode;
    private String acquirerMerchantType;
    private String acquirerAreaCode;
    /**
     * orderByDirection is a free string, and nothing here checks its value.
     */
    private String orderByDirection;
    private String areaCode;
    private YnStatus cnvgCardsYn;
    private String cnvgAspId;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public MerchantType getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(MerchantType merchantType) {
        this.merchantType = merchantType;
    }

    public String getAcquirerMerchantId() {
        return acquirerMerchantId;
    }

    public void setAcquirerMerchantId(String acquirerMerchantId) {
        this.acquirerMerchantId = acquirerMerchantId;
    }

    public String getAcquirerMerchantName() {
        return acquirerMerchantName;
    }

    public void setAcquirerMerchantName(String acquirerMerchantName) {
        this.acquirerMerchantName = acquirerMerchantName;
    }

    public String getAcquirerMerchantBizCode() {
        return acquirerMerchantBizCode;
    }

    public void setAcquirerMerchantBizCode(String acquirerMerchantBizCode) {
        this.acquirerMerchantBizCode = acquirerMerchantBizCode;
    }

    public String getAcquirerMerchantType() {
        return acquirerMerchantType;
    }

    public void setAcquirerMerchantType(String acquirerMerchantType) {
        this.acquirerMerchantType = acquirerMerchantType;
    }

    public String getAcquirerAreaCode() {
        return acquirerAreaCode;
    }

    public void setAcquirerAreaCode(String acquirerAreaCode) {
        this.acquirerAreaCode = acquirerAreaCode;
    }

    public String getOrderByDirection() {
        return orderByDirection;
    }

    public void setOrderByDirection(String orderByDirection) {
        this.orderByDirection = orderByDirection;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public YnStatus getCnvgCardsYn() {
        return cnvgCardsYn;
    }

    public String getCnvgAspId() {
        return cnvgAspId;
    }

    /**
     * The merchant type as its enum, matched by constant name; null when none matches.
     */
    public RpgMerchantType getAcquirerMerchantTypeEnum() {
        // Runs a linear search over every RpgMerchantType constant, comparing name() exactly and
        // case-sensitively. A stored "abc" would not match a constant named ABC.
        for (RpgMerchantType type : RpgMerchantType.values()) {
            if (type.name().equals(acquirerMerchantType)) {
                return type;
            }
        }
        // Reached when no name matches, including when acquirerMerchantType is null, since equals
        // returns false for a null argument.
        return null;
    }
}
