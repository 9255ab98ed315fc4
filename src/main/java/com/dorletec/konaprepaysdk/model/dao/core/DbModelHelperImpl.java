/*
 * Sets up the app database and deletes data in groups. initDatabase registers the built-in model
 * classes plus any extra ones from the caller, adds the 1→2 and 2→3 migrations, and starts
 * ReActiveAndroid with the context from KonaPrePayManager. The DAOs query tables through
 * ReActiveAndroid, so they depend on it having run. clearAll empties every built-in table and then
 * resets the wallet properties. clearCards removes only card and transaction data.
 * clearDataForDeviceChange removes only service profiles and transaction keys.
 */
package com.dorletec.konaprepaysdk.model.dao.core;

import com.dorletec.konaprepaysdk.model.dao.DbModelHelper;
import com.dorletec.konaprepaysdk.model.dao.WalletPropertiesDao;

import com.dorletec.konaprepaysdk.KonaPrePayManager;
import com.dorletec.konaprepaysdk.model.dao.model.AidInfoModel;
import com.dorletec.konaprepaysdk.model.dao.model.ApplicationDatabase;
import com.dorletec.konaprepaysdk.model.dao.model.BasicCardModel;
import com.dorletec.konaprepaysdk.model.dao.model.ChangeDeviceCardInfoModel;
import com.dorletec.konaprepaysdk.model.dao.model.ContactlessPaymentDataModel;
import com.dorletec.konaprepaysdk.model.dao.model.SFIRecordModel;
import com.dorletec.konaprepaysdk.model.dao.model.SeModel;
import com.dorletec.konaprepaysdk.model.dao.model.ServiceProfileBusinessLogicModel;
import com.dorletec.konaprepaysdk.model.dao.model.ServiceProfileMobilePaymentModel;
import com.dorletec.konaprepaysdk.model.dao.model.ServiceProfileModel;
import com.dorletec.konaprepaysdk.model.dao.model.TransactionHistoryModel;
import com.dorletec.konaprepaysdk.model.dao.model.TransactionKeyModel;
import com.dorletec.konaprepaysdk.model.dao.model.UserInfoModel;
import com.dorletec.konaprepaysdk.model.dao.model.WalletPropertiesModel;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.reactiveandroid.Model;
import com.reactiveandroid.ReActiveAndroid;
import com.reactiveandroid.ReActiveConfig;
import com.reactiveandroid.internal.database.DatabaseConfig;
import com.reactiveandroid.query.Delete;

import java.util.List;

public class DbModelHelperImpl implements DbModelHelper {

    /**
     * Log tag used by the clear methods.
     */
    public String tag = DbModelHelperImpl.class.getSimpleName();

    public static DbModelHelperImpl getInstance() {
        return InnerDbModelHelperImpl.getInstance();
    }

    @SuppressWarnings("unused")
    public void clearAll() {
        KonaLog.i(tag, "clearAllData");

        // Covers all thirteen built-in model tables, including wallet properties and change-device
        // cards. Caller tables added in initDatabase are not touched.
        Delete.from(ContactlessPaymentDataModel.class).execute();

        Delete.from(SeModel.class).execute();
        Delete.from(ServiceProfileMobilePaymentModel.class).execute();
        Delete.from(ServiceProfileModel.class).execute();
        Delete.from(SFIRecordModel.class).execute();
        Delete.from(TransactionHistoryModel.class).execute();
        Delete.from(TransactionKeyModel.class).execute();
        Delete.from(ServiceProfileBusinessLogicModel.class).execute();
        Delete.from(AidInfoModel.class).execute();
        Delete.from(UserInfoModel.class).execute();
        Delete.from(BasicCardModel.class).execute();

        Delete.from(WalletPropertiesModel.class).execute();
        Delete.from(ChangeDeviceCardInfoModel.class).execute();

        // Runs after the deletes, so it works on whatever getWalletProperties returns once the
        // wallet properties table has been emptied.
        resetWalletProperties();
    }

    @SuppressWarnings("unused")
    public void clearCards() {
        KonaLog.i(tag, "clearCardData");

        // Leaves SE, user info, wallet properties and change-device card rows in place, so the
        // wallet and device state stay intact while the cards go away.
        Delete.from(BasicCardModel.class).execute();

        Delete.from(ContactlessPaymentDataModel.class).execute();
        Delete.from(SFIRecordModel.class).execute();
        Delete.from(ServiceProfileBusinessLogicModel.class).execute();
        Delete.from(ServiceProfileMobilePaymentModel.class).execute();
        Delete.from(ServiceProfileModel.class).execute();
        Delete.from(TransactionKeyModel.class).execute();
        Delete.from(AidInfoModel.class).execute();
        Delete.from(TransactionHistoryModel.class).execute();
    }

