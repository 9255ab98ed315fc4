/*
 * Singleton that installs the APDU handler for the wallet's default card. It reads the default
 * card id from SeModelDaoImpl, asks ApduHandlerFactory for a handler for that id, and stores it on
 * KonaPrePayManager as the wallet default handler. When no default card id is stored, nothing is
 * built and the manager's current handler stays as it is.
 */
package com.dorletec.konaprepaysdk.service.factory;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.exceptions.InvalidServiceProfileException;
import com.dorletec.konaprepaysdk.exceptions.NoTransactionKeyFoundException;
import com.dorletec.konaprepaysdk.exceptions.ServiceProfileNotFoundException;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.transaction.ApduHandlerFactory;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.konasl.konapayment.sdk.card.ApduHandler;

public class DefaultCardSelectionServiceImpl {
    public String logTag = DefaultCardSelectionServiceImpl.class.getSimpleName();

    public static DefaultCardSelectionServiceImpl getInstance() {
        return DefaultCardSelectionServiceImpl.InnerDefaultCardSelectionServiceImpl.getInstance();
    }

    /**
     * Lazy holder: INSTANCE is created once, on the first getInstance call, through JVM class
     * initialization.
     */
    public static class InnerDefaultCardSelectionServiceImpl {
        private static final DefaultCardSelectionServiceImpl INSTANCE = new DefaultCardSelectionServiceImpl();

        private InnerDefaultCardSelectionServiceImpl(){}

        public static DefaultCardSelectionServiceImpl getInstance() {
            return DefaultCardSelectionServiceImpl.InnerDefaultCardSelectionServiceImpl.INSTANCE;
        }
    }
    
    /**
     * Exceptions thrown by the factory propagate unchanged, and in that case
     * setWalletDefaultApduHandler is not called, so the previous handler remains.
     */
    public void loadDefaultApduHandler() throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        KonaLog.d(logTag, "loadApduHandlerForDefaultService");
        SeModelDaoImpl seModelDao = SeModelDaoImpl.getInstance();
        String defaultServiceId = seModelDao.getDefaultCardId();
        if (defaultServiceId != null) {
            ApduHandler apduHandler = ApduHandlerFactory.createApduHandler(defaultServiceId, false);
            KonaPrePayManager.getInstance().setWalletDefaultApduHandler(apduHandler);
        }
    }
}
