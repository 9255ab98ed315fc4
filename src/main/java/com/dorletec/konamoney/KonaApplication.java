/*
 * Holds process-wide static state for the app: the application instance, the activity currently
 * shown, a count of live activities, the prepaid SDK's init status, and a backed-up activity name.
 * onCreate sets up several SDKs and registers MyActivityLifecycleCallbacks. Those callbacks keep
 * the count and the running activity current, and reset the status to UNKNOWN when the last
 * activity is destroyed. They also retry the prepaid SDK init when an activity starts while the
 * status is UNKNOWN, or when a main screen resumes without SUCCESS. Static getters expose this
 * state anywhere in the app.
 */
package com.dorletec.konamoney;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.kakao.sdk.common.KakaoSdk;
import com.dorletec.konamoney.push.fcm.FcmPush2Activity;
import com.dorletec.konamoney.push.fcm.FcmPushActivity;
import com.dorletec.konamoney.push.fcm.PushBaseActivity;
import com.dorletec.konamoney.push.tms.TmsUtil;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.screen.NotificationActivity;
import com.dorletec.konamoney.screen.alarm.AlarmMainActivity;
import com.dorletec.konamoney.screen.ezl.util.EzlNfcManager;
import com.dorletec.konamoney.screen.main.MainActivity;
import com.dorletec.konamoney.screen.mainop.MainOpActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.util.DebugLog;
import com.dorletec.konamoney.util.EnvAccess;
import com.dorletec.konamoney.util.GoogleLocationFinder;
import com.dorletec.konamoney.util.KonaCrashlyticsUtil;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.KonaPrePay;
import com.dorletec.konaprepaysdk.enums.InitSDKStatus;
import com.dorletec.konaprepaysdk.exceptions.MandatoryValidationException;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konawalk.core.manager.WalkDetectorServiceManager;
import com.konasl.sdk.storage.lde.exception.LdeInitializationException;

import app.logging.LogFileManager;
import app.walk.ext.WalkNavigationKt;
import fingerprint.FingerprintAuthenticator;
import kr.co.renvenix.networklibrary.PromptLog;
import flags.AppFlags;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * onResume 에서 SUCCESS 상태가 아닐시 initSDK 실행
 */
public class KonaApplication extends androidx.multidex.MultiDexApplication {
    static final private String TAG = KonaApplication.class.getSimpleName();
    /**
     * Assigned in the constructor; getContext (without a mock) and updateSdkStatus dereference it,
     * so they fail with a NullPointerException if called while it is still null.
     */
    private static KonaApplication mKonaApplication;
    /**
     * Live activity count: incremented in onActivityCreated, decremented in onActivityDestroyed,
     * and reset to 0 in onCreate; reaching 0 means no activity remains.
     */
    private static int sActivityCount;
    /**
     * Starts as UNKNOWN and is replaced by the result of initSDK or reinitSDK. It goes back to
     * UNKNOWN through clearSDKStatus, setSdkStatus, or when the last activity is destroyed.
     */
    private static InitSDKStatus initSDKStatus = InitSDKStatus.UNKNOWN;
    /**
     * Set to true only after initSDK finishes without throwing; no method here sets it back to
     * false.
     */
    private static boolean initSdk = false;

    public static GoogleLocationFinder googleLocationFinder = null;
    public static Activity changeFingerActivity;
    /**
     * Simple class names, not full names, compared against the starting activity's simple name in
     * onActivityStarted.
     */
    private static List<String> pushActivities = new ArrayList<>();
    /**
     * Simple name of the activity that was current when a listed push/main screen or a walk flow
     * started; empty string otherwise.
     */
    private static String sBackupedActivityName = "";
    /**
     * When non-null, getContext returns it instead of the real application context.
     */
    private static Context mockContext = null;

    /**
     * Cached pool used here only to run the reflection lookup in fixLGBubblePopupHelper off the
     * calling thread.
     */
    private static final Executor backgroundExecutor = Executors.newCachedThreadPool();

    private static Activity sRunningActivity = null;
    private static boolean isRunningMainActivity = false;

    public KonaApplication() {
        mKonaApplication = this;
    }

    /**
     * Lets the inner callbacks reach the private initSDK through an explicit instance.
     */
    public static void initSdkFor(KonaApplication instance) {
        instance.initSDK();
    }


