/*
 * Describes a menu group: a string priority, a long group id, a name, and two under-19 settings.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.enums.DeliveryUnder19Type;

import java.io.Serializable;

public class LopMenuGroupData implements Serializable {

    /**
     * A String here, whereas LopMenuData keeps its priority as an int.
     */
    private String priority;
    private long groupId;
    private String name;
    private boolean isRestrictUnder19;
    private DeliveryUnder19Type under19Type;

    public String getPriority() {
        return priority;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public boolean isRestrictUnder19() {
        return isRestrictUnder19;
    }

    /**
     * The getter name ends in Enum, so the bean property it exposes is under19TypeEnum, not
     * under19Type.
     */
    public DeliveryUnder19Type getUnder19TypeEnum() {
        return under19Type;
    }
}
