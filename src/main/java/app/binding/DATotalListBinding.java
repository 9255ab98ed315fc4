/*
 * Binds the activity_da_total_list layout to typed fields. inflate creates the view tree and hands
 * it to bind, which looks up the three required children by id. bind then either builds the
 * binding or throws, naming the first child it could not find. Callers use getRoot as the content
 * view and reach the children through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.screen.da.custom.CustomDAView;

/**
 * The DA total list screen: the DA view, the empty layout and its retry button.
 */
public final class DATotalListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CustomDAView daView;
    public final ConstraintLayout clEmpty;
    public final CardView cvEmptyRetry;

    public DATotalListBinding(ConstraintLayout rootView, CustomDAView daView, ConstraintLayout clEmpty, CardView cvEmptyRetry) {
        this.rootView = rootView;
        this.daView = daView;
        this.clEmpty = clEmpty;
        this.cvEmptyRetry = cvEmptyRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks run in field order and stop at the first miss. The labeled block gives every failure
     * one shared error path, with id still holding the id being looked up. For example, if daView
     * exists but clEmpty does not, the message names R.id.clEmpty and cvEmptyRetry is never
     * searched.
     */
    public static DATotalListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.daView;
            CustomDAView daView = ViewBindings.findChildViewById(rootView, id);
            if (daView == null) {
                break missingId;
            }

            id = R.id.clEmpty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) {
                break missingId;
            }

            id = R.id.cvEmptyRetry;
            CardView cvEmptyRetry = ViewBindings.findChildViewById(rootView, id);
            if (cvEmptyRetry == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ConstraintLayout; any other type fails
            // with ClassCastException instead of the missing-id error.
            return new DATotalListBinding((ConstraintLayout) rootView, daView, clEmpty, cvEmptyRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DATotalListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DATotalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_da_total_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
