/*
 * Singleton that reacts to push notification messages; only the service-delete type is acted on,
 * and every other type is ignored. For a delete, the message data is the deleted service id, which
 * is compared with the stored default card id from SeModelDaoImpl. If they match, the stored
 * default is cleared, so later default-card lookups return null.
 */
package com.dorletec.konaprepaysdk.service.factory;

import com.dorletec.konaprepaysdk.enums.KonaPayMessageType;
import com.dorletec.konaprepaysdk.model.dao.core.SeModelDaoImpl;
import com.dorletec.konaprepaysdk.model.data.KonaPayNotificationMessage;
import com.dorletec.konaprepaysdk.utility.KonaLog;

public class KonaMoneyPushMessageProcessorServiceImpl {
    public final String logTag = KonaMoneyPushMessageProcessorServiceImpl.class.getSimpleName();

    public static KonaMoneyPushMessageProcessorServiceImpl getInstance() {
        return KonaMoneyPushMessageProcessorServiceImpl.InnerKonaMoneyPushMessageProcessorServiceImpl.getInstance();
    }

    public static class InnerKonaMoneyPushMessageProcessorServiceImpl {
        /**
         * Created once, on the first getInstance call, through holder class initialization.
         */
        private static final KonaMoneyPushMessageProcessorServiceImpl INSTANCE = new KonaMoneyPushMessageProcessorServiceImpl();

        private InnerKonaMoneyPushMessageProcessorServiceImpl(){}

        public static KonaMoneyPushMessageProcessorServiceImpl getInstance() {
            return KonaMoneyPushMessageProcessorServiceImpl.InnerKonaMoneyPushMessageProcessorServiceImpl.INSTANCE;
        }
    }

    public void processMessage(KonaPayNotificationMessage notificationMessage) {
        KonaPayMessageType messageType = notificationMessage.getNotificationType();

        if (messageType == KonaPayMessageType.ACTION_SERVICE_DELETE) {
            // The cast expects a delete message to carry a String; any other payload type throws
            // ClassCastException here.
            String deletedServerId = (String)notificationMessage.getData();
            SeModelDaoImpl seModelDao = SeModelDaoImpl.getInstance();
            String defaultServiceId = seModelDao.getDefaultCardId();
            // Because equals is called on the stored id, a null deletedServerId never matches, and
            // nothing is cleared.
            if (defaultServiceId != null && defaultServiceId.equals(deletedServerId)) {
                seModelDao.saveDefaultCardId(null);
                KonaLog.d(logTag, "default service changed");
            }
        }
    }
}
