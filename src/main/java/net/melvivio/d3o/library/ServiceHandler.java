/*
 * Dispatches control messages for the scanning library service on the looper it is given. Each
 * message carries an action code in its bundle under Constants.DX_ACTION, and handleMessage
 * switches on it to start initialization, load the policy, update engines, run rooting checks,
 * start scans and pass scan or malware counts to the service's callback listener. Several flows
 * span messages: action 2 marks the service started and loads the policy, action 3 then updates
 * the engine or reports a result, and action 4 reports the engine update and clears the started
 * flag. The rooting and scan-start actions first check for a loaded, expired policy and, if so,
 * answer the listener with a zero or empty result instead of doing the work. State is shared
 * through GlobalValues, whose update result and malware stores are set and read here.
 */
package net.melvivio.d3o.library;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.view.DialogIntroToast;

/**
 * Handles messages on the looper passed to the constructor, so every case below runs on that
 * looper's thread, including the blocking wait in action 8.
 */
public class ServiceHandler extends Handler {
    /**
     * Held weakly so that queued messages do not keep the service alive; once it has been
     * collected, handleMessage ignores every message.
     */
    private final WeakReference<DroidXLibraryService> serviceRef;

    public ServiceHandler(DroidXLibraryService service, Looper looper) {
        super(looper);
        this.serviceRef = new WeakReference<>(service);
    }

    /**
     * Shows an intro notice by one of two routes: on API level 30 and above a plain text toast
     * from a string resource looked up by name, and below that a layout inflated by name and shown
     * through DialogIntroToast.
     */
    private void showIntro(Context context) {
        // API level 30 deprecates custom toast views, so this branch shows only a text toast.
        if (Build.VERSION.SDK_INT >= 30) {
            String servicename = StringDecoder.decode("");
            String layoutid = StringDecoder.decode("");

            // getIdentifier resolves a resource by name and type within this app's package and
            // returns 0 when no such resource exists.
            int id = context.getResources().getIdentifier(servicename, layoutid, context.getPackageName());

            String text = context.getString(id);
            if (text == null) {
                return;
            }

            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            // getSystemService returns null when the named service is not available, which the
            // next check handles by showing nothing.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(""));
            if (inflater == null) {
                return;
            }

            int layout1 = (context.getResources().getIdentifier(Constants.DX_INTRO_LAYOUT_ID, StringDecoder.decode(""), context.getPackageName()));
            // Inflating with a null parent means the layout's root layout parameters are not
            // applied.
            View view = inflater.inflate(layout1, null);
            if (view == null) {
                return;
            }

            DialogIntroToast introToast = new DialogIntroToast(context, view);
            introToast.show();
        }
    }

    /**
     * Reads the action code from the message bundle and runs the matching step against the
     * service, its scanner, policy and callback listener; codes with no case are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        // A collected service or a service without a scanner ends handling here, before the action
        // code is read.
        DroidXLibraryService service = serviceRef.get();
        if (service == null || DroidXLibraryService.getScanner(service) == null) {
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so a message without an action code is
        // handled as action 0.
        switch (data.getInt(Constants.DX_ACTION)) {

            case 1:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // Initialization runs on the service's executor rather than on this looper; the
                // task receives this handler and the service.
                DroidXLibraryService.getExecutor(service).execute(new LibraryInitTask(this, service));
                break;

            case 8:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // Defaults to 0 when the key is absent, which makes the follow-up service call
                // below run.
                int resultCode = data.getInt(Constants.DX_INIT_COMPLETE_RESULT_CODE, 0);

                // Only a zero init result leads to the ServiceCallTask. future.get() blocks this
                // looper thread until the task ends and its return value replaces resultCode.
                // Example: init result 5 skips the task and the listener gets 5; init result 0
                // with a task returning 3 gives 3; a task that throws leaves 0.
                if (resultCode == 0) {
                    Future<Integer> future = DroidXLibraryService.getExecutor(service).submit(new ServiceCallTask(this, service));
                    try {
                        resultCode = future.get();
                    } catch (ExecutionException | InterruptedException e) {
                        if (e instanceof InterruptedException) {
                            // Restores the thread's interrupt flag, which catching
                            // InterruptedException clears.
                            Thread.currentThread().interrupt();
                        }
                    }
                }

                DXLog.LOGT(DroidXLibraryService.getTag(), StringDecoder.decode("") + Thread.currentThread());

                if (DroidXLibraryService.getCallbackListener(service) != null)
                    DroidXLibraryService.getCallbackListener(service).callbackInit(resultCode);

                break;


            /*엔진,검사 업데이트*/