    public static void clearMockContext() {
        mockContext = null;
    }

    public static void clearSDKStatus() {
        initSDKStatus = InitSDKStatus.UNKNOWN;
    }


    public static void clrRunningMainActivity() {
        isRunningMainActivity = false;
    }

    public static String getTag() {
        return TAG;
    }

    public static InitSDKStatus getSdkStatus() {
        return initSDKStatus;
    }

    /**
     * Returns the shared mutable list itself as a raw List, so changes by a caller affect the
     * onActivityStarted check.
     */
    public static List getPushActivities() {
        return pushActivities;
    }


    static {
        // Filled once when the class loads; matching is by simple name, so a same-named class in
        // another package would also match.
        pushActivities.add(MainActivity.class.getSimpleName());
        pushActivities.add(MainOpActivity.class.getSimpleName());
        pushActivities.add(MainOp2Activity.class.getSimpleName());
        pushActivities.add(AlarmMainActivity.class.getSimpleName());
        pushActivities.add(PushBaseActivity.class.getSimpleName());
        pushActivities.add(FcmPushActivity.class.getSimpleName());
        pushActivities.add(FcmPush2Activity.class.getSimpleName());
        pushActivities.add(NotificationActivity.class.getSimpleName());
    }

    /**
     * On a background thread, looks up the static field sHelper of a hidden platform class by
     * reflection. If the class or field is absent, any exception makes it return without
     * registering anything. Otherwise it registers callbacks that clear that field each time any
     * activity is destroyed.
     */
    public static void fixLGBubblePopupHelper(Application application) {
        backgroundExecutor.execute(() -> {
            Field sHelperField;
            try {
                Class<?> bubblePopupHelperClass = Class.forName("android.widget.BubblePopupHelper");
                sHelperField = bubblePopupHelperClass.getDeclaredField("sHelper");
                sHelperField.setAccessible(true);
            } catch (Exception e) {
                // do nothing
                return;
            }

            // Registration happens on the executor thread after the lookup, so activities
            // destroyed before it completes are not covered.
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(final Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivityResumed(final Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivityPaused(final Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivityStopped(final Activity activity) {
                    // do nothing
                }

                @Override
                public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
                    // do nothing
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    try {
                        // The first null is the receiver, ignored for a static field; the second
                        // is the value written.
                        sHelperField.set(null, null);
                    } catch (final IllegalAccessException ignored) {
                    }
                }
            });
        });
    }

    /**
     * Same value as getActivityCount.
     */
    public static int getActivityCounter() {
        return sActivityCount;
    }

    public static int getActivityCount() {
        return sActivityCount;
    }

    public static String getBackupedActivityName() {
        return sBackupedActivityName;
    }

    /**
     * get Application Context
     */
    public static Context getContext() {
        if (mockContext != null) {
            return mockContext;
        }
        return mKonaApplication.getApplicationContext();
    }

    /**
     * UNKNOWN: 초기상태, SUCCESS: 성공
     */
    public static InitSDKStatus getInitSDKStatus() {
        return initSDKStatus;
    }

    /**
     * @return 실행중인 activity 반환
     */
    public static Activity getRunningActivity() {
        return sRunningActivity;
    }

    public static String getBackupedName() {
        return sBackupedActivityName;
    }

    public static Activity getCurrentActivity() {
        return sRunningActivity;
    }

