/*
 * Wraps an already inflated error-card layout whose root is a CardView; only bind is provided, so
 * the caller must supply the tree. bind looks up the ConstraintLayout clWvError, an FUWebView, two
 * image views and two text views by id. The card field is taken from the root itself rather than
 * from a lookup. The binding is returned only when all lookups succeed, and otherwise bind throws,
 * naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.fu.webivew.FUWebView;

public final class WebViewErrorBinding implements ViewBinding {
    public final CardView rootView;

    public final ConstraintLayout clWvError;

    /**
     * Refers to the same object as rootView, so changes made through either field affect one view.
     */
    public final CardView cardView;

    public final FUWebView fuWebView;

    /**
     * Typed as AppCompatImageView, while ivWvError is a plain ImageView. The layout must provide
     * these exact types for the assignments in bind.
     */
    public final AppCompatImageView ivImage;

    public final ImageView ivWvError;

    public final TextView tvWvError;

    public final TextView tvWvErrorRefresh;

    public WebViewErrorBinding(CardView rootView, ConstraintLayout clWvError, CardView cardView,
            FUWebView fuWebView, AppCompatImageView ivImage, ImageView ivWvError, TextView tvWvError,
            TextView tvWvErrorRefresh) {
        this.rootView = rootView;
        this.clWvError = clWvError;
        this.cardView = cardView;
        this.fuWebView = fuWebView;
        this.ivImage = ivImage;
        this.ivWvError = ivWvError;
        this.tvWvError = tvWvError;
        this.tvWvErrorRefresh = tvWvErrorRefresh;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static WebViewErrorBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.clWvError;
            ConstraintLayout clWvError = ViewBindings.findChildViewById(rootView, id);
            if (clWvError == null) {
                break missingId;
            }

            // The root is cast here, after clWvError is found and before the remaining lookups. A
            // non-CardView root therefore fails here with ClassCastException, unless clWvError is
            // missing, in which case the block has already broken out.
            CardView cardView = (CardView) rootView;

            id = R.id.fuWebView;
            FUWebView fuWebView = ViewBindings.findChildViewById(rootView, id);
            if (fuWebView == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivWvError;
            ImageView ivWvError = ViewBindings.findChildViewById(rootView, id);
            if (ivWvError == null) {
                break missingId;
            }

            id = R.id.tvWvError;
            TextView tvWvError = ViewBindings.findChildViewById(rootView, id);
            if (tvWvError == null) {
                break missingId;
            }

            id = R.id.tvWvErrorRefresh;
            TextView tvWvErrorRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvWvErrorRefresh == null) {
                break missingId;
            }

            // rootView is cast again for the root field, giving the same reference as cardView.
            // Arguments follow the constructor order.
            return new WebViewErrorBinding((CardView) rootView, clWvError, cardView, fuWebView, ivImage, ivWvError, tvWvError, tvWvErrorRefresh);
        }
        // The message names the first id that failed, checked in the order clWvError, fuWebView,
        // ivImage, ivWvError, tvWvError, tvWvErrorRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
