/*
 * Transaction manager that runs the base completion bookkeeping first. For non-remote transactions
 * it then broadcasts a notification inside the app. The notification is a TRANSACTION_REQUEST
 * holding the card id, formatted time, transaction type and result. Amount and currency are added
 * only on success. Remote transactions get only the base bookkeeping and a log line.
 */
package com.dorletec.konaprepaysdk.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.enums.KonaNotificationType;
import com.dorletec.konaprepaysdk.enums.TransactionResult;
import com.dorletec.konaprepaysdk.enums.TransactionType;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationBaseData;
import com.dorletec.konaprepaysdk.model.data.KonaNotificationData;
import com.dorletec.konaprepaysdk.model.data.TransactionRequestPushData;
import com.dorletec.konaprepaysdk.utility.Configuration;
import com.dorletec.konaprepaysdk.utility.DateUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.sdk.card.ConversationVerificationLog;
import com.konasl.konapayment.sdk.card.KonaTransactionLog;
import com.konasl.konapayment.sdk.card.TransactionData;

public class PushTransactionManager extends TransactionManager {

    public final static String TAG = "b";

    public PushTransactionManager(String cardId, boolean remote) {
        super(cardId, remote);
    }

    @Override
    public void logTransactionData(TransactionData transactionData) {
        KonaLog.i(TAG, "transactionData=" + transactionData);
    }

    @Override
    public void completeTransaction(ConversationVerificationLog log, boolean isSuccess) {
        // The base step finishes the transaction activity, saves history, stores the ATC and drops
        // the default handler before any notification is built.
        super.completeTransaction(log, isSuccess);
        KonaLog.i(TAG, "isTransactionSuccessful=" + isSuccess);
        // The log must be a KonaTransactionLog, or a ClassCastException is thrown; the base method
        // casts it the same way.
        KonaTransactionLog konaTransactionLog = (KonaTransactionLog) log;
        if( !remote) {
            KonaNotificationBaseData konaNotificationData = new KonaNotificationData();
            konaNotificationData.setKonaNotificationType(KonaNotificationType.TRANSACTION_REQUEST);

            TransactionRequestPushData transactionRequestPushData = new TransactionRequestPushData();
            transactionRequestPushData.setCardId(cardId);
            // The timestamp string must parse as a long, or a NumberFormatException ends the
            // method before any broadcast.
            transactionRequestPushData.setDatetime(
                    DateUtil.getDate(Long.parseLong(konaTransactionLog.getUtcTimeStamp()), "yyyyMMdd HH:mm:ss"));
            // A type code of "80" maps to REVERSAL. Any other code, including null, maps to
            // AUTHORIZATION. The null check avoids calling equals on null.
            if (konaTransactionLog.getTransactionType() != null && konaTransactionLog.getTransactionType().equals(
                    "80")) {
                transactionRequestPushData.setTransactionType(TransactionType.REVERSAL);
            } else {
                transactionRequestPushData.setTransactionType(TransactionType.AUTHORIZATION);
            }
            // Failed transactions carry no amount or currency, only the FAILED result.
            if (isSuccess) {
                byte[] rawTransactionAmount = konaTransactionLog.getRawTransactionAmount();
                int cCode = konaTransactionLog.getCurrencyCode();
                transactionRequestPushData.setAmount(
                        KonaPaymentSDKUtility.parseTransactionAmount(rawTransactionAmount, cCode));
                // The numeric currency code is sent as its decimal text, so a code of 50 becomes
                // "50".
                transactionRequestPushData.setCurrencyCode(String.valueOf(cCode));
                transactionRequestPushData.setTransactionResult(TransactionResult.SUCCESSFUL);
            } else {
                transactionRequestPushData.setTransactionResult(TransactionResult.FAILED);
            }

            konaNotificationData.setKonaNotificationData(transactionRequestPushData);

            Context appContext = KonaPrePayManager.getInstance().getContext();

            final Intent broadcastIntent = new Intent(Configuration.ACTION_PUSH_MESSAGE);
            // Setting the package limits delivery to receivers in this app.
            broadcastIntent.setPackage(appContext.getPackageName());
            broadcastIntent.putExtra(KonaNotificationData.EXTRA_KONA_NOTIFICATION_DATA, konaNotificationData);

            // On API 26 and up, exceptions from sendBroadcast are caught and logged. On older
            // versions they propagate to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    appContext.sendBroadcast(broadcastIntent);
                } catch (IllegalStateException ise) {
                    KonaLog.d(TAG, ">>> PushMessage, error: " + ise.getMessage());
                } catch (Exception e) {
                    KonaLog.d(TAG, "PushMessage, error: " + e.getMessage());
                }
            } else {
                appContext.sendBroadcast(broadcastIntent);
            }
        }
    }
}
