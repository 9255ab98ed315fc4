/*
 * Binds a layout whose LinearLayout root holds a PDFView from the barteksc pdfviewer library, a
 * Spinner, a TextView and a WebView, all required. inflate builds the tree and hands it to bind.
 * bind resolves the four children in order and throws with the name of the first one absent. A
 * layout that drops either the PDF view or the web view cannot be bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class PolicyDetailLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final PDFView pdfView;
    /**
     * Filled from the constructor parameter policySpinner and looked up under
     * R.id.spPolicyUpdateDate.
     */
    @NonNull
    public final Spinner spPolicyUpdateDate;
    /**
     * Looked up under R.id.tvTitle, not an id named after the field, so renaming the id in the
     * layout means changing the lookup in bind.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * Maps the arguments to fields in order, storing policySpinner as spPolicyUpdateDate. No
     * argument is checked.
     */
    public PolicyDetailLineBinding(@NonNull LinearLayout rootView, @NonNull PDFView pdfView, @NonNull Spinner policySpinner, @NonNull TextView titleText, @NonNull WebView webView) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.spPolicyUpdateDate = policySpinner;
        this.titleText = titleText;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PolicyDetailLineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from its layout attributes until
        // it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PolicyDetailLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true with
        // a null parent throws from addView below.
        View root = inflater.inflate(R.layout.activity_policy_detail_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PolicyDetailLineBinding bind(@NonNull View rootView) {
        int id;
        // Nested ifs with a break after each. For example, if pdfView and the spinner exist but
        // tvTitle does not, control reaches the break after the spinner check with id set to
        // tvTitle. A missing pdfView instead falls off the end of the block with id at pdfView.
        missingId:
        {
            id = R.id.pdfView;
            PDFView pdfView = (PDFView)ViewBindings.findChildViewById(rootView, id);
            if (pdfView != null) {
                id = R.id.spPolicyUpdateDate;
                Spinner policySpinner = (Spinner)ViewBindings.findChildViewById(rootView, id);
                if (policySpinner != null) {
                    id = R.id.tvTitle;
                    TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.webView;
                        WebView webView = (WebView)ViewBindings.findChildViewById(rootView, id);
                        if (webView != null) {
                            // The LinearLayout cast comes last, after all four children are found,
                            // so a wrong root class is reported only then.
                            return new PolicyDetailLineBinding((LinearLayout)rootView, pdfView, policySpinner, titleText, webView);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }

        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
