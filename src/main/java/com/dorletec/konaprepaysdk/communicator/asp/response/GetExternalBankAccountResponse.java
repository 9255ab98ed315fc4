/*
 * Returns two separate objects from one response: a RegisteredAccountData account and a
 * NamedUserData user, taken from different packages. Each getter can yield null independently of
 * the other.
 */
package com.dorletec.konaprepaysdk.communicator.asp.response;

import com.dorletec.konaprepaysdk.communicator.asp.data.NamedUserData;
import com.dorletec.konaprepaysdk.model.data.RegisteredAccountData;
import java.io.Serializable;

public class GetExternalBankAccountResponse implements Serializable {
    private RegisteredAccountData account;
    private NamedUserData user;

    public RegisteredAccountData getAccount() {
        return account;
    }

    public NamedUserData getUser() {
        return user;
    }
}
