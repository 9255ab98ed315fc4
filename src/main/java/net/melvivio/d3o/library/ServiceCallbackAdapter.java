/*
 * Connects the engine's ServiceCallback hooks to DroidXLibraryService. The dialog-completion hooks
 * build action bundles with the remove type. The receiver hooks forward their bundles unchanged
 * through sendBundle. The notification-info hooks write a pattern version into the given text
 * view. The policy and URL hooks return values without touching the service.
 */
package net.melvivio.d3o.library;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.common.CommonPolicy;
import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.moduleinterface.ServiceCallback;

/**
 * The library service's answers to the hooks of its screens and engine: when a remove or uninstall
 * dialog closes, the service is asked (actions 48 and 49) to report the malware still stored.
 */
public class ServiceCallbackAdapter implements ServiceCallback {

    public final DroidXLibraryService service;

    public ServiceCallbackAdapter(DroidXLibraryService service) {
        this.service = service;
    }

    @Override
    public boolean onPolicySPGetPolicyExpiredPackageMachedValue(Context context, boolean policyExpired) {
        // Returns the engine's expiry flag unchanged. The context is not used.
        return policyExpired;
    }

    @Override
    public String[] onBEngineHelperInitializeSetUrl() {
        // A three-slot array: the server address, an empty (null) second slot, and the port as a
        // decimal string, so port 443 becomes "443".
        return new String[]{CommonPolicy.getServerAddr(), null, String.valueOf(CommonPolicy.getPrefixPort())};
    }

    @Override
    public void onDialogRemoveFileRemoveNextFile(boolean removeType) {
        sendAction(48, removeType);
    }

    @Override
    public void onDialogUninstallRemoveNextAppFinished(boolean removeType, String packageName) {
        // The package name is not forwarded. Only the action and the remove type reach the
        // service.
        sendAction(49, removeType);
    }

    @Override
    public void onActivityNotificationInfoGetInfo(Activity activity, String patternVersion, String engineVersion, TextView messageText) {
        // The engine version is ignored. This shows the pattern version it is given, while
        // onCreate reads the installed version from GlobalValues.
        showVersion(messageText, patternVersion);
    }

    @Override
    public void onActivityNotificationInfoOnCreate(Activity activity, TextView messageText, ImageView logoImage, Object extra) {
        showVersion(messageText, GlobalValues.getInstalledPatternVersion());
    }

    @Override
    public void onPackageInstallReceiverOnReceive(Context context, Bundle message) {
        DroidXLibraryService.sendBundle(service, message);
    }

    @Override
    public void onSDCardMountedReceiverOnReceive(Context context, Bundle message, String path) {
        DroidXLibraryService.sendBundle(service, message);
    }

    private void showVersion(TextView messageText, String patternVersion) {
        // If either the view or the version is null, the text is left as it was.
        if (messageText != null && patternVersion != null) {
            messageText.setText(patternVersion);
        }
    }

    private void sendAction(int action, boolean removeType) {
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.DX_ACTION, action);
        bundle.putBoolean(Constants.DX_MALWARE_REMOVE_TYPE, removeType);
        // Each call sends a new Bundle that holds only the action and the remove type.
        DroidXLibraryService.sendBundle(service, bundle);
    }
}
