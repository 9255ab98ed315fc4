/*
 * Runs card reconciliation off the main thread. processCards packs the server-side card list and
 * the revocable list into InternalData and hands it to an AsyncTask. In the background,
 * handleCardData issues a basic card when one is needed, revokes each revocable card, and starts
 * recovery of active cards that are missing from the service profile store. Two flags on the
 * single shared instance keep runs from overlapping: executing covers the task from onPreExecute
 * to onPostExecute, and recovering covers a recovery request until its listener answers.
 */
package com.dorletec.konaprepaysdk.presenter.cardservice.async;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.CardStatus;
import com.dorletec.konaprepaysdk.enums.PrepaidServiceType;
import com.dorletec.konaprepaysdk.model.dao.core.BasicCardDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ChangeDeviceCardInfoDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.CardBasicModel;
import com.dorletec.konaprepaysdk.model.data.OldDeviceCardInfo;
import com.dorletec.konaprepaysdk.presenter.account.AccountCardInfo;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardServiceInfo;
import com.dorletec.konaprepaysdk.presenter.setup.ChangeDeviceManagerInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is shared through the holder below, so every caller sees the same executing and
 * recovering flags.
 */
public class PrepaidCardDataAsync {
    public final String tag = PrepaidCardDataAsync.class.getSimpleName();

    /**
     * Written from the task's main-thread callbacks; while it is true, processCards ignores new
     * requests instead of queuing them.
     */
    public boolean executing = false;
    /**
     * True from the moment a recovery request is sent until either of its listener methods runs.
     */
    public boolean recovering = false;

    public static PrepaidCardDataAsync getInstance() {
        return InnerPrepaidCardDataAsync.getInstance();
    }

    public static class InnerPrepaidCardDataAsync {
        private static final PrepaidCardDataAsync INSTANCE = new PrepaidCardDataAsync();

        private InnerPrepaidCardDataAsync() {}

        public static PrepaidCardDataAsync getInstance() {
            return INSTANCE;
        }
    }

    public void processCards(List<? extends CardBasicModel> prepaidCardDataList,
                             List<? extends CardBasicModel> revocableList) {
        KonaLog.d(tag, "perform");

        if (executing) {
            return;
        }

        // Both lists must be non-null, because size() is called on each; when both are empty, no
        // task is started.
        if (prepaidCardDataList.size() > 0 || revocableList.size() > 0) {
            // The null argument only selects the public constructor; ConstructorTag carries no
            // data.
            InternalData data = new InternalData(null);
            data.prepaidCardDataList = prepaidCardDataList;
            data.revocableList = revocableList;

            // execute runs onPreExecute on the calling thread before it returns, so executing is
            // already set when a second processCards call checks it.
            new PrepaidCardDataAsyncTask(null).execute(data);
        }
    }

    public class InternalData {
        List<? extends CardBasicModel> prepaidCardDataList;
        List<? extends CardBasicModel> revocableList;

        public InternalData(ConstructorTag marker) {
            this();
        }

        private InternalData() {}
    }

    public class PrepaidCardDataAsyncTask extends AsyncTask<Object, Void, Object> {
        public PrepaidCardDataAsyncTask(ConstructorTag marker) {
            this();
        }

        private PrepaidCardDataAsyncTask() {}

        @Override
        public void onPreExecute() {
            executing = true;
        }

        @Override
        public Object doInBackground(Object... params) {
            // params[0] must be the InternalData built in processCards; anything else fails the
            // cast.
            InternalData data = (InternalData) params[0];
            handleCardData(data);
            return true;
        }

        @Override
        public void onPostExecute(Object result) {
            // Cleared on the main thread after handleCardData returns, including runs where it
            // found nothing to do.
            executing = false;
        }
    }

