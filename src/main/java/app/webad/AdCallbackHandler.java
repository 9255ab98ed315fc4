/*
 * Receives the ad SDK's listener callbacks, which the JavaScript bridge installed by
 * WebViewSetupTask raises, and turns them into work on the shared AdController reached through the
 * holder task. Error and permission callbacks go to a new thread, whose task posts the listener
 * call onto the controller's eventHandler; both are dropped when eventHandler or listener is
 * unset. Success and fail callbacks first give the response JSON to the controller's
 * responseHandler, which may load a fallback ad instead of reporting the result. On success, the
 * payload is also read into ad settings, verification entries and the WebView's layout and colour
 * before anything is reported.
 */
package app.webad;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.data.AdData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ad.impression.DeviceConfig;
import app.ad.impression.ErrorReporter;
import app.util.ConfigStore;
import com.meverage.sdk.verification.VerificationData;
import app.omsdk.AltRenderer;
import app.omsdk.DefaultRenderer;
import app.omsdk.WebRenderer;
import app.logging.AdLogger;

public final class AdCallbackHandler implements AdListener {
    /**
     * Setup task that created this handler; every callback reaches the controller, and the ad view
     * used when reporting layout errors, through it.
     */
    public final WebViewSetupTask holder;

    public AdCallbackHandler(WebViewSetupTask holder) {
        this.holder = holder;
    }

    // [TRACE] onAdErrorCode 에러 처리
    @Override
    public final void onAdErrorCode(Object obj, String placementId, String errorMessage, String errorCode, String subCode) {
        holder.controller.errorMessage = "";
        AdData data = holder.controller.adData;
        // Without eventHandler the posting task has nowhere to run, and without listener there is
        // no one to tell, so the error is only logged.
        if (holder.controller.eventHandler == null) {
            AdLogger.debug("MZWebview : eventHandler is null");
            return;
        }
        if (holder.controller.listener == null) {
            AdLogger.debug("MZWebview : adListener미적용");
            return;
        }
        // The new thread only posts ErrorCallbackTask's work onto eventHandler, so the listener
        // runs on that handler's thread; errorMessage becomes the category and subCode the detail.
        new Thread(new ErrorCallbackTask(holder.controller, obj, data, errorMessage, errorCode, subCode)).start();
    }

    // [TRACE] 이벤트 처리 (JsBridge에서 호출 -> controller로 위임)
    @Override
    public final void onAdEvent(Object obj, String placementId, String eventKey, String eventValue, String extra) {
        AdController c = holder.controller;
        // Events are not filtered here; dispatchEvent receives them with the controller's current
        // adData.
        c.dispatchEvent(obj, c.adData, eventKey, eventValue, extra);
    }

    // [TRACE] onAdFailCode 실패 처리 및 중첩 광고 처리
    @Override
    public final void onAdFailCode(Object obj, String placementId, String errorMessage, String errorCode, String jsonMessage) {
        AdController c = holder.controller;
        c.errorMessage = "";

        try {
            // An empty or malformed jsonMessage throws here and lands in the catch, so it is
            // reported as a plain error.
            JSONObject json = new JSONObject(jsonMessage);

            // 1. ResponseHandler에게 응답 처리 위임
            boolean isNested = c.responseHandler.handleResponse(errorMessage, errorCode, json);

            if (isNested) {
                // 중첩 처리 요청됨 -> 폴백 광고 로드 위임
                c.responseHandler.fallback(false).load();
                return;
            }

            // 2. 아니면 일반 에러 처리
            c.notifyError(obj, c.adData, errorMessage, errorCode, jsonMessage);

        } catch (Exception e) {
            // 파싱 에러 시 일반 에러 처리
            c.notifyError(obj, c.adData, errorMessage, errorCode, jsonMessage);
        }
    }

