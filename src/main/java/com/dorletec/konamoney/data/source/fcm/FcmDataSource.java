/*
 * Contract for fetching, storing and sending the push token to the server, subscribing to the push
 * topic, and showing push notifications. The two updateFcmToken forms differ in whether a fresh
 * token is passed in.
 */
package com.dorletec.konamoney.data.source.fcm;

import com.dorletec.konamoney.data.source.BaseDataSource;

import java.util.Map;

public interface FcmDataSource extends BaseDataSource {

    void getFcmToken(FcmTokenCallback fcmTokenCallback);

    void notification(String title, String msg, Map<String, String> remoteMessageData);

    void notification(String title, String msg, Map<String, String> remoteMessageData, String runningStatus);

    void saveFcmToken(String fcmToken);

    void sendFcmPayload(String title, String msg, Map<String, String> remoteMessageData, String runningStatus);

    void subscribeToTopic(String fcmToken);

    void updateFcmToken();

    void updateFcmToken(String fcmToken);
}
