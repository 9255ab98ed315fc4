/*
 * Holds typed references to the views of the activity_taxi_survey_finish layout. inflate builds
 * the view tree and passes its root to bind. bind looks up sixteen child views by ID in a fixed
 * order, then builds the binding from them and the root cast to ConstraintLayout. The first child
 * that cannot be found stops bind with a NullPointerException carrying its resource name, so bind
 * never returns a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * All fields are final and assigned once by the constructor, so a binding keeps pointing at the
 * views found when bind ran.
 */
public final class TaxiSurveyFinishBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * btnBack and btnSnackbarClose are typed ImageView, so their layout entries must be ImageView or
   * a subclass for the casts at their lookups to succeed.
   */
  public final ImageView btnBack;

  public final ImageView btnSnackbarClose;

  public final ImageView ivImage;

  public final ImageView ivShareTooltip;

  public final ConstraintLayout layoutAutoApply;

  public final ConstraintLayout layoutPassenger;

  public final ConstraintLayout layoutSnackbar;

  public final ConstraintLayout layoutTitle;

  public final TextView tvAutoApply;

  public final TextView tvAutoApplyMessage;

  public final TextView tvPassenger;

  public final TextView tvPassengerDescription;

  public final TextView tvShare;

  public final TextView tvSnackbarMessage;

  public final TextView tvSnackbarTitle;

  public final TextView tvTitle;

  /**
   * Only assigns, with no checks; building it directly instead of through bind stores nulls as
   * given.
   */
  public TaxiSurveyFinishBinding(ConstraintLayout root, ImageView btnBack,
      ImageView btnSnackbarClose, ImageView ivImage, ImageView ivShareTooltip,
      ConstraintLayout layoutAutoApply, ConstraintLayout layoutPassenger,
      ConstraintLayout layoutSnackbar, ConstraintLayout layoutTitle,
      TextView tvAutoApply, TextView tvAutoApplyMessage, TextView tvPassenger,
      TextView tvPassengerDescription, TextView tvShare,
      TextView tvSnackbarMessage, TextView tvSnackbarTitle, TextView tvTitle) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnSnackbarClose = btnSnackbarClose;
    this.ivImage = ivImage;
    this.ivShareTooltip = ivShareTooltip;
    this.layoutAutoApply = layoutAutoApply;
    this.layoutPassenger = layoutPassenger;
    this.layoutSnackbar = layoutSnackbar;
    this.layoutTitle = layoutTitle;
    this.tvAutoApply = tvAutoApply;
    this.tvAutoApplyMessage = tvAutoApplyMessage;
    this.tvPassenger = tvPassenger;
    this.tvPassengerDescription = tvPassengerDescription;
    this.tvShare = tvShare;
    this.tvSnackbarMessage = tvSnackbarMessage;
    this.tvSnackbarTitle = tvSnackbarTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TaxiSurveyFinishBinding inflate(LayoutInflater inflater) {
    // A null parent with no attach means the root gets no parent layout params and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  public static TaxiSurveyFinishBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. A true attachToParent is honoured by addView below
    // instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_survey_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws with the root already attached to parent.
    return bind(root);
  }

  public static TaxiSurveyFinishBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // id sits outside the labeled block, so after a break it still holds the ID whose lookup came
    // back null.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView only. A found view of the wrong class throws
      // ClassCastException at this assignment instead of breaking out.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSnackbarClose;
      ImageView btnSnackbarClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSnackbarClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivShareTooltip;
      ImageView ivShareTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTooltip == null) {
        break missingId;
      }

      id = R.id.layoutAutoApply;
      ConstraintLayout layoutAutoApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoApply == null) {
        break missingId;
      }

      id = R.id.layoutPassenger;
      ConstraintLayout layoutPassenger = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassenger == null) {
        break missingId;
      }

      id = R.id.layoutSnackbar;
      ConstraintLayout layoutSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSnackbar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoApply;
      TextView tvAutoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoApply == null) {
        break missingId;
      }

      id = R.id.tvAutoApplyMessage;
      TextView tvAutoApplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoApplyMessage == null) {
        break missingId;
      }

      id = R.id.tvPassenger;
      TextView tvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPassenger == null) {
        break missingId;
      }

      id = R.id.tvPassengerDescription;
      TextView tvPassengerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerDescription == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSnackbarMessage;
      TextView tvSnackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarMessage == null) {
        break missingId;
      }

      // If tvSnackbarTitle and tvTitle are both missing, tvSnackbarTitle is reported because it is
      // tried first.
      id = R.id.tvSnackbarTitle;
      TextView tvSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSnackbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new TaxiSurveyFinishBinding((ConstraintLayout) rootView, btnBack, btnSnackbarClose,
          ivImage, ivShareTooltip, layoutAutoApply, layoutPassenger, layoutSnackbar, layoutTitle,
          tvAutoApply, tvAutoApplyMessage, tvPassenger, tvPassengerDescription, tvShare,
          tvSnackbarMessage, tvSnackbarTitle, tvTitle);
    }
    // Example: with layoutSnackbar absent, the six earlier lookups succeed, id is left at
    // R.id.layoutSnackbar, and the message ends in the full name getResourceName returns, in
    // package:id/layoutSnackbar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
