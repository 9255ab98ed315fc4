/*
 * Turns a card profile downloaded from the server into an issued card. activate parses the profile
 * JSON and hands its cardProvisioningData object to RemoteManagementServiceImpl to provision the
 * card. It then passes any cardReplenishmentData array on as transaction keys and returns the card
 * id, PAR and service id. The service is one shared instance reached through getInstance.
 */
package com.dorletec.konaprepaysdk.service.factory;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorletec.konaprepaysdk.communicator.asp.data.CardDownloadData;
import com.dorletec.konaprepaysdk.exceptions.RequiredDataNotPresentException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.data.CardBasicInfo;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * This class is responsible for executing service activation commands
 */
public class ServiceActivationServiceImpl {

    public final String logTag = ServiceActivationServiceImpl.class.getSimpleName();

    /**
     * @return an instance of the ServiceActivationServiceImpl.
     */
    public static ServiceActivationServiceImpl getInstance() {
        // The nested holder class is initialized only on first use, so the JVM creates INSTANCE
        // lazily and exactly once.
        return InnerServiceActivationServiceImpl.getInstance();
    }

    /**
     * Provisions the card profile and the transaction keys from the given card profile data.
     * responsible for issuing card
     *
     * @param cardData card download data
     * @return card basic info object
     */
    public CardBasicInfo activate(CardDownloadData cardData) {
        JsonObject dataFromASP_JO = null;
        // Any exception while reading or parsing, such as a null profile or JSON that is not an
        // object, is only logged here and leaves dataFromASP_JO null, so the check below reports
        // it.
        try {
            String decodedData = cardData.getCardProfile();
            dataFromASP_JO = new JsonParser().parse(decodedData).getAsJsonObject();
        } catch (Exception ex) {
            KonaLog.e(logTag, "Card request filed due to Decrypted profile data is null." + ex.getMessage());
        }
        if (dataFromASP_JO == null) {
            KonaLog.e(logTag, "Card request filed due to Decrypted profile data is null.");
            throw new RequiredDataNotPresentException("Card request filed due to Decrypted profile data is null.");
        }

        if (!dataFromASP_JO.has("cardProvisioningData")) {
            throw new RequiredDataNotPresentException("Service data is invalid");
        }

        CardBasicInfo cardBasicInfo;
        JsonObject cardProvisioningData_jo = dataFromASP_JO.get("cardProvisioningData").getAsJsonObject();

        // Gson returns null for an absent member, so a profile without DC_ID or par fails with an
        // exception from the chained getAsString.
        String cardId = cardProvisioningData_jo.get("DC_ID").getAsString();
        String par = cardProvisioningData_jo.get("par").getAsString();
        RemoteManagementServiceImpl remoteManagementService = RemoteManagementServiceImpl.getInstance();

        // The profile is provisioned first; the key step below works on the same cardId and may
        // throw ServiceProfileNotFoundException.
        remoteManagementService.provisionCardProfile(cardId, cardData.getServiceId(), cardProvisioningData_jo);

        // Keys are optional: an absent or JSON-null cardReplenishmentData skips this step and the
        // card info is still returned.
        if (dataFromASP_JO.has("cardReplenishmentData") && !dataFromASP_JO.get("cardReplenishmentData").isJsonNull()) {
            JsonArray cardReplenishData_ja = dataFromASP_JO.get("cardReplenishmentData").getAsJsonArray();
            try {
                remoteManagementService.provisionTransactionKeys(cardId, cardReplenishData_ja);
            } catch (ServiceProfileNotFoundException e) {
                KonaLog.e(e, logTag);
            }
        }

        cardBasicInfo = new CardBasicInfo();
        cardBasicInfo.setCardId(cardId);
        cardBasicInfo.setPar(par);
        cardBasicInfo.setServiceId(cardData.getServiceId());

        return cardBasicInfo;
    }

    // Inner class for singleton implementation
    public static class InnerServiceActivationServiceImpl {
        private static final ServiceActivationServiceImpl INSTANCE = new ServiceActivationServiceImpl();

        private InnerServiceActivationServiceImpl(){}

        public static ServiceActivationServiceImpl getInstance(){
            return INSTANCE;
        }
    }
}
