/*
 * Inflates the activity_bcbuyingagent layout, or wraps a view already inflated from it, and
 * exposes eight of its child views plus the LinearLayout root as final fields. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and either builds the
 * instance or throws, naming the first absent id. The instance holds only references, so it is
 * tied to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBcBenefitLayoutView;

public final class BcBuyingAgentBinding implements ViewBinding {
  /**
   * The layout's outer view, typed LinearLayout because bind casts the root it receives to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topContents;

  @NonNull
  public final CustomBcBenefitLayoutView customBenefitItemView;

  @NonNull
  public final Group groupInfo;

  @NonNull
  public final LinearLayout infosLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoTitle;

  public BcBuyingAgentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topContents,
      @NonNull CustomBcBenefitLayoutView customBenefitItemView, @NonNull Group groupInfo,
      @NonNull LinearLayout infosLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topContents = topContents;
    this.customBenefitItemView = customBenefitItemView;
    this.groupInfo = groupInfo;
    this.infosLayout = infosLayout;
    this.nestedScrollView = nestedScrollView;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BcBuyingAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcBuyingAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root. Attaching here would make inflate return parent
    // instead, which bind could not use as the root.
    View root = inflater.inflate(R.layout.activity_bcbuyingagent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcBuyingAgentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this block and skips the return below. Control then reaches
    // the throw with id still holding the id just tried.
    missingId: {
      id = R.id.bcbuyingagent_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clTopContents;
      ConstraintLayout topContents = ViewBindings.findChildViewById(rootView, id);
      if (topContents == null) {
        break missingId;
      }

      id = R.id.customBenefitItemView;
      CustomBcBenefitLayoutView customBenefitItemView = ViewBindings.findChildViewById(rootView, id);
      if (customBenefitItemView == null) {
        break missingId;
      }

      id = R.id.groupInfo;
      Group groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.infosLayout;
      LinearLayout infosLayout = ViewBindings.findChildViewById(rootView, id);
      if (infosLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BcBuyingAgentBinding((LinearLayout) rootView, recyclerView, topContents,
          customBenefitItemView, groupInfo, infosLayout, nestedScrollView, tvInfo, tvInfoTitle);
    }
    // Turns the numeric id into its resource name, so a missing tvInfo yields a message ending in
    // id/tvInfo rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