    /**
     * Worked case: with an empty prepaid list and two revocable cards, isRequestBasicCard stays
     * true, so a basic card is issued if none is stored locally. Both cards are then revoked, and
     * no recovery starts because the change list is empty.
     */
    public final void handleCardData(InternalData data) {
        // IDs of the cards already registered in the service profile DB.
        ArrayList<String> serviceProfileList = getServiceProfileList();

        // Starts true and becomes false once any listed card has the BASIC prepaid type.
        boolean isRequestBasicCard = true;
        List<OldDeviceCardInfo> changingDeviceCardInfoList = new ArrayList<>();
        for (CardBasicModel prepaidCardData : data.prepaidCardDataList) {
            if (prepaidCardData.getPrepaidType() == PrepaidServiceType.BASIC) {
                isRequestBasicCard = false;
            }

            // Active cards with an ID that are not in the service profile DB are recovered.
            if (CardStatus.ACTIVE == prepaidCardData.getDisplayCardStatus() &&
                    !TextUtils.isEmpty(prepaidCardData.getCardId()) &&
                    !serviceProfileList.contains(prepaidCardData.getCardId())) {
                // Only the PAR, the status code and the prepaid type go into the recovery record;
                // the card ID does not.
                OldDeviceCardInfo oci = new OldDeviceCardInfo();
                oci.setPar(prepaidCardData.getPar());
                oci.setStatus(prepaidCardData.getDisplayCardStatus().getCode());
                oci.setPrepaidType(prepaidCardData.getPrepaidType());
                changingDeviceCardInfoList.add(oci);
            }
        }

        // issue the card.
        if (isRequestBasicCard) {            // If no basic card is in the list
            if (getBasicCard() == null) {        // and none is stored locally
                // Passes the stored MPA id and no listener.
                AccountCardInfo.getInstance().issueBasicCard2(getWalletProperty(), null);
            }

        }

        // revoke Revocable cards.
        for (CardBasicModel revocableData : data.revocableList) {
            // One revocation is fired per card without waiting for the others; revokeCard only
            // logs each result.
            revokeCard(revocableData.getCardId(), revocableData.getPar());
        }

        if (changingDeviceCardInfoList.size() > 0) {
            // The stored change-device card infos are cleared before recoverCards is called, even
            // when recoverCards then returns false because a recovery is still pending.
            ChangeDeviceCardInfoDaoImpl.getInstance().clearCardInfos();

            KonaLog.i(tag, "called The recover cards, isRunRecover: " +  recovering);

            recoverCards(changingDeviceCardInfoList);
        }
    }

    public final ArrayList<String> getServiceProfileList() {
        return ServiceProfileDaoImpl.getInstance().getAllCardIds();
    }

    public final String getWalletProperty() {
        return WalletPropertiesDaoImpl.getInstance().getMpaId();
    }

    public final void revokeCard(final String cardId, String cardPAR) {
        CardServiceInfo.instance().removeCardSecondary(cardId, cardPAR, new OnTaskFinishWithIntlListener() {
            @Override
            public void onSuccess() {
                KonaLog.d(tag, "Revocable success.");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                KonaLog.d(tag, "Revocable fail. errorCode : " + errorCode + ", errorMsg : " + errorMsg);
            }

            @Override
            public void onInternal(String errorCode, String errorMsg) {
                KonaLog.d(tag, "Revocable internal fail. errorCode : " + errorCode + ", errorMsg : " + errorMsg);
            }
        });
    }

    public final boolean recoverCards(List<OldDeviceCardInfo> changingDeviceCardInfoList) {
        // While an earlier recovery is still waiting for its listener, this returns false without
        // sending anything, and the list passed in is dropped.
        if (recovering) {
            return false;
        }

        recovering = true;

        KonaLog.d(tag, "request RECOVER_CARD : " + changingDeviceCardInfoList.size());

        ChangeDeviceManagerInfo.sharedInstance().recoverCards(changingDeviceCardInfoList, new OnTaskFinishListener() {
            @Override
            public void onSuccess() {
                // Both outcomes reset the flag, so a failed recovery does not block the next one.
                recovering = false;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                recovering = false;
            }
        });

        // true means the request was sent, not that the recovery succeeded.
        return true;
    }

    /**
     * Reads the locally stored basic card; handleCardData treats null as no card stored.
     */
    public final CardBasicInfo getBasicCard() {
        return BasicCardDaoImpl.getInstance().getCardBasicInfo();
    }

}
