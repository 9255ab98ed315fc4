/*
 * Mutable wallet setup input: activation code, FCM token, token, initializeWallet and
 * duplicateJoinCheck booleans, and an OnActivationIntlListener callback held alongside the data.
 */
package com.dorletec.konaprepaysdk.model.data;

import com.dorletec.konaprepaysdk.presenter.account.OnActivationIntlListener;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class InitWalletData implements Serializable {
    private String activationCode;
    private String fcmToken;
    private String token;
    private boolean initializeWallet;
    private boolean duplicateJoinCheck;
    private OnActivationIntlListener listener;
}
