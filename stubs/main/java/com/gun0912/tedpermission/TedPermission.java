// Stand-in for TedPermission 2.x (com.gun0912.tedpermission, not served by any registry): only the members this app calls.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Checks the permissions with the platform; asks for the missing ones through the activity's
 * result registry when the context is a ComponentActivity (otherwise reports them denied).
 */
public final class TedPermission {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions == null ? new String[0] : permissions.clone();
            return this;
        }

        public void check() {
            List<String> denied = denied();
            if (denied.isEmpty()) {
                if (listener != null) {
                    listener.onPermissionGranted();
                }
                return;
            }
            ComponentActivity activity = activityOf(context);
            // Without a ComponentActivity behind the context, the missing permissions are reported
            // as denied without asking the user, whereas the library opens its own activity to ask
            // and so can ask from any context.
            if (activity == null) {
                if (listener != null) {
                    listener.onPermissionDenied(denied);
                }
                return;
            }
            ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = activity.getActivityResultRegistry().register(
                    "tedpermission#" + NEXT_KEY.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    result -> {
                        holder[0].unregister();
                        List<String> still = denied();
                        if (listener == null) {
                            return;
                        }
                        if (still.isEmpty()) {
                            listener.onPermissionGranted();
                        } else {
                            listener.onPermissionDenied(still);
                        }
                    });
            holder[0].launch(denied.toArray(new String[0]));
        }

        private List<String> denied() {
            List<String> out = new ArrayList<>();
            for (String p : Arrays.asList(permissions)) {
                if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                    out.add(p);
                }
            }
            return out;
        }

        private static ComponentActivity activityOf(Context c) {
            while (c instanceof ContextWrapper) {
                if (c instanceof ComponentActivity) {
                    return (ComponentActivity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }
    }
}
