/*
 * Holds a foreign credit card's details for userId: status, brand, card number, validity limit and
 * holder name, all as plain strings.
 */
package com.dorletec.konaprepaysdk.communicator.asp.request;

public class RegisterForeignerCreditCardRequest {
    private String userId;
    private String status;
    private String brand;
    /**
     * cardNo and cardValidLimit are strings, so leading zeros are kept and no length or digit
     * check is applied.
     */
    private String cardNo;
    private String cardValidLimit;
    private String userName;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardValidLimit(String cardValidLimit) {
        this.cardValidLimit = cardValidLimit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
