/*
 * Wraps the views of one inflated layout in a binding object. inflate builds the view tree and
 * bind looks up each required child by id, throwing if one is absent. The constructor then stores
 * the results in final fields that callers read directly. getRoot hands back the top LinearLayout,
 * and nothing changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class BcBuyingAgentBenefitDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout closeLinear;

  @NonNull
  public final LinearLayout guideLinearLayout;

  @NonNull
  public final View view;

  public BcBuyingAgentBenefitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefitRecyclerView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout closeLinear, @NonNull LinearLayout guideLinearLayout,
      @NonNull View view) {
    this.rootView = rootView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.closeImageView = closeImageView;
    this.closeLinear = closeLinear;
    this.guideLinearLayout = guideLinearLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no
   * container to build layout parameters for, so the root's own layout attributes from the layout
   * file are not applied.
   */
  @NonNull
  public static BcBuyingAgentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcBuyingAgentBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the inflated root rather than the
    // parent. The parent, if given, still supplies layout parameters, and attaching is done below
    // by hand.
    View root = inflater.inflate(R.layout.activity_bcbuyingagent_benefitdetail, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcBuyingAgentBenefitDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.benefit_recyclerView;
      RecyclerView benefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_imageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.close_linear;
      LinearLayout closeLinear = ViewBindings.findChildViewById(rootView, id);
      if (closeLinear == null) {
        break missingId;
      }

      id = R.id.guide_linearLayout;
      LinearLayout guideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearLayout == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BcBuyingAgentBenefitDetailBinding((LinearLayout) rootView, benefitRecyclerView,
          closeImageView, closeLinear, guideLinearLayout, view);
    }
    // id still holds the lookup that failed, so the message names that view. If several are
    // missing, only the first in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
