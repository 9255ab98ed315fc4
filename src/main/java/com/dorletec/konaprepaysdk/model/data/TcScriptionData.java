package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class TcScriptionData implements Serializable {

    private boolean pushSubscription;
    private boolean isEmailSubscription;
    private boolean isArsSubscription;
    private boolean isSmsSubscription;

    public boolean isPushSubscription() {
        return pushSubscription;
    }

    public boolean getPushSubscription() {
        return pushSubscription;
    }

    public void setPushSubscription(boolean pushSubscription) {
        this.pushSubscription = pushSubscription;
    }

    public boolean isEmailSubscription() {
        return isEmailSubscription;
    }

    public void setEmailSubscription(boolean isEmailSubscription) {
        this.isEmailSubscription = isEmailSubscription;
    }

    public boolean isArsSubscription() {
        return isArsSubscription;
    }

    public void setArsSubscription(boolean isArsSubscription) {
        this.isArsSubscription = isArsSubscription;
    }

    public boolean isSmsSubscription() {
        return isSmsSubscription;
    }

    public void setSmsSubscription(boolean isSmsSubscription) {
        this.isSmsSubscription = isSmsSubscription;
    }
}
