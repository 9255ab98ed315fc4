/*
 * Gives typed access to the views of one inflated screen layout, so callers read fields instead of
 * repeating id lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind looks up four child views in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws, naming the first id that was
 * missing. Once constructed, the object holds only these final view references and has no other
 * state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class BenefitDetailActivityBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout, and getRoot hands it
   * back as the top of the tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView benefitRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout guideLinearLayout;

  @NonNull
  public final TextView tvContents;

  public BenefitDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView benefitRecyclerView, @NonNull ImageView closeImageView,
      @NonNull LinearLayout guideLinearLayout, @NonNull TextView tvContents) {
    this.rootView = rootView;
    this.benefitRecyclerView = benefitRecyclerView;
    this.closeImageView = closeImageView;
    this.guideLinearLayout = guideLinearLayout;
    this.tvContents = tvContents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can shape the root's layout params, and attaching is always
    // left false here. When the caller asks for attaching, it is done separately just below, after
    // inflation has finished.
    View root = inflater.inflate(R.layout.activity_bcbuyingagent_benefitdetail_new, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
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

      id = R.id.guide_linearLayout;
      LinearLayout guideLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLinearLayout == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and any other root type fails
      // here with a ClassCastException.
      return new BenefitDetailActivityBinding((LinearLayout) rootView, benefitRecyclerView,
          closeImageView, guideLinearLayout, tvContents);
    }
    // This point is reached only through a break, so id holds the first lookup that returned null.
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
