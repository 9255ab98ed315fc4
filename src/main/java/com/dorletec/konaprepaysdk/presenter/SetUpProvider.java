/*
 * Declares setup and maintenance operations: string encryption and decryption, locale handling,
 * server, wallet and database status queries, change-device requests, public key and NFilter
 * setup, multi-home mapping, query execution and SDK data removal. Unlike the other providers,
 * several methods here do not use a listener. The encrypt and decrypt methods, getPublicKeyFromDb
 * and getPrePaySDKVersion return a String. setAspId, canUpdatedLocale, fixedLocal, removeLocal and
 * removeAllPrePaySDKData report nothing back. The rest return void and send results to the
 * listener passed last.
 */
package com.dorletec.konaprepaysdk.presenter;

import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishListener;
import com.dorletec.konaprepaysdk.callbacks.OnTaskFinishWithIntlListener;
import com.dorletec.konaprepaysdk.enums.ServerDbPath;
import com.dorletec.konaprepaysdk.model.data.MultiHomeMappingData;
import com.dorletec.konaprepaysdk.model.data.UserActivationData;
import com.dorletec.konaprepaysdk.presenter.setup.OnDbStatusListListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnDbStatusListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnGradeTypeInfoListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnMultiHomeMappingListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnPublicKeyForNFilterListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnQueryRunListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnReDownloadCardListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnServerInfoListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnTokenListener;
import com.dorletec.konaprepaysdk.presenter.setup.OnWalletVersionInfoListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public interface SetUpProvider {
    /**
     * The four string methods take no listener and return their String result directly to the
     * caller.
     */
    String encryptString(String textToEncrypt);

    String encryptStringKona(String textToEncrypt);

    String decryptString(String textToDecrypt);

    String decryptStringKona(String textToDecrypt);

    void canUpdatedLocale(boolean refreshServerList);

    void getServerInfo(OnServerInfoListener onTaskFinishWithIntlListener);


    void getWalletVersionInfo(OnWalletVersionInfoListener listener);

    /**
     * A single status query takes a ServerDbPath value and reports to OnDbStatusListener, while
     * getDbStatusAll takes nothing and uses OnDbStatusListListener.
     */
    void getDbStatus(ServerDbPath serverDbPath, OnDbStatusListener dbListener);

    void getDbStatusAll(OnDbStatusListListener dbListener);

    void generateChangeDeviceAuthCode(OnTaskFinishListener serverVerListener);


    void resendChangeDeviceAuthCode(OnTaskFinishListener listener);


    /**
     * Takes the server grade as a String and reports to OnGradeTypeInfoListener.
     */
    void getGradeType(String serverGrade, OnGradeTypeInfoListener serverInfoListener);


    String getPublicKeyFromDb();

    /**
     * getPublicKeyFromDb above returns the key as a String directly, while this method delivers
     * its result through OnPublicKeyForNFilterListener.
     */
    void getPublicKeyForNFilter(OnPublicKeyForNFilterListener serverInfoListener);


    void setAspId(String aspId);

    void initNFilter(OnTaskFinishListener serverInfoListener);


    void reDownloadCards(OnReDownloadCardListener dataReDownloadListener);

    void checkMigrationInDb(OnTaskFinishListener onFinishListener);

    void getCommerceLogin(OnTokenListener serverInfoListener);

    void getExternalLogin(OnTokenListener serverInfoListener);

    void inquiryMultiHomeMapping(OnMultiHomeMappingListener listener);

    String getPrePaySDKVersion();

    /**
     * Insert, update and delete all take MultiHomeMappingData and report to OnTaskFinishListener,
     * while inquiryMultiHomeMapping takes nothing.
     */
    void insertMultiHomeMapping(MultiHomeMappingData paymentInfo, OnTaskFinishListener onTaskFinishListener);

    void updateMultiHomeMapping(MultiHomeMappingData paymentInfo, OnTaskFinishListener onTaskFinishListener);

    void deleteMultiHomeMapping(MultiHomeMappingData paymentInfo, OnTaskFinishListener onTaskFinishListener);

    void setLocaleByEasyPrepare(Locale locale, OnTaskFinishWithIntlListener callback);

    void fixedLocal(Locale locale);

    void removeLocal(Locale locale);

    /**
     * One overload takes a raw JSON String and the other UserActivationData;
     * requestChangeDeviceWithoutAuth takes neither.
     */
    void requestChangeDevice(String json, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void requestChangeDevice(UserActivationData data, OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    void requestChangeDeviceWithoutAuth(OnTaskFinishWithIntlListener onTaskFinishWithIntlListener);

    /**
     * Takes the query as a String and its args as a list of maps from String to Object; the
     * outcome goes to OnQueryRunListener.
     */
    void requestQueryRun(String query, List<HashMap<String, Object>> args, OnQueryRunListener onQueryRun);

    /**
     * Takes no listener, so callers get no completion callback through this interface.
     */
    void removeAllPrePaySDKData();
}
