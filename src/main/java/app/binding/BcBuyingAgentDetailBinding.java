/*
 * Keeps typed references to the root and seven child views of the activity_bcbuyingagent_detail
 * layout, so callers can reach them without looking them up again. Both inflate overloads build
 * the layout and hand its root to bind. bind finds each child by id in a fixed order and only then
 * calls the constructor, and it can also wrap a root that was inflated elsewhere. Every field is
 * final and is set once in the constructor, so a binding always points at the views it was built
 * with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomCircleIndicatorView;
import com.dorletec.konamoney.custom.CustomTextView;

public final class BcBuyingAgentDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView availablestoreContentsTextview;

  @NonNull
  public final ViewPager bcCardViewpager;

  @NonNull
  public final CustomTextView benefitguideTextview;

  @NonNull
  public final CustomCircleIndicatorView circleAnimIndicator;

  @NonNull
  public final CustomTextView descriptionTextView;

  @NonNull
  public final CustomTextView nameTextView;

  @NonNull
  public final CustomTextView offerinfoRedcontentsTextview;

  /**
   * Stores the views exactly as given and checks nothing itself; bind is the path that first
   * confirms every one of them was found.
   */
  public BcBuyingAgentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView availablestoreContentsTextview, @NonNull ViewPager bcCardViewpager,
      @NonNull CustomTextView benefitguideTextview,
      @NonNull CustomCircleIndicatorView circleAnimIndicator,
      @NonNull CustomTextView descriptionTextView, @NonNull CustomTextView nameTextView,
      @NonNull CustomTextView offerinfoRedcontentsTextview) {
    this.rootView = rootView;
    this.availablestoreContentsTextview = availablestoreContentsTextview;
    this.bcCardViewpager = bcCardViewpager;
    this.benefitguideTextview = benefitguideTextview;
    this.circleAnimIndicator = circleAnimIndicator;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.offerinfoRedcontentsTextview = offerinfoRedcontentsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, typed as LinearLayout rather than the plain View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static BcBuyingAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build the root's layout_ parameters
    // against. The root is not attached anywhere, and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BcBuyingAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the root's layout params
    // are built for that parent's type, and attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_bcbuyingagent_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BcBuyingAgentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id into id before the search. A break therefore leaves id naming the
    // view that was not found, and the return at the end of the block is the only exit when all
    // seven are present.
    missingId: {
      id = R.id.availablestore_contents_textview;
      // findChildViewById returns null when no view under the root has this id. A view that has
      // the id but another type fails at the cast with ClassCastException and never reaches the
      // break.
      CustomTextView availablestoreContentsTextview = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (availablestoreContentsTextview == null) {
        break missingId;
      }

      id = R.id.bc_card_viewpager;
      ViewPager bcCardViewpager = (ViewPager) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bcCardViewpager == null) {
        break missingId;
      }

      id = R.id.benefitguide_textview;
      CustomTextView benefitguideTextview = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (benefitguideTextview == null) {
        break missingId;
      }

      id = R.id.circleAnimIndicator;
      CustomCircleIndicatorView circleAnimIndicator =
          (CustomCircleIndicatorView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (circleAnimIndicator == null) {
        break missingId;
      }

      id = R.id.description_textView;
      CustomTextView descriptionTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      CustomTextView nameTextView = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.offerinfo_redcontents_textview;
      CustomTextView offerinfoRedcontentsTextview = (CustomTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (offerinfoRedcontentsTextview == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException
      // even after every child lookup succeeded.
      return new BcBuyingAgentDetailBinding((LinearLayout) rootView,
          availablestoreContentsTextview, bcCardViewpager, benefitguideTextview, circleAnimIndicator,
          descriptionTextView, nameTextView, offerinfoRedcontentsTextview);
    }
    // Example: if availablestore_contents_textview and bc_card_viewpager are found but
    // benefitguide_textview is not, id still holds R.id.benefitguide_textview, so the message
    // carries its full resource name and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
