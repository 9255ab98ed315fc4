/*
 * Binds the alarm screen's layout to typed view references: a root ConstraintLayout holding a
 * CustomTab and two LinearLayout containers. Both inflate overloads funnel into bind, which looks
 * up each required child by ID in a fixed order and only builds the binding when all three are
 * found. A missing view makes bind throw a NullPointerException naming the first ID that was
 * absent, so callers get either a complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

public final class ActivityAlarmMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomTab customTab;

    @NonNull
    public final LinearLayout layoutPushContainer;

    @NonNull
    public final LinearLayout layoutTmsContainer;

    public ActivityAlarmMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTab customTab, @NonNull LinearLayout layoutPushContainer,
            @NonNull LinearLayout layoutTmsContainer) {
        this.rootView = rootView;
        this.customTab = customTab;
        this.layoutPushContainer = layoutPushContainer;
        this.layoutTmsContainer = layoutTmsContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlarmMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlarmMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can produce layout params suited to it, while
        // attachToRoot stays false so the root is added by hand below. This keeps the returned
        // root equal to the inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.activity_alarm_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlarmMainBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the error path below, leaving id
        // set to the ID that was being looked for. For example, if customTab is found but
        // layoutPushContainer is not, id still holds R.id.layoutPushContainer when the block is
        // left.
        missingId: {
            id = R.id.customTab;
            CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
            if (customTab == null) {
                break missingId;
            }

            id = R.id.layoutPushContainer;
            LinearLayout layoutPushContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushContainer == null) {
                break missingId;
            }

            id = R.id.layoutTmsContainer;
            LinearLayout layoutTmsContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTmsContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so a root of any other type
            // fails here with a ClassCastException.
            return new ActivityAlarmMainBinding((ConstraintLayout) rootView, customTab,
                    layoutPushContainer, layoutTmsContainer);
        }
        // The resource name is resolved only on failure, so a successful bind never touches
        // Resources for name lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
