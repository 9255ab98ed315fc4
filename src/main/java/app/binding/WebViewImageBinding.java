/*
 * Wraps an already inflated tree holding a DAWebView, an AppCompatImageView and a plain View named
 * vInteractionDim under a ConstraintLayout root. There is no inflate method, so callers must
 * produce the view themselves and pass it to bind. bind requires all three children and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.webview.DAWebView;

public final class WebViewImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DAWebView daWebview;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final View vInteractionDim;

    public WebViewImageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull DAWebView daWebview,
        @NonNull AppCompatImageView ivImage,
        @NonNull View vInteractionDim
    ) {
        this.rootView = rootView;
        this.daWebview = daWebview;
        this.ivImage = ivImage;
        this.vInteractionDim = vInteractionDim;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order daWebview, ivImage, vInteractionDim, and the first null result
     * stops the search at that id.
     */
    @NonNull
    public static WebViewImageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.daWebview;
            DAWebView daWebview = ViewBindings.findChildViewById(rootView, id);
            if (daWebview == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.vInteractionDim;
            View vInteractionDim = ViewBindings.findChildViewById(rootView, id);
            if (vInteractionDim == null) {
                break missingId;
            }

            return new WebViewImageBinding((ConstraintLayout) rootView, daWebview, ivImage,
                    vInteractionDim);
        }
        // Turns the id of the failed lookup into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
