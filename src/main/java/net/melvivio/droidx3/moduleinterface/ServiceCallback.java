package net.melvivio.droidx3.moduleinterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Hooks through which the library's screens, engine helper and policy store reach the running
 * library service (set with ServiceCallbackController.setServiceCallback).
 */
public interface ServiceCallback {

    /** The policy-expired value for this app's package; the given value when nothing changes it. */
    boolean onPolicySPGetPolicyExpiredPackageMachedValue(Context context, boolean policyExpired);

    /** Server address, path and port for the engine, or null to keep the engine's own. */
    String[] onBEngineHelperInitializeSetUrl();

    void onDialogRemoveFileRemoveNextFile(boolean removeType);

    void onDialogUninstallRemoveNextAppFinished(boolean removeType, String packageName);

    void onActivityNotificationInfoGetInfo(Activity activity, String patternVersion, String engineVersion, TextView messageText);

    void onActivityNotificationInfoOnCreate(Activity activity, TextView messageText, ImageView logoImage, Object extra);

    /** A package was installed: the bundle is a message for the service (realtime package scan). */
    void onPackageInstallReceiverOnReceive(Context context, Bundle message);

    /** Storage was mounted at the given path: the bundle is a message for the service (file scan). */
    void onSDCardMountedReceiverOnReceive(Context context, Bundle message, String path);
}