            case 4:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));

                int engineupdate = data.getInt(Constants.DX_ENGINE_UPDATE);

                // Reported only while a start from action 2 is pending and a listener is set;
                // clearing the started flag afterwards means a repeated action 4 is not reported
                // again.
                if (DroidXLibraryService.isStarted(service) && DroidXLibraryService.getCallbackListener(service) != null) {

                    // A zero update result combined with a nonzero engine-update value becomes 7
                    // before the callback. Example: update result 0 and engineupdate 1 give
                    // callbackUpdate(7); an update result that is already nonzero is passed on
                    // unchanged.
                    if (GlobalValues.getUpdateResult() == 0 && engineupdate != 0) {
                        GlobalValues.setUpdateResult(7);
                    }

                    DroidXLibraryService.getCallbackListener(service).callbackUpdate(GlobalValues.getUpdateResult());
                    DroidXLibraryService.setStarted(service, false);
                }
                break;

            case 3:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // Stays 0 when no policy is loaded, which leads to the engine-update branch below
                // if the service is started.
                int policy_result = 0;
                if (DroidXLibraryService.getPolicy(service) != null)
                    policy_result = DroidXLibraryService.getPolicy(service).getPolicyResult();

                // A positive policy result is stored as the global update result even when the
                // service is not started, so a later action 4 reports that value.
                if (policy_result > 0) {
                    GlobalValues.setUpdateResult(policy_result);
                }

                // Three outcomes while started: an expired policy reports policy_result and stops,
                // a zero result starts the engine update, and any other result is reported and
                // stops. Stopping means clearing the started flag.
                if (DroidXLibraryService.isStarted(service)) {
                    if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                        // 정책만료이면 업데이트콜백 날리고 끝내기
                        if (DroidXLibraryService.getCallbackListener(service) != null)
                            DroidXLibraryService.getCallbackListener(service).callbackUpdate(policy_result);

                        DroidXLibraryService.setStarted(service, false);
                    } else if (policy_result == 0) {
                        DroidXLibraryService.getScanner(service).updateEngine();
                    } else {
                        if (DroidXLibraryService.getCallbackListener(service) != null)
                            DroidXLibraryService.getCallbackListener(service).callbackUpdate(policy_result);
                        DroidXLibraryService.setStarted(service, false);
                    }
                }

                break;

            case 2:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // The started flag is set before the policy load so that actions 3 and 4 will act
                // on their results.
                DroidXLibraryService.setStarted(service, true);

                GlobalValues.initUpdateCheck();

                if (DroidXLibraryService.getPolicy(service) != null)
                    DroidXLibraryService.getPolicy(service).load();

                break;

            case 0:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));

                // Receivers are registered on every action 0; the intro notice is shown afterwards
                // only when GlobalValues.getIntroView is true.
                DroidXLibraryService.doRegisterReceivers(service);

                if (GlobalValues.getIntroView()) {
                    // The application context is used, so the notice does not depend on any
                    // activity. The following return has the same effect as break, since nothing
                    // follows the switch.
                    showIntro(service.getApplicationContext());
                    return;
                }

                break;

            case 26:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));

                // With an expired policy the listener gets callbackRoot(0) and no check runs;
                // otherwise action 26 calls runRootingCheck while action 16 calls checkRooting.
                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 루팅콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null)
                        DroidXLibraryService.getCallbackListener(service).callbackRoot(0);
                } else {
                    DroidXLibraryService.getScanner(service).runRootingCheck();
                }

                break;

            case 16:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));

                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 루팅콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null)
                        DroidXLibraryService.getCallbackListener(service).callbackRoot(0);
                } else {
                    DroidXLibraryService.getScanner(service).checkRooting();
                }
                break;

            case 80:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // Passes the remove-type flag and two integers from the bundle to the service to
                // notify the listener of a scan result.
                DroidXLibraryService.notifyScanResultFor(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), data.getInt(StringDecoder.decode("")), data.getInt(StringDecoder.decode(""))
                );

                break;

            case 96:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                int type = data.getInt(Constants.DX_SCAN_TYPE);
                // getSerializable returns null when the key is absent, so dispatchScanResult can
                // receive a null result.
                ScanResult result = (ScanResult) data.getSerializable(Constants.DX_SCAN_RESULT);
                DroidXLibraryService.dispatchScanResult(service, type, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE), result);
                break;

            case 64:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // An expired policy answers in one of two forms depending on the default
                // remove-dialog mode: callbackMalware(0), or callbackMalwareResult(1, 1) with an
                // empty map. The same pattern appears in actions 19, 65, 17 and 18.
                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    if (DroidXLibraryService.getCallbackListener(service) != null) {
                        if (GlobalValues.isbDefaultRemoveDialogMode())
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                        else
                            DroidXLibraryService.getCallbackListener(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
                    }
                } else {
                    String packageName = data.getString(Constants.DX_PACKAGE_NAME);
                    // A supplied package name has a substring removed before scanning; a missing
                    // one is replaced with a fixed fallback value.
                    if (packageName != null)
                        packageName = packageName.replace(StringDecoder.decode(""), "");
                    else
                        packageName = StringDecoder.decode("");

                    // Malware store 3 is initialized before the scan starts, and action 48 later
                    // reads the size of store 3 when the remove-type flag is false.
                    GlobalValues.initMalwareStore(3);
                    EngineResultHandler.startScan(DroidXLibraryService.getScanner(service), 64, packageName, false);
                }
                break;

            case 19:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null) {
                        if (GlobalValues.isbDefaultRemoveDialogMode()) {
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                        } else {
                            DroidXLibraryService.getCallbackListener(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
                        }
                    }
                } else {
                    String filePath = data.getString(Constants.DX_FILE_PATH);
                    GlobalValues.initMalwareStore(3);
                    EngineResultHandler.startScan(DroidXLibraryService.getScanner(service), 19, filePath, false);
                }
                break;

            case 65:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null) {
                        if (GlobalValues.isbDefaultRemoveDialogMode())
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                        else
                            DroidXLibraryService.getCallbackListener(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
                    }
                } else {
                    String filePath = data.getString(Constants.DX_FILE_PATH);
                    // This scan initializes store 4 rather than store 3, and action 49 later reads
                    // the size of store 4 when the remove-type flag is false.
                    GlobalValues.initMalwareStore(4);
                    EngineResultHandler.startScan(DroidXLibraryService.getScanner(service), 65, filePath, false);
                }
                break;

            case 17:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null) {
                        // Progress is set to 100 before the zero result is sent, so the listener
                        // sees the scan as complete even though it was skipped.
                        DroidXLibraryService.getCallbackListener(service).updateProgress(100, "");
                        if (GlobalValues.isbDefaultRemoveDialogMode())
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                        else
                            DroidXLibraryService.getCallbackListener(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
                    }
                } else {
                    // Actions 17 and 18 start their scans with a null target, unlike the package
                    // and file-path scans above.
                    EngineResultHandler.startScan(DroidXLibraryService.getScanner(service), 17, null, false);
                }
                break;

            case 48:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                int malwareCount;
                // The remove-type flag chooses store 1 over store 3. Example: flag false with two
                // entries in store 3 gives malwareCount 2.
                if (data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE))
                    malwareCount = GlobalValues.getMalwareStore(1).size();
                else
                    malwareCount = GlobalValues.getMalwareStore(3).size();

                if (DroidXLibraryService.getCallbackListener(service) != null) {
                    // Result type 1 reports the count with callbackMalware, type 2 reports it with
                    // callbackRealTimeMalware and then drains the scanner's queue, type 3 only
                    // drains the queue, and any other type does nothing.
                    switch (DroidXLibraryService.getResultType(service)) {
                        case 1:
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(malwareCount);
                            break;

                        case 2:
                            DroidXLibraryService.getCallbackListener(service).callbackRealTimeMalware(malwareCount);
                            //  악성 앱 경고도 못 받게 큐를 비움
                            EngineResultHandler.drainQueue(DroidXLibraryService.getScanner(service));
                            break;

                        case 3:
                            // 악성 앱 경고도 못 받게 큐를 비움
                            EngineResultHandler.drainQueue(DroidXLibraryService.getScanner(service));
                            break;
                    }
                }
                break;

            case 49:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // malwareCount is the variable declared in case 48; the whole switch body is a
                // single scope, and both branches here assign it before it is read.
                if (data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE))
                    malwareCount = GlobalValues.getMalwareStore(2).size();
                else
                    malwareCount = GlobalValues.getMalwareStore(4).size();

                if (DroidXLibraryService.getCallbackListener(service) != null) {
                    switch (DroidXLibraryService.getResultType(service)) {
                        case 1:
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(malwareCount);
                            break;

                        case 2:
                            DroidXLibraryService.getCallbackListener(service).callbackRealTimeMalware(malwareCount);
                            //  악성 앱 경고도 못 받게 큐를 비움
                            EngineResultHandler.drainQueue(DroidXLibraryService.getScanner(service));
                            break;

                        case 3:
                            // 악성 앱 경고도 못 받게 큐를 비움
                            EngineResultHandler.drainQueue(DroidXLibraryService.getScanner(service));
                            break;
                    }
                }
                break;

            case 32:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                // Only the remove-type flag is forwarded; the service decides what the dialog
                // shows.
                DroidXLibraryService.showRemoveDialog(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
                break;

            case 33:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));
                DroidXLibraryService.showUninstallDialog(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE));
                break;

            case 18:
                DXLog.LOGD(DroidXLibraryService.getTag(), StringDecoder.decode(""));

                if (DroidXLibraryService.getPolicy(service) != null && DroidXLibraryService.getPolicy(service).getPolicyExpired()) {
                    // 정책만료이면 콜백 날리고 끝내기
                    if (DroidXLibraryService.getCallbackListener(service) != null) {
                        DroidXLibraryService.getCallbackListener(service).updateProgress(100, "");
                        if (GlobalValues.isbDefaultRemoveDialogMode())
                            DroidXLibraryService.getCallbackListener(service).callbackMalware(0);
                        else
                            DroidXLibraryService.getCallbackListener(service).callbackMalwareResult(1, 1, new HashMap<String, String>());
                    }
                } else {
                    EngineResultHandler.startScan(DroidXLibraryService.getScanner(service), 18, null, false);
                }

                break;

            // Unknown action codes are ignored without logging.
            default:
                break;
        }
    }
}
