/*
 * Gives typed access to the ad layout. inflate builds the layout and hands its root to bind. bind
 * looks up the container and the web view, and throws a NullPointerException naming the first one
 * it cannot find. The root must be a LinearLayout for the cast in bind to succeed.
 */
package adbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * View binding of adview_layout: the ad's container with its web view.
 */
public final class AdViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final WebView webView;

    private AdViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. addView below does
        // the attaching, so attaching with a null parent fails there.
        View root = inflater.inflate(R.layout.adview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdViewBinding bind(@NonNull View rootView) {
        // id always holds the id of the last lookup, so when a lookup fails the exception names
        // that view, e.g. com.dorletec.konamoney:id/webView.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                return new AdViewBinding((LinearLayout) rootView, container, webView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
