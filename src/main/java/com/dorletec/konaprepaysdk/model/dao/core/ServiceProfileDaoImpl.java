/*
 * Stores and reads a card's service profile and its transaction keys through reactiveandroid
 * queries, with one shared instance returned by getInstance. Each lookup by card id takes the
 * newest profile row (highest id). Transaction keys are linked to that row's numeric id, not to
 * the card id string. saveServiceProfile creates a profile and addTransactionKeys adds keys to it.
 * incrementAtc raises the profile's ATC and the usage count of the first valid key, and the search
 * for that key deletes invalid keys it passes. Rows loaded for an update go through migration()
 * before they are changed and saved.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import android.text.TextUtils;

import com.dorletec.konaprepaysdk.model.dao.ServiceProfileDao;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorletec.konaprepaysdk.communicator.json.JsonProcessorImpl;
import com.dorletec.konaprepaysdk.enums.ServiceProfileType;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.RequiredDataNotPresentException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.model.AidInfoModel;
import com.dorletec.konaprepaysdk.model.dao.model.ApplicationDatabase;
import com.dorletec.konaprepaysdk.model.dao.model.ServiceProfileModel;
import com.dorletec.konaprepaysdk.model.dao.model.TransactionKeyModel;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.model.data.RequiredDataForKeyReplenish;
import com.dorletec.konaprepaysdk.model.data.ServiceProfileData;
import com.dorletec.konaprepaysdk.model.data.TransactionKeyData;
import com.dorletec.konaprepaysdk.utility.KonaPaymentSDKUtility;
import com.konasl.konapayment.remotepayment.sdk.mobile.payment.util.ByteUtil;
import com.reactiveandroid.query.Delete;
import com.reactiveandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

public class ServiceProfileDaoImpl implements ServiceProfileDao {

    public final String simpleName = ServiceProfileDaoImpl.class.getSimpleName();

    /** Brings every stored profile and transaction key to the current storage form. */
    public void checkMigration() {
        for (ServiceProfileModel model : Select.from(ServiceProfileModel.class).fetch()) {
            model.migration();
            model.save();
        }
        for (TransactionKeyModel model : Select.from(TransactionKeyModel.class).fetch()) {
            model.migration();
            model.save();
        }
    }

    /** A rejected ATC update leaves the card's keys unusable: the profile asks for replenishment. */
    public void onAtcUpdateFailed(String cardId) {
        ServiceProfileModel model = findServiceProfile(cardId);
        if (model != null) {
            // migration() runs on the loaded row before the flag is set, so the row is saved in
            // the current storage form along with the change.
            model.migration();
            model.setReplenishmentRequired(true);
            model.save();
        }
    }

    /**
     * Holder for the shared instance: the JVM creates INSTANCE when this class is first
     * initialised, which happens on the first getInstance call. Class initialisation runs only
     * once, even with concurrent callers.
     */
    public static class InnerServiceProfileDaoImpl {
        private static final ServiceProfileDaoImpl INSTANCE = new ServiceProfileDaoImpl();

        private InnerServiceProfileDaoImpl() {}

        public static ServiceProfileDaoImpl getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceProfileDaoImpl getInstance() {
        return InnerServiceProfileDaoImpl.getInstance();
    }

    /**
     * Builds a profile from the JSON, fills its defaults, links it to the card and service ids,
     * and derives its type from the first AID before saving. Foreign keys are assigned before the
     * AID list is read, and encryptAllFields runs only after the application program id has been
     * set on the payment data.
     */
    public void saveServiceProfile(String cardId, String serviceId, JsonObject serviceProfileData) {
        ServiceProfileModel profile = JsonProcessorImpl.getInstance().fromJsonObject(serviceProfileData, ServiceProfileModel.class);
        profile.initializeDefaultValues();
        profile.setCardId(cardId);
        profile.setServiceId(serviceId);
        profile.getServiceProfileMobilePaymentModel().getContactlessPaymentData().performForeignKeyAssignment();
        List<AidInfoModel> aidInfoModels = profile.getServiceProfileMobilePaymentModel().getContactlessPaymentData().getAllAidInfoModels();
        // Stays null when there are no AIDs, and determineServiceProfileTypeFromAid then receives
        // that null. With several AIDs, only the first one is used.
        String applicationProgramId = null;
        if (!(aidInfoModels == null || aidInfoModels.isEmpty())) {
            applicationProgramId = aidInfoModels.get(0).getAid();
            profile.getServiceProfileMobilePaymentModel().getContactlessPaymentData().setApplicationProgramId(applicationProgramId);
        }
        profile.encryptAllFields();
        profile.setServiceProfileType(KonaPaymentSDKUtility.determineServiceProfileTypeFromAid(applicationProgramId));
        saveServiceProfileModel(profile);
    }


    public final void saveServiceProfileModel(ServiceProfileModel serviceProfileModel) {
        serviceProfileModel.saveModel();
    }

    @Override
    public boolean isReplenishmentRequired(String cardId) {
        ServiceProfileModel model = findServiceProfile(cardId);
        return model != null && model.isReplenishmentRequired();
    }

    @Override
    public int getAtc(String cardId) {
        ServiceProfileModel model = findServiceProfile(cardId);
        return model.getAtc();
    }

    @Override
    public void setAtc(String cardId, int atcValue) {
        ServiceProfileModel model = findServiceProfile(cardId);
        if (model != null) {
            model.migration();
            model.setAtc(atcValue);
            model.save();
        }
    }

    /**
     * Raises the profile's ATC by one, then the usage count of the card's valid transaction key.
     * For a KONA_PREPAY profile a stored ATC of -1 is first treated as 0, so the stored value
     * becomes 1; for other types -1 becomes 0. If the card has no profile, getServiceProfileType
     * throws and nothing changes. If there is no valid key, the ATC increment stays and only the
     * usage count is skipped.
     */
    public void incrementAtc(String cardId) {
        try {
            ServiceProfileType serviceProfileType = getServiceProfileType(cardId);
            int currentAtc = getAtc(cardId);

            if (serviceProfileType == ServiceProfileType.KONA_PREPAY) {
                if (currentAtc == -1) {
                    currentAtc = 0;
                }
            }
            currentAtc++;

            setAtc(cardId, currentAtc);

            try {
                incrementUsageCount(cardId);
            } catch (NoTransactionKeyFoundException e) {
            }
        } catch (ServiceProfileNotFoundException e) {
        }

    }

    @Override
    public void incrementUsageCount(String cardId) throws NoTransactionKeyFoundException {
        TransactionKeyModel transactionKeyModel = findValidTransactionKey(cardId);
        if (transactionKeyModel != null) {
            transactionKeyModel.migration();
            transactionKeyModel.setUsageCount(transactionKeyModel.getUsageCount() + 1);
            saveTransactionKey(cardId, transactionKeyModel);
        } else {
            throw new NoTransactionKeyFoundException("Valid Transaction Key not found");
        }
    }

    @Override
    public ServiceProfileData getServiceProfileData(String cardId) throws NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        ServiceProfileModel serviceProfileModel = findServiceProfile(cardId);
        if (serviceProfileModel != null) {
            ServiceProfileData serviceProfileData = new ServiceProfileData();
            serviceProfileData.setAtc(serviceProfileModel.getAtc());
            serviceProfileData.setLastAccountParameterIndex(serviceProfileModel.getLastAccountParameterIndex());
            serviceProfileData.setCardId(serviceProfileModel.getCardId());
            serviceProfileData.setPar(serviceProfileModel.getPar());
            serviceProfileData.setSequenceCounter(serviceProfileModel.getSequenceCounter());
            serviceProfileData.setServiceProfileType(serviceProfileModel.getServiceProfileType());
            serviceProfileData.setIsValidProfile(serviceProfileModel.isValidProfile());
            serviceProfileData.setTransactionData(serviceProfileModel.getTransactionData());
            return serviceProfileData;
        } else {
            throw new ServiceProfileNotFoundException("Service profile not found for card ID " + cardId);
        }
    }

    /**
     * Returns 0 when the card had a profile and its keys were deleted, and 1 when no profile was
     * found.
     */
    public int clearTransactionKeys(String cardId) {
        return clearModelTransactionKeys(findServiceProfile(cardId));
    }

    /**
     * Keys are deleted first, by matching the profile's id, and then the profile row itself. A
     * card with no profile is left untouched.
     */
    public void deleteServiceProfile(String cardId) {
        ServiceProfileModel serviceProfile = findServiceProfile(cardId);
        if (serviceProfile == null){
            return;
        }
        clearModelTransactionKeys(serviceProfile);
        serviceProfile.delete();
    }

    /**
     * Find the aid bytes from the latest service profile for the given card id.
     *
     * @param cardId the card id
     * @return the aid as hex byte array
     */
    public byte[] getAidBytes(String cardId) {
        ServiceProfileModel serviceProfile = findServiceProfile(cardId);

        // Only the first AID is used, the same one saveServiceProfile stores as the application
        // program id. Null is returned when the profile has no AIDs.
        List<AidInfoModel> aidInfoModels = serviceProfile.getServiceProfileMobilePaymentModel().getContactlessPaymentData().getAllAidInfoModels();
        if (aidInfoModels == null || aidInfoModels.isEmpty()) {
            return null;
        }
        return ByteUtil.hexToBytes(aidInfoModels.get(0).getAid());
    }

    /**
     * Find card information by PAR
     *
     * @param par Primary Account Reference
     * @return card information
     */
    public CardBasicInfo findCardInfoByPar(String par) {
        if (TextUtils.isEmpty(par)) {
            return null;
        }

        /**
         * Check for encrypted PAR
         */
        ServiceProfileModel profile = new ServiceProfileModel();
        String encPar = profile.encrypt(par);
        // Each lookup takes the newest matching row (highest id). A later lookup runs only when
        // the earlier ones found nothing, so the first hit wins.
        ServiceProfileModel serviceProfileModel = Select.from(ServiceProfileModel.class)
                .where("par = ?", encPar)
                .orderBy("id DESC")
                .fetchSingle();

        /**
         * Check for encPar as AX
         */
        if (serviceProfileModel == null) {
            String axEncPar = profile.encryptAx(par);
            serviceProfileModel = Select.from(ServiceProfileModel.class)
                    .where("encPar = ?", axEncPar)
                    .orderBy("id DESC")
                    .fetchSingle();
        }

        /**
         * Fall back to the plain PAR.
         */
        if (serviceProfileModel == null) {
            serviceProfileModel = Select.from(ServiceProfileModel.class)
                    .where("par = ?", par)
                    .orderBy("id DESC")
                    .fetchSingle();
        }

        if (serviceProfileModel != null) {
            CardBasicInfo cardBasicInfo = new CardBasicInfo();
            cardBasicInfo.setCardId(serviceProfileModel.getCardId());
            cardBasicInfo.setServiceId(serviceProfileModel.getServiceId());
            // Whichever lookup matched, the returned PAR is the decrypted value of the stored par
            // column.
            serviceProfileModel.migration();
            cardBasicInfo.setPar(serviceProfileModel.decrypt(serviceProfileModel.getPar()));
            return cardBasicInfo;
        }
        return null;
    }

    /**
     * Find valid transaction key.
     *
     * @param cardId the card id
     * @return the transaction key model
     */
    public TransactionKeyModel findValidTransactionKey(String cardId) {
        // Keys are looked up by the newest profile's numeric id. With no profile, that id is -1.
        List<TransactionKeyModel> transactionKeyModels = findTransactionKeys(findServiceProfileId(cardId));

        if (transactionKeyModels != null && !transactionKeyModels.isEmpty()) {

            // UNKNOWN is kept when the profile lookup throws. That sends the switch to its default
            // branch, so the method returns null.
            ServiceProfileType serviceProfileType = ServiceProfileType.UNKNOWN;
            try {
                serviceProfileType = getServiceProfileType(cardId);
            } catch (ServiceProfileNotFoundException ignored) {
            }

            // Only KONA_PREPAY keys can be returned. Keys are checked in fetch order, each invalid
            // one is deleted from storage, and the first valid one is returned at once, so keys
            // after it are not checked. Example: for keys A (invalid), B (valid) and C, A is
            // deleted, B is returned and C is untouched.
            switch (serviceProfileType) {
                case KONA_PREPAY:
                    for (int i = 0; i < transactionKeyModels.size(); i++) {
                        TransactionKeyModel model = transactionKeyModels.get(i);
                        if (model.isValidKonaPrepayTransactionKey()) {
                            return model;
                        } else {
                            deleteTransactionKey(model);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Find card information by card id
     *
     * @param cardId the card id
     * @return card information
     */
    public CardBasicInfo findCardInfoByCardId(String cardId) {
        if (TextUtils.isEmpty(cardId)) {
            return null;
        }

        ServiceProfileModel profileModel = Select.from(ServiceProfileModel.class).where("cardId = ?", cardId)
                .orderBy("id DESC")
                .fetchSingle();

        if (profileModel != null) {
            CardBasicInfo cardBasicInfo = new CardBasicInfo();
            cardBasicInfo.setCardId(profileModel.getCardId());
            cardBasicInfo.setServiceId(profileModel.getServiceId());
            // the profile keeps its PAR encrypted (encryptAllFields, migration for older rows);
            // callers get the PAR itself
            profileModel.migration();
            cardBasicInfo.setPar(profileModel.decrypt(profileModel.getPar()));
            return cardBasicInfo;
        }
        return null;
    }


    /**
     * Returns the service profile model.
     *
     * @param cardId cardId
     * @return the latest `ServiceProfileModel` for the card, or null
     */
    public final ServiceProfileModel findServiceProfile(String cardId) {
        // orderBy id DESC with fetchSingle takes the card's newest row. The result is null when
        // the card has no row.
        ServiceProfileModel serviceProfile = Select.from(ServiceProfileModel.class).where("cardId = ?", cardId)
                .orderBy("id DESC")
                .fetchSingle();
        return serviceProfile;
    }


    public Long findServiceProfileId(String cardId) {
        // Only the Id column is selected, so the returned model carries just its id. When the card
        // has no profile the method returns -1L rather than null, and findValidTransactionKey
        // passes that value straight to findTransactionKeys.
        ServiceProfileModel serviceProfile = Select.columns("Id")
                .from(ServiceProfileModel.class)
                .where("cardId = ?", cardId)
                .orderBy("id DESC")
                .fetchSingle();
        if (serviceProfile != null) {
            return serviceProfile.getId();
        }
        return -1L;
    }

    /**
     * Add a list of transaction keys.
     *
     * @param cardId       the card id
     * @param transactions the transaction list
     * @throws ServiceProfileNotFoundException if the service profile not found
     */
    public void addTransactionKeys(String cardId, JsonArray transactions) throws ServiceProfileNotFoundException {
        ServiceProfileModel serviceProfileModel = findServiceProfile(cardId);
        if (serviceProfileModel == null) {
            throw new ServiceProfileNotFoundException("Service profile not found for card ID " + cardId);
        }
        // The profile is checked before the array, so a card without a profile reports
        // ServiceProfileNotFoundException even when transactions is null.
        if (transactions == null) {
            throw new RequiredDataNotPresentException("transactionKeys is null");
        }

        serviceProfileModel.migration();

        // One timestamp is taken for the whole batch, so every key from this call gets the same
        // arrived time.
        long timeNow = System.currentTimeMillis();
        for (int i = 0; i < transactions.size(); i++) {
            // Each element must be a JSON object; the cast throws ClassCastException otherwise.
            JsonObject transactionKey = (JsonObject) transactions.get(i);

            TransactionKeyModel transactionKeyModel = new TransactionKeyModel();
            transactionKeyModel.setVersion(ApplicationDatabase.version);
            // timeToLiveInMillis is read only when transactionLimit is present. Without
            // transactionLimit, neither value is set on the key.
            if (transactionKey.has("transactionLimit")) {
                transactionKeyModel.setTransactionLimit(transactionKey.get("transactionLimit").getAsInt());
                transactionKeyModel.setTimeToLiveInMillis(transactionKey.get("timeToLiveInMillis").getAsInt());
            }
            // The whole key object is kept as its JSON text.
            transactionKeyModel.setKeyContents(transactionKey.toString());
            transactionKeyModel.setArrivedTime(timeNow);
            // saveTransactionKey fetches the newest profile row again and attaches it to each key.
            saveTransactionKey(cardId, transactionKeyModel);
            // Only the last key of the array sets the profile's last account parameter index, and
            // only for KONA_PREPAY profiles. An empty array leaves the index unchanged.
            if (i == transactions.size() - 1) {
                if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.KONA_PREPAY) {
                    serviceProfileModel.setLastAccountParameterIndex(
                            transactionKeyModel.getKonaPrepayTransactionKeyData().getAccountParameterIndex());
                }
            }
        }
        // The counter goes up by one per call, not per key, and also for an empty array. A batch
        // of three keys moves it from 4 to 5.
        serviceProfileModel.setSequenceCounter(serviceProfileModel.getSequenceCounter() + 1);
        saveServiceProfileModel(serviceProfileModel);
    }

    /**
     * Find all cardIds.
     *
     * @return the list of cardIds
     */
    public ArrayList getAllCardIds() {
        // Adds one entry per profile row, in fetch order and without removing duplicates, so a
        // card with two profile rows appears twice.
        ArrayList cardIds = new ArrayList();
        List<ServiceProfileModel> serviceProfileModels = Select.from(ServiceProfileModel.class)
                .fetch();
        if (serviceProfileModels != null) {
            for (ServiceProfileModel model : serviceProfileModels) {
                cardIds.add(model.getCardId());
            }
        }
        return cardIds;
    }

    /**
     * Find the transaction key data for the given card id.
     *
     * @param cardId the card id
     * @return the transaction key data
     */
    @Override
    public TransactionKeyData getTransactionKeyData(String cardId) {
        // Returns null when no valid key is found, which is always the case for profile types
        // other than KONA_PREPAY. The key data is filled in only for KONA_PREPAY profiles.
        TransactionKeyModel transactionKeyModel = findValidTransactionKey(cardId);
        if (transactionKeyModel != null) {
            TransactionKeyData transactionKeyData = new TransactionKeyData();
            transactionKeyData.setCardId(cardId);
            ServiceProfileModel serviceProfileModel = findServiceProfile(cardId);
            if (serviceProfileModel.getServiceProfileType() == ServiceProfileType.KONA_PREPAY) {
                transactionKeyData.setKeyData(transactionKeyModel.getKonaPrepayTransactionKeyData());
            }
            return transactionKeyData;
        }
        return null;
    }


    /**
     * Delete transaction key.
     *
     * @param transactionKeyModel the transaction key data
     */
    public void deleteTransactionKey(TransactionKeyModel transactionKeyModel) {
        transactionKeyModel.delete();
    }

    /**
     * Find all transaction keys.
     *
     * @param parentId the parent id
     * @return the transaction keys
     */
    public List findTransactionKeys(Long parentId) {
        // The TransactionKeyModel column named cardId is matched against a profile's numeric id,
        // not against a card id string.
        List<TransactionKeyModel> transactioKeyModels = Select.from(TransactionKeyModel.class)
                .where("cardId = ?", parentId).fetch();
        // An empty list replaces a null query result, so callers never receive null.
        if (transactioKeyModels != null) {
            return transactioKeyModels;
        }
        return new ArrayList();
    }

    /**
     * Save transaction key data.
     *
     * @param transactionKeyModel the transaction key data
     */
    public final void saveTransactionKey(String cardId, TransactionKeyModel transactionKeyModel) {
        // Fetches the card's newest profile again on each call and sets it on the key before
        // saving.
        transactionKeyModel.setServiceProfileModel(findServiceProfile(cardId));
        transactionKeyModel.save();
    }

    /**
     * Deletes, in one query, every key whose cardId column equals the profile's id. Returns 0
     * after deleting and 1 when the profile is null; it does not say how many keys were removed.
     */
    public final int clearModelTransactionKeys(ServiceProfileModel serviceProfileModel) {
        if (serviceProfileModel != null) {
            Delete.from(TransactionKeyModel.class).where("cardId = ?", serviceProfileModel.getId()).execute();
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public ServiceProfileType getServiceProfileType(String cardId) throws ServiceProfileNotFoundException {
        // Only Id and serviceProfileType are loaded, which is enough to read the type of the
        // newest profile row.
        ServiceProfileModel serviceProfile = Select.columns("Id", "serviceProfileType")
                .from(ServiceProfileModel.class)
                .where("cardId = ?", cardId)
                .orderBy("id DESC")
                .fetchSingle();

        if (serviceProfile != null) {
            return serviceProfile.getServiceProfileType();
        }
        throw new ServiceProfileNotFoundException("Service Profile not found for " + cardId + " card ID");
    }

    @Override
    public RequiredDataForKeyReplenish getRequiredDataForKeyReplenish(String cardId) {
        // Returns null when the card has no profile. Otherwise the result carries the last account
        // parameter index and the sequence counter that addTransactionKeys updates with each
        // batch.
        ServiceProfileModel serviceProfileModel = findServiceProfile(cardId);
        RequiredDataForKeyReplenish replenishData = null;

        if (serviceProfileModel != null) {
            replenishData = new RequiredDataForKeyReplenish();
            replenishData.setCardId(cardId);
            replenishData.setLastAccountParameterIndex(serviceProfileModel.getLastAccountParameterIndex());
            replenishData.setSequenceCounter(serviceProfileModel.getSequenceCounter());
        }
        return replenishData;
    }
}
