/*
 * Builds the APDU handler for a card from its stored service profile. The profile is loaded by
 * card id and checked for validity first. Only a KONA_PREPAY profile yields a
 * KonaPrepayApduHandler, made from the profile's card id and transaction data.
 */
package com.dorletec.konaprepaysdk.transaction;

import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.ServiceProfileDaoImpl;
import com.dorletec.konaprepaysdk.model.data.ServiceProfileData;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.ApduHandler;
import com.konasl.konapayment.sdk.konaprepay.card.KonaPrepayTransactionData;

public class ApduHandlerFactory {
  
  public static final String TAG = "ApduHandlerFactory";
  
  
  public static ApduHandler createApduHandler(String cardId, boolean remote) throws InvalidServiceProfileException,
                                                                                    NoTransactionKeyFoundException,
                                                                                    ServiceProfileNotFoundException {
    
    KonaLog.d(TAG, "Loading payment Service apduHandler");
    
    ServiceProfileData serviceProfileData = ServiceProfileDaoImpl.getInstance().getServiceProfileData(cardId);
    // An invalid profile stops here with InvalidServiceProfileException, before any handler or
    // transaction manager is created.
    if(!serviceProfileData.isValidProfile())
      throw new InvalidServiceProfileException();
    
    KonaPrepayApduHandler konaPineApduHandler = null;
    // Any profile type other than KONA_PREPAY falls to the default branch, so the method returns
    // null and callers must handle that.
    switch (serviceProfileData.getServiceProfileType()) {
      case KONA_PREPAY:
        // The cast needs a KONA_PREPAY profile to carry KonaPrepayTransactionData, or a
        // ClassCastException is thrown. Building the handler also registers a transaction manager
        // with KonaPrePayManager.
        konaPineApduHandler = new KonaPrepayApduHandler(serviceProfileData.getCardId(),
                                                    (KonaPrepayTransactionData) serviceProfileData.getTransactionData(),
                                                    remote);
        break;
      default:
        break;
    }
    
    return konaPineApduHandler;
  }
}
