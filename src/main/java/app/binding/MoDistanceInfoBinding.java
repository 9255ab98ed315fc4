/*
 * Binds the distance-setting screen, which holds a seek bar, scale and notice images and texts, a
 * km label and a confirm button. inflate builds the activity layout and hands the root to bind.
 * bind finds the seven children in declaration order and either returns them in one instance or
 * throws, naming the first absent one. The fields are final, so the references stay fixed for the
 * life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class MoDistanceInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final Button btnConfirm;
    public final ImageView ivNoticeBg;
    public final ImageView ivScaleLine;
    public final SeekBar seekBar;
    public final TextView tvKm;
    public final TextView tvNotice;
    public final TextView tvScale;

    public MoDistanceInfoBinding(ConstraintLayout rootView, Button btnConfirm, ImageView ivNoticeBg, ImageView ivScaleLine, SeekBar seekBar, TextView tvKm, TextView tvNotice, TextView tvScale) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivNoticeBg = ivNoticeBg;
        this.ivScaleLine = ivScaleLine;
        this.seekBar = seekBar;
        this.tvKm = tvKm;
        this.tvNotice = tvNotice;
        this.tvScale = tvScale;
    }

    @Override  // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MoDistanceInfoBinding bind(@NonNull View view) {
        // The search order matches the constructor's parameter order. id tracks the current search
        // so the fall-through below reports it; e.g. a layout lacking tvKm yields a message with
        // the resource name of R.id.tvKm.
        int id = R.id.btnConfirm;
        Button btnConfirm = ViewBindings.findChildViewById(view, id);
        if(btnConfirm != null) {
            id = R.id.ivNoticeBg;
            ImageView ivNoticeBg = ViewBindings.findChildViewById(view, id);
            if(ivNoticeBg != null) {
                id = R.id.ivScaleLine;
                ImageView ivScaleLine = ViewBindings.findChildViewById(view, id);
                if(ivScaleLine != null) {
                    id = R.id.seekBar;
                    // The generic lookup casts to the declared type, so a view with id seekBar of
                    // another class makes bind throw ClassCastException instead of the
                    // missing-view exception.
                    SeekBar seekBar = ViewBindings.findChildViewById(view, id);
                    if(seekBar != null) {
                        id = R.id.tvKm;
                        TextView tvKm = ViewBindings.findChildViewById(view, id);
                        if(tvKm != null) {
                            id = R.id.tvNotice;
                            TextView tvNotice = ViewBindings.findChildViewById(view, id);
                            if(tvNotice != null) {
                                id = R.id.tvScale;
                                TextView tvScale = ViewBindings.findChildViewById(view, id);
                                if(tvScale != null) {
                                    return new MoDistanceInfoBinding(((ConstraintLayout)view), btnConfirm, ivNoticeBg, ivScaleLine, seekBar, tvKm, tvNotice, tvScale);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; a successful run returns from inside the
        // innermost branch.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static MoDistanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return MoDistanceInfoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MoDistanceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root. If attachToParent is true, the
        // root is added to parent afterwards, and that call fails on a null parent.
        View root = inflater.inflate(R.layout.activity_mo_distance_info, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return MoDistanceInfoBinding.bind(root);
    }
}