    public void clearDataForDeviceChange() {
        KonaLog.i(tag, "clearDataForDeviceChange");

        // Each delete has its own try so that a failure on service profiles does not stop the
        // transaction keys from being removed. Failures are only logged.
        try {
            Delete.from(ServiceProfileModel.class).execute();
        } catch (Exception ex) {
            KonaLog.i(tag, "ServiceProfileModel : " + ex.getMessage());
        }

        try {
            Delete.from(TransactionKeyModel.class).execute();
        } catch (Exception ex) {
            KonaLog.i(tag, "TransactionKeyModel : " + ex.getMessage());
        }
    }

    public void resetWalletProperties() {
        WalletPropertiesDao walletPropertiesDao = WalletPropertiesDaoImpl.getInstance();

        // Clears the wallet identity, mobile keys, remote management URLs and certificates, wallet
        // state and session id, saves that record, and then calls clearData in every case, even
        // when no record was found.
        if (walletPropertiesDao != null) {
            WalletPropertiesData data = walletPropertiesDao.getWalletProperties();
            if (data != null) {
                data.setMpaId(null);

                data.setMobileKeyConf(null);
                data.setMobileKeyMac(null);
                // Time fields go to 0 rather than null, because the setters take a primitive or
                // boxed long with 0 meaning unset.
                data.setMobileKeyGenerationTimeAtServer(0L);
                data.setMobileKeyTimeToReplenish(0L);

                data.setRegisteredRnsId(null);

                data.setUrlRmCertificates(null);
                data.setUrlRm(null);

                data.setWalletCertificate(null);
                data.setWalletState(null);

                data.setSessionId(null);

                walletPropertiesDao.saveWalletProperties(data);
            }

            walletPropertiesDao.clearData();
        }
    }

    @Override
    public void initDatabase(List<Class<? extends Model>> modelList) {
        DatabaseConfig.Builder databaseBuilder =
                new DatabaseConfig.Builder(ApplicationDatabase.class).addModelClasses(
                        SeModel.class,
                        ServiceProfileMobilePaymentModel.class,
                        ServiceProfileModel.class,
                        SFIRecordModel.class,
                        TransactionKeyModel.class,
                        WalletPropertiesModel.class,
                        ChangeDeviceCardInfoModel.class,
                        ContactlessPaymentDataModel.class,
                        ServiceProfileBusinessLogicModel.class,
                        TransactionHistoryModel.class,
                        AidInfoModel.class,
                        UserInfoModel.class,
                        BasicCardModel.class
                );

        if (modelList != null) {
            // The array is sized to the list, so toArray fills it in place. An empty list adds no
            // classes.
            @SuppressWarnings("unchecked") Class<? extends Model>[] models = new Class[modelList.size()];
            databaseBuilder.addModelClasses(modelList.toArray(models));
        }

        // Both migrations are registered on the same builder, so a database at version 1 can be
        // brought forward through 1→2 and then 2→3.
        DatabaseConfig config = databaseBuilder
                .addMigrations(ApplicationDatabase.MIGRATION_1_2)
                .disableMigrationsChecking()
                .addMigrations(ApplicationDatabase.MIGRATION_2_3)
                .disableMigrationsChecking()
                .build();
        // Needs KonaPrePayManager to already hold a context, because the builder is created from
        // it.
        ReActiveConfig.Builder reActiveBuilder = new ReActiveConfig.Builder(KonaPrePayManager.getInstance().getContext());
        reActiveBuilder.addDatabaseConfigs(config);
        ReActiveConfig reActiveConfig = reActiveBuilder
                .build();
        ReActiveAndroid.init(reActiveConfig);
    }

    public static class InnerDbModelHelperImpl {
        /**
         * The JVM creates this instance once, on the first getInstance call.
         */
        private static final DbModelHelperImpl INSTANCE = new DbModelHelperImpl();

        private InnerDbModelHelperImpl() {
        }

        public static DbModelHelperImpl getInstance() {
            return INSTANCE;
        }
    }
}
