/*
 * Read-only, serializable description of a prepaid service: id, name, image URL, attributes text,
 * refund and recharge flags, two recharge limits, creation time, prepaid type, category list and
 * partner name. It has no setters, so its fields are assigned only from within the class hierarchy
 * or by reflection. Subclasses such as ServiceData can reach serviceName directly because it is
 * protected.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;

import java.io.Serializable;
import java.util.ArrayList;

public class SimpleServiceData implements Cloneable, Serializable {

    protected String serviceName;
    private String serviceId;
    private String serviceImgUrl;
    private String attributes;
    private boolean refundable;
    private boolean rechargeable;
    /**
     * Both limits are doubles and read 0.0 when never set.
     */
    private double maxAmtRecharge;
    private double maxRealNameRechargeAmount;
    private String creationTime;
    private PrepaidServiceType prepaidType;
    private ArrayList<ProductCategoryInfo> categoryList;
    private String partnerName;

    /**
     * Shallow copy: the clone and the original share the same categoryList object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAttributes() {
        return attributes;
    }

    public ArrayList<ProductCategoryInfo> getCategoryList() {
        return categoryList;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public double getMaxAmtRecharge() {
        return maxAmtRecharge;
    }

    public double getMaxRealNameRechargeAmount() {
        return maxRealNameRechargeAmount;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public PrepaidServiceType getPrepaidType() {
        return prepaidType;
    }

    /**
     * Both boolean getters use the get prefix rather than is, and both read false when never set.
     */
    public boolean getRechargeable() {
        return rechargeable;
    }

    public boolean getRefundable() {
        return refundable;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceImgUrl() {
        return serviceImgUrl;
    }

    public String getServiceName() {
        return serviceName;
    }
}