    /**
     * Reads the stored login ID, sets the three server URLs from ServerUrls.urls[0..2], then calls
     * the SDK's initSDK. On success it stores the returned status, starts file logging, sets the
     * ASP id and marks initSdk. Either checked exception is logged and reported to crash reporting
     * with code "999", and the status keeps its previous value.
     */
    private void initSDK() {
        // get prepaySdk
        final KonaPrePay prepaySdk = KonaPrePay.getInstance();
        String loginId = SharedPrefsManager.getString(this, "name.user", "key.loginId");
        // update server urls
        prepaySdk.updateConfigurationUrls(ServerUrls.urls[0], ServerUrls.urls[1], ServerUrls.urls[2]);
        // init sdk
        try {
            initSDKStatus = prepaySdk.initSDK(this, loginId);
            LogFileManager.initLogging();

            prepaySdk.getSetUp().setAspId("YOUR_ASP_ID");
            initSdk = true;

        } catch (MandatoryValidationException e) {
            KonaLog.e(e, TAG);
            KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.APPLICATION, KonaCrashlyticsUtil.SdkMethod.INIT_SDK, "onFailure", "999", "MandatoryValidationException");
        } catch (LdeInitializationException e) {
            KonaLog.e(e, TAG);
            KonaCrashlyticsUtil.reportSdkError(KonaCrashlyticsUtil.SdkProvider.APPLICATION, KonaCrashlyticsUtil.SdkMethod.INIT_SDK, "onFailure", "999", "LdeInitializationException");
        }
        // Placed after the try, so the locale is fixed to Korea whether or not init threw.
        prepaySdk.getSetUp().canUpdatedLocale(false);
        prepaySdk.getSetUp().fixedLocal(Locale.KOREA);
    }

    public static boolean isInitSdk() {
        return initSdk;
    }


    public static boolean isRunningMainActivity() {
        return isRunningMainActivity;
    }

    /**
     * check sdk ALREADY_USER status
     */
    public static boolean isStatusAlreadyUser() {
        // Compares numeric codes rather than enum identity; both this and isStatusLogin read the
        // same shared status.
        return InitSDKStatus.ALREADY_USER.getCode() == initSDKStatus.getCode();
    }

    /**
     * check sdk SUCCESS status
     */
    public static boolean isStatusLogin() {
        return InitSDKStatus.SUCCESS.getCode() == initSDKStatus.getCode();
    }

    public static void setSdkStatus(InitSDKStatus status) {
        initSDKStatus = status;
    }

    public static void setRunningMainActivity(boolean isRunningMainActivity) {
        KonaApplication.isRunningMainActivity = isRunningMainActivity;
    }


    public static void setActivityCount(int activityCount) {
        sActivityCount = activityCount;
    }

    public static GoogleLocationFinder locationFinder() {
        // Created on first call using getContext, then the same instance is reused.
        if (googleLocationFinder == null) {
            googleLocationFinder = new GoogleLocationFinder(getContext());
        }
        return googleLocationFinder;
    }

    public static void setBackupedActivityName(String name) {
        sBackupedActivityName = name;
    }

    public static void setRunningActivity(Activity activity) {
        sRunningActivity = activity;
    }

    /**
     * Only re-runs initSDK and stores its status. Unlike initSDK, it leaves URLs, logging, ASP id,
     * locale and the initSdk flag untouched and does not report failures to crash reporting.
     */
    private void reinitSDK() {
        String loginId = SharedPrefsManager.getString(this, "name.user", "key.loginId");

        try {
            initSDKStatus = KonaPrePay.getInstance().initSDK(this, loginId);

        } catch (MandatoryValidationException e) {
            KonaLog.e(e, TAG);
        } catch (LdeInitializationException e) {
            KonaLog.e(e, TAG);
        }
    }

    public static void setMockContext(Context mockContext) {
        KonaApplication.mockContext = mockContext;
    }

    /**
     * Public entry to reinitSDK; it needs mKonaApplication to be set already.
     */
    public static void updateSdkStatus() {
        mKonaApplication.reinitSDK();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.logVerbose(getClass().getSimpleName(), "onCreate");

        // Reset before the callbacks are registered, so the first created activity brings the
        // count to 1.
        sActivityCount = 0;

        registerActivityLifecycleCallbacks(new MyActivityLifecycleCallbacks());

        // Posted through MainThreadHandler rather than run inline, using getContext so a mock
        // context applies if set.
        new MainThreadHandler().post(() ->
                FingerprintAuthenticator.initialize(KonaApplication.getContext())
        );

        PromptLog.setDebugEnabled(false);

        // First SDK init attempt; if it leaves the status short of SUCCESS, the lifecycle
        // callbacks retry later.
        initSDK();

        KakaoSdk.init(this, "YOUR_KAKAO_NATIVE_APP_KEY");

        // The TMS SDK is initialized before its worker is enqueued.
        TmsUtil.Companion.getInstance().initSdk();
        TmsUtil.Companion.getInstance().enqueueTmsWorker(null);
        WalkDetectorServiceManager.Companion.getInstance().registerTimeTickIfPermitted();

        AppFlags.setFlag(false);
    }

    //이미지 캐쉬 비우기
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    //이미지 캐쉬 비우기
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system level through so Glide decides how much of its cache to drop.
        Glide.get(this).trimMemory(level);
    }

    /**
     * Keeps the shared counters and the running-activity reference in step with the activity
     * lifecycle, and triggers SDK retries.
     */
    public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        private MyActivityLifecycleCallbacks() {
        }

        /**
         * Log line is "event : SimpleName : taskId", tagged with the application's TAG.
         */
        private void log(String msg, Activity activity) {
            String className = activity.getClass().getSimpleName();
            int taskId = activity.getTaskId();
            DebugLog.logDebug(getTag(), msg + " : " + className + " : " + taskId);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            log("onActivityCreated", activity);
            setActivityCount(getActivityCounter() + 1);

            // Only these three main screens set the flag; matching is by simple name.
            if (MainActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) || MainOpActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) || MainOp2Activity.class.getSimpleName().equals(activity.getClass().getSimpleName()))
                setRunningMainActivity(true);

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            log("onActivityDestroyed", activity);

            if (MainActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) || MainOpActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) || MainOp2Activity.class.getSimpleName().equals(activity.getClass().getSimpleName()))
                setRunningMainActivity(false);

            // Example: with two live activities the count drops from 2 to 1 and nothing more
            // happens. Destroying the last one gives 0, which clears the running activity and
            // resets the status to UNKNOWN, so the next onActivityStarted re-runs initSDK. EZL NFC
            // is also released when enabled.
            int activityCount = getActivityCounter() - 1;
            setActivityCount(activityCount);
            if (activityCount == 0) {
                setRunningActivity(null);
                setSdkStatus(InitSDKStatus.UNKNOWN);
                if(EnvAccess.isEzlEnabled()) {
                    EzlNfcManager.Companion.getInstance().release();
                }
            }

            // A backed-up name starting with "Walk" is dropped whenever any activity is destroyed.
            if (!TextUtils.isEmpty(getBackupedName()) && getBackupedName().startsWith("Walk")) {
                setBackupedActivityName("");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            log("onActivityPaused", activity);
            // Marks tabs refreshed on pause; onActivityResumed later calls refreshTabUpdates.
            MainTabUpdateManager.Companion.getInstance().markRefreshed();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            log("onActivityResumed", activity);
            // Let the application class know which activity is running.
            setRunningActivity(activity);

            // Any status other than SUCCESS, including UNKNOWN or a failure code, triggers init
            // here, but only for the three main screens or their subclasses, since the check uses
            // instanceof.
            if (getSdkStatus().getCode() != InitSDKStatus.SUCCESS.getCode()) {
                DebugLog.logDebug("onActivityResumed", "initSDKStatus : " + getSdkStatus().getCode());

                if (activity instanceof MainActivity || activity instanceof MainOpActivity || activity instanceof MainOp2Activity) {
                    // Try to initialize the SDK here.
                    initSdkFor(KonaApplication.this);
                }
            }

            MainTabUpdateManager.Companion.getInstance().refreshTabUpdates();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            log("onActivitySaveInstanceState", activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            log("onActivityStarted", activity);

            // getCurrentActivity still holds the previous activity here, because
            // setRunningActivity runs below. Example: MainActivity is running and FcmPushActivity
            // starts, so the backed-up name becomes "MainActivity". Starting an unlisted activity
            // with no walk flow clears it to "".
            if (getCurrentActivity() != null && (getPushActivities().contains(activity.getClass().getSimpleName()) || WalkNavigationKt.isWalkActivityRunning())) {
                setBackupedActivityName(getCurrentActivity().getClass().getSimpleName());
            } else {
                setBackupedActivityName("");
            }

            // Set after the backup above so that the comparison reads the previous activity.
            setRunningActivity(activity);

            // Only UNKNOWN retries on start; other non-success statuses wait for a main screen to
            // resume.
            if (getSdkStatus().getCode() == InitSDKStatus.UNKNOWN.getCode()) {
                DebugLog.logDebug("onActivityStarted", "initSDKStatus : " + getSdkStatus().getCode());
                // Try to initialize the SDK here.
                initSdkFor(KonaApplication.this);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            log("onActivityStopped", activity);
        }

    }
}