    // [TRACE] onAdSuccessCode 성공 처리 및 JSON 파싱
    @Override
    public final void onAdSuccessCode(Object obj, String placementId, String eventValue, String extra, String jsonData) {
        holder.controller.errorMessage = "";

        // Settings are read only from a non-empty payload; with null or empty jsonData the method
        // goes straight to the nesting step below.
        if (jsonData != null && !jsonData.isEmpty()) {
            try {
                // Viewability and verification state from an earlier response is cleared first, so
                // a response without those keys does not reuse them.
                holder.controller.viewabilityTime = 0;
                holder.controller.verifications = new ArrayList<>();
                // Defaults: no background colour, which later selects a transparent background,
                // and mobile web type "1", which pins a floating banner to the top.
                String adbgcol = "";
                String mobilewebtype = "1";

                try {
                    // Inner try: a parse or field error is logged and reading stops at that key,
                    // but the layout and colour steps below still run with whatever was read so
                    // far.
                    JSONObject jsonObject = new JSONObject(jsonData);

                    // BGCOL
                    if (jsonObject.has("bg_color") && !jsonObject.isNull("bg_color"))
                        adbgcol = jsonObject.getString("bg_color");
                    else
                        adbgcol = "";

                    // Duration
                    if (jsonObject.has("duration") && !jsonObject.isNull("duration"))
                        holder.controller.adData.setDurationForScript(jsonObject.getInt("duration"));

                    // IS_SKIP
                    if (jsonObject.has("isSkip") && !jsonObject.isNull("isSkip"))
                        holder.controller.adData.setIsSkipForScript(jsonObject.getString("isSkip"));

                    // SKIP_OFFSET
                    if (jsonObject.has("skipOffset") && !jsonObject.isNull("skipOffset"))
                        holder.controller.adData.setSkipOffsetForScript(jsonObject.getInt("skipOffset"));

                    // CLICK_URL
                    if (jsonObject.has("click_url") && !jsonObject.isNull("click_url")) {
                        jsonObject.getString("click_url");
                    }

                    // Volume
                    if (jsonObject.has("volume") && !jsonObject.isNull("volume")) {
                        Float.parseFloat(jsonObject.getString("volume"));
                    }

                    // Tracking API
                    if (jsonObject.has("click_tracking_api") && !jsonObject.isNull("click_tracking_api")) {
                        jsonObject.getString("click_tracking_api");
                    }

                    // SID
                    if (jsonObject.has("sid") && !jsonObject.isNull("sid")) {
                        // Only a non-empty sid replaces the process-wide DeviceConfig.sid and is
                        // saved through ConfigStore with the current adid; an empty one keeps the
                        // previous sid.
                        String sid = jsonObject.getString("sid");
                        if (!sid.isEmpty()) {
                            DeviceConfig.sid = sid;
                            ConfigStore.save(holder.controller.context, DeviceConfig.adid, sid);
                        }
                        AdLogger.debug("MzConfig.js.jsonObject.sid " + jsonObject.getString("sid"));
                    }
                    AdLogger.debug("MzConfigjs.device.js.sid " + DeviceConfig.sid);
                    AdLogger.debug("MzConfig.device.js.adid " + DeviceConfig.adid);

                    // Mobile Web Type
                    if (jsonObject.has("mobileweb_type") && !jsonObject.isNull("mobileweb_type"))
                        mobilewebtype = jsonObject.getString("mobileweb_type");
                    else
                        mobilewebtype = "1";

                    // Click Action
                    if (jsonObject.has("click_action_type") && !jsonObject.isNull("click_action_type")) {
                        jsonObject.getString("click_action_type");
                    }

                    // Response Time
                    if (jsonObject.has("response_time") && !jsonObject.isNull("response_time"))
                        AdController.responseTime = jsonObject.getInt("response_time");

                    // MRAID
                    if (jsonObject.has("used_mraid") && !jsonObject.isNull("used_mraid"))
                        holder.controller.usedMraid = jsonObject.getString("used_mraid");

                    if (jsonObject.has("ad_info") && !jsonObject.isNull("ad_info")) {
                        jsonObject.getString("ad_info");
                    }

                    // usedMraid is not reset per response, so when used_mraid is absent the value
                    // from an earlier response still decides whether initMraid runs.
                    if ("1".equals(holder.controller.usedMraid))
                        holder.controller.initMraid();

                    // Viewability
                    if (jsonObject.has("viewability_time") && !jsonObject.isNull("viewability_time")) {
                        // An empty or "0" value means no viewability time; any other value must be
                        // an integer, or parseInt throws, the inner catch ends reading and the
                        // verification list is skipped.
                        String viewability = jsonObject.getString("viewability_time");
                        if (!viewability.isEmpty() && !"0".equals(viewability))
                            holder.controller.viewabilityTime = Integer.parseInt(viewability);
                        else
                            holder.controller.viewabilityTime = 0;
                    }

                    // VERIFICATION
                    holder.controller.verifications = new ArrayList<>();
                    AdLogger.debug("__verificationListverificationListverificationList : " + holder.controller.verifications.size());

                    // The value is read as text and parsed again, so verification may be a JSON
                    // array or a string holding one.
                    if (jsonObject.has("verification")) {
                        AdLogger.debug("verification : " + jsonObject.getString("verification"));
                        if (!jsonObject.isNull("verification")) {
                            String verS = jsonObject.getString("verification");
                            JSONArray verification = new JSONArray(verS);
                            int size = verification.length();

                            for (int j = 0; j < size; ++j) {
                                // Each entry has its own try, so a malformed one is logged and
                                // skipped while later entries are still read.
                                try {
                                    VerificationData omDta = new VerificationData();
                                    JSONObject verObj = verification.getJSONObject(j);

                                    if (verObj != null) {
                                        JSONObject oVer = verification.getJSONObject(j);
                                        oVer.getJSONObject("javascriptresource");
                                        JSONObject javascriptresource = oVer.getJSONObject("javascriptresource");

                                        omDta.vendor = oVer.getString("vendor");
                                        omDta.verificationParameters = oVer.getString("verificationparameters");
                                        omDta.apiFramework = javascriptresource.getString("apiframework");
                                        omDta.url = javascriptresource.getString("url");

                                        holder.controller.verifications.add(omDta);
                                    }

                                    if (holder.controller.verifications != null && !holder.controller.verifications.isEmpty()) {
                                        AdLogger.warn("omsdk used");

                                        // The renderer is created and started only when none
                                        // exists, on the first entry that leaves the list
                                        // non-empty; API mode "4" picks AltRenderer, any other
                                        // mode DefaultRenderer.
                                        if (holder.controller.renderer == null) {
                                            if ("4".equals(holder.controller.adData.getApiMode())) {
                                                holder.controller.renderer = new AltRenderer(holder.controller.context);
                                            } else {
                                                holder.controller.renderer = new DefaultRenderer(holder.controller.context);
                                            }

                                            WebRenderer renderer = holder.controller.renderer;
                                            renderer.callback = new RendererCallback(this);
                                            renderer.start();
                                        }
                                    }
                                } catch (Exception e) {
                                    if (AdLogger.enabled) AdLogger.warn("DataVerification exception " + e);
                                    AdLogger.warn(Log.getStackTraceString(e));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    AdLogger.warn("setting JSONObject jsonObject = new JSONObject " + Log.getStackTraceString(e));
                }

                // Float Banner UI Logic
                if ("1".equals(holder.controller.adData.getApiMode()) && "1".equals(holder.controller.adData.getIsFloatingBanner())) {
                    // Floating banners in API mode "1" get a fixed height; unit 1 is
                    // COMPLEX_UNIT_DIP, so an ad area height of 50 on a 2.0-density screen becomes
                    // 100 px.
                    int px = (int) TypedValue.applyDimension(1, holder.controller.adData.getAdAreaHeight(), holder.controller.context.getResources().getDisplayMetrics());
                    // The cast needs the WebView's layout params to be RelativeLayout params;
                    // otherwise it throws and the outer catch reports error 499.
                    RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.controller.webView.getLayoutParams();

                    param.height = px;

                    // Type "1" pins the banner to the parent's top and "2" to its bottom; any
                    // other type adds no alignment rule.
                    if ("1".equals(mobilewebtype)) {
                        param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    } else if ("2".equals(mobilewebtype)) {
                        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    }

                    try {
                        // If applying the layout fails, error 499 is reported against holder.view
                        // and the method returns before the nesting step, so no success is
                        // reported.
                        holder.controller.webView.setLayoutParams(param);
                    } catch (Exception e) {
                        AdLogger.warn("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(e));
                        holder.controller.notifyError(holder.view, holder.controller.adData, "error", "499", Log.getStackTraceString(e));
                        return;
                    }
                }

                // BGCOL Application
                if (!adbgcol.isEmpty()) {
                    try {
                        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a supported colour
                        // name and throws on anything else, such as "#12", which reports 499 and
                        // skips the success report.
                        holder.controller.webView.setBackgroundColor(Color.parseColor(adbgcol));
                    } catch (Exception e) {
                        AdLogger.warn("setting onAdSuccessCode : bgcolor " + Log.getStackTraceString(e));
                        holder.controller.notifyError(holder.view, holder.controller.adData, "error", "499", Log.getStackTraceString(e));
                        return;
                    }
                } else {
                    try {
                        holder.controller.webView.setBackgroundColor(Color.TRANSPARENT);
                    } catch (Exception e) {
                        AdLogger.warn("setting onAdSuccessCode : TRANSPARENT " + Log.getStackTraceString(e));
                        holder.controller.notifyError(holder.view, holder.controller.adData, "error", "499", Log.getStackTraceString(e));
                        return;
                    }
                }
            } catch (Exception e) {
                // Any other exception in the settings block goes to ErrorReporter and is reported
                // as error 499 with its stack trace.
                ErrorReporter.report(e, new StringBuilder("setting JSONException"));
                holder.controller.notifyError(holder.view, holder.controller.adData, "error", "499", Log.getStackTraceString(e));
                return;
            }
        }

        // 성공 후 처리 (Nesting Response Handling)
        AdController c = holder.controller;
        // Only the event value "house" makes the fallback call below pass true.
        boolean isHouse = "house".equals(eventValue);

        try {
            // With null, empty or malformed jsonData, or if handleResponse or the fallback load
            // throws, the catch still reports success, so this step never turns a success into an
            // error.
            JSONObject json = new JSONObject(jsonData);
            boolean isNested = c.responseHandler.handleResponse(eventValue, extra, json);

            // A nested response loads the fallback ad instead of reporting success.
            if (isNested) {
                c.responseHandler.fallback(isHouse).load();
            } else {
                c.notifySuccess(obj, c.adData, eventValue, extra, jsonData);
            }
        } catch (Exception e) {
            c.notifySuccess(obj, c.adData, eventValue, extra, jsonData);
        }
    }

    // [TRACE] Permission Setting
    @Override
    public final void onPermissionSetting(Object obj, String placementId) {
        holder.controller.errorMessage = "";
        AdData data = holder.controller.adData;
        // Same guards as onAdErrorCode: without eventHandler or listener the permission callback
        // is only logged.
        if (holder.controller.eventHandler == null) {
            AdLogger.debug("MZWebview : eventHandler is null");
            return;
        }
        if (holder.controller.listener == null) {
            AdLogger.debug("MZWebview : adListener미적용");
            return;
        }
        // PermissionCheckTask posts PermissionCallbackTask onto eventHandler, which calls
        // listener.onPermissionSetting with the ad id or an empty string.
        new Thread(new PermissionCheckTask(holder.controller, data, obj)).start();
    }
}
