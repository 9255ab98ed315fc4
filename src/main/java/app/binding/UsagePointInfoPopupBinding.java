/*
 * Holds the root ConstraintLayout and the single WebView of the activity_usagepointinfo_popup
 * layout; the inflate overloads inflate that layout and pass it to bind, which finds the WebView
 * by id and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class UsagePointInfoPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView cardPointWebView;

    public UsagePointInfoPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView cardPointWebView) {
        this.rootView = rootView;
        this.cardPointWebView = cardPointWebView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsagePointInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsagePointInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind; parent, when given, is
        // attached by addView below and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_usagepointinfo_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsagePointInfoPopupBinding bind(@NonNull View rootView) {
        // The resource id is CardPointWebView with a capital C, while the field is
        // cardPointWebView.
        int id = R.id.CardPointWebView;
        WebView cardPointWebView = ViewBindings.findChildViewById(rootView, id);
        if (cardPointWebView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // rootView must be a ConstraintLayout or the cast throws ClassCastException.
        return new UsagePointInfoPopupBinding((ConstraintLayout) rootView, cardPointWebView);
    }
}
