/*
 * Serializable value holder for one order's identifiers, display text, quantity, payment money
 * type and memo. The fields are public, and most have a plain getter and setter over the same
 * state.
 */
package app.model2;

import com.dorletec.konaprepaysdk.enums.MoneyType;

import java.io.Serializable;

public class OrderInfo implements Serializable {

    public String orderId;
    public String title;

    public String userName;
    /**
     * Defaults to 0 until setQuantity or a direct write assigns it.
     */
    public int quantity;
    /**
     * This field shares its name with its enum type; setPaymentMethod writes it and no getter
     * exists, so readers must use the field directly.
     */
    public MoneyType MoneyType;
    public String receiptNo;
    public String memo;

    public String getMemo() {
        return memo;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getUserName() {
        return userName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPaymentMethod(MoneyType paymentMethod) {
        this.MoneyType = paymentMethod;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }
}
