// Stand-in for the Man ad SDK (com.mmc.man, not served by any registry): only the members this app calls.
package com.mmc.man;

/** Ad outcome callbacks (target object, placement id, then the event's strings). */
public interface AdListener {
    void onAdErrorCode(Object target, String placementId, String errorMessage, String errorCode, String subCode);

    void onAdEvent(Object target, String placementId, String eventKey, String eventValue, String extra);

    void onAdFailCode(Object target, String placementId, String errorMessage, String errorCode, String jsonMessage);

    void onAdSuccessCode(Object target, String placementId, String eventValue, String extra, String jsonData);

    void onPermissionSetting(Object target, String placementId);
}
