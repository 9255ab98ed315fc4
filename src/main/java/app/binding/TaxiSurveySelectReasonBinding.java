/*
 * Wraps the dialog_taxi_survey_select_reason layout as a root ConstraintLayout with three
 * ConstraintLayout containers and six TextViews, all held as non-null fields. The one-argument
 * inflate delegates to the three-argument form with no parent. That form inflates the layout and
 * passes the result to bind. bind looks up all nine children by id and constructs the binding only
 * when every one is present; otherwise it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiSurveySelectReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout ivBottomLine;

  @NonNull
  public final ConstraintLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvEtc;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTravel;

  @NonNull
  public final TextView tvWork;

  public TaxiSurveySelectReasonBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout ivBottomLine, @NonNull ConstraintLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutContents, @NonNull TextView tvEtc, @NonNull TextView tvHome,
      @NonNull TextView tvOvertime, @NonNull TextView tvTitle, @NonNull TextView tvTravel,
      @NonNull TextView tvWork) {
    this.root = root;
    this.ivBottomLine = ivBottomLine;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutContents = layoutContents;
    this.tvEtc = tvEtc;
    this.tvHome = tvHome;
    this.tvOvertime = tvOvertime;
    this.tvTitle = tvTitle;
    this.tvTravel = tvTravel;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaxiSurveySelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater applies no parent-based layout params to the root. Passing
    // attachToParent false keeps the three-argument form from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiSurveySelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while not attaching yields layout params suited to that parent.
    // Attaching is left to addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_taxi_survey_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiSurveySelectReasonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Each lookup either succeeds or sends control straight to the throw. If tvOvertime is absent,
    // ivBottomLine, layoutBottomSheet, layoutContents, tvEtc and tvHome have already resolved, id
    // holds tvOvertime's id, and tvTitle, tvTravel and tvWork are never looked up.
    missingId: {
      id = R.id.ivBottomLine;
      ConstraintLayout ivBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      ConstraintLayout layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvEtc;
      TextView tvEtc = ViewBindings.findChildViewById(rootView, id);
      if (tvEtc == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvOvertime;
      TextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTravel;
      TextView tvTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvTravel == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new TaxiSurveySelectReasonBinding((ConstraintLayout) rootView, ivBottomLine,
          layoutBottomSheet, layoutContents, tvEtc, tvHome, tvOvertime, tvTitle, tvTravel, tvWork);
    }
    // The id left from the failing step is turned into its resource name, so the message
    // identifies which of the nine views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
