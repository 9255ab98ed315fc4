/*
 * Binds the activity_mo_complete_delivery layout, exposing its root ConstraintLayout, two
 * CustomTextView children and an ImageView as final fields. Both inflate overloads funnel into
 * bind. bind looks up btnNext, ivComplete and tvComplete in that order and builds the binding only
 * when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTextView;

public final class ActivityMoCompleteDeliveryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CustomTextView btnNext;

  public final ImageView ivComplete;

  public final CustomTextView tvComplete;

  public ActivityMoCompleteDeliveryBinding(ConstraintLayout rootView, CustomTextView btnNext,
      ImageView ivComplete, CustomTextView tvComplete) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivComplete = ivComplete;
    this.tvComplete = tvComplete;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMoCompleteDeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMoCompleteDeliveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached first, so bind runs on the layout's own root even when it is
    // then added to parent.
    View root = inflater.inflate(R.layout.activity_mo_complete_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMoCompleteDeliveryBinding bind(View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnNext;
      // The generic lookup is cast to the declared CustomTextView at this assignment, so a view
      // with this id but another type throws ClassCastException.
      CustomTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      // tvComplete is checked last. If both btnNext and tvComplete are absent, the error names
      // btnNext, the first id tried.
      CustomTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      return new ActivityMoCompleteDeliveryBinding((ConstraintLayout) rootView, btnNext, ivComplete,
          tvComplete);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
