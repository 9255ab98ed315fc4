/*
 * Read-only serializable record of one reissued card's delivery: application number, receiver,
 * address, route and status, plus a nested ReissuableCardData for the new card and copies of
 * service, balance and recharge-limit details. Six values are stored as raw strings and converted
 * only when read. mobilePreIssueYn goes through YnStatus.convStatus; incomeDeductionStatus,
 * status, routeType, personalDeliveryType and issueDeliveryStatus go through their enum types'
 * conv methods on every call. ReissuableCardListData gathers these records in its deliveryInfo
 * list.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.CamsIssueDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.IncomeDeductionStatus;
import com.dorletec.konaprepaysdk.enums.PersonalDeliveryType;
import com.dorletec.konaprepaysdk.enums.ReissuanceDeliveryStatus;
import com.dorletec.konaprepaysdk.enums.ShippingRouteType;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.List;

public class ReissuanceDeliveryInfoData implements Serializable {

    private String mobilePreIssueYn;
    /**
     * Nested record of the newly issued card; the getter returns it as stored, null when absent.
     */
    private ReissuableCardData reIssuedCardData;
    private String cardApplyNo;
    private boolean isDigitalPreIssued;
    private String receiverName;
    private String displayServiceName;
    private String talvaRixToken;
    /**
     * Balance is a long while the two recharge limits below are doubles.
     */
    private long balance;
    private String incomeDeductionStatus;
    private double maxRealNameRechargeAmount;
    private double maxAmtRecharge;
    private List<KonaPointInfoData> pointInfoList;
    /**
     * Raw delivery status text; getStatus returns ReissuanceDeliveryStatus.conv of it, so callers
     * never see the string.
     */
    private String status;
    private String serviceGroupName;
    private String serviceName;
    private String serviceId;
    private String par;
    /**
     * Same ReissuanceGroupInfo type that ReissuableCardData carries.
     */
    private ReissuanceGroupInfo serviceGroupInfo;
    private String tryId;
    private String serviceImageUrl;
    private String displayPhysicalServiceImageUrl;
    private String attributes;
    private String address;
    private String detailAddress;
    private String zipcode;
    /**
     * This and the next two fields are raw strings read back through getters with an Enum suffix,
     * and each getter converts on every call.
     */
    private String routeType;
    private String personalDeliveryType;
    private String issueDeliveryStatus;

    /**
     * Converts with convStatus, the same call ReissuableCardData uses for its own
     * mobilePreIssueYn.
     */
    public YnStatus getMobilePreIssueYn() {
        return YnStatus.convStatus(mobilePreIssueYn);
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getZipcode() {
        return zipcode;
    }

    public ReissuableCardData getReIssuedCardData() {
        return reIssuedCardData;
    }

    public String getCardApplyNo() {
        return cardApplyNo;
    }

    public boolean isDigitalPreIssued() {
        return isDigitalPreIssued;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getDisplayServiceName() {
        return displayServiceName;
    }

    public String getTalvaRixToken() {
        return talvaRixToken;
    }

    public long getBalance() {
        return balance;
    }

    public IncomeDeductionStatus getIncomeDeductionStatus() {
        return IncomeDeductionStatus.conv(incomeDeductionStatus);
    }

    public double getMaxRealNameRechargeAmount() {
        return maxRealNameRechargeAmount;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public List<KonaPointInfoData> getPointInfoList() {
        return pointInfoList;
    }

    public ReissuanceDeliveryStatus getStatus() {
        return ReissuanceDeliveryStatus.conv(status);
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getPar() {
        return par;
    }

    public ReissuanceGroupInfo getServiceGroupInfo() {
        return serviceGroupInfo;
    }

    public String getTryId() {
        return tryId;
    }

    public String getServiceImageUrl() {
        return serviceImageUrl;
    }

    public String getDisplayPhysicalServiceImageUrl() {
        return displayPhysicalServiceImageUrl;
    }

    public String getAttributes() {
        return attributes;
    }

    public ShippingRouteType getRouteTypeEnum() {
        return ShippingRouteType.conv(routeType);
    }

    public PersonalDeliveryType getPersonalDeliveryTypeEnum() {
        return PersonalDeliveryType.conv(personalDeliveryType);
    }

    public CamsIssueDeliveryStatus getIssueDeliveryStatusEnum() {
        return CamsIssueDeliveryStatus.conv(issueDeliveryStatus);
    }
}
