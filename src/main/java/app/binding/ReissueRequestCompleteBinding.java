/*
 * Gives typed, final references to the thirteen child views of
 * R.layout.activity_reissue_request_complete, among them a LottieAnimationView, four
 * CustomInfoContentsView rows and a nested ConstraintLayout. The inflate methods inflate the
 * layout and pass its root to bind, which may also be called on a root created elsewhere. bind
 * resolves each id in declaration order. It either constructs the binding with all thirteen views
 * or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomInfoContentsView;

public final class ReissueRequestCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivZalbeNix;

  /**
   * The view under R.id.ivComplete must be a LottieAnimationView; any other class fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivComplete;

  /**
   * A nested ConstraintLayout found by id among the root's descendants, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvCardGuide;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final CustomInfoContentsView tvServiceInfo1;

  @NonNull
  public final CustomInfoContentsView tvServiceInfo2;

  @NonNull
  public final CustomInfoContentsView tvServiceInfo3;

  @NonNull
  public final CustomInfoContentsView tvServiceInfo4;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references without checking them; bind is the path that guarantees none is
   * null.
   */
  public ReissueRequestCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivZalbeNix,
      @NonNull LottieAnimationView ivComplete, @NonNull ConstraintLayout layoutCard,
      @NonNull TextView tvCardGuide, @NonNull TextView tvCardName,
      @NonNull TextView tvComplete, @NonNull CustomInfoContentsView tvServiceInfo1,
      @NonNull CustomInfoContentsView tvServiceInfo2, @NonNull CustomInfoContentsView tvServiceInfo3,
      @NonNull CustomInfoContentsView tvServiceInfo4, @NonNull TextView tvServiceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivZalbeNix = ivZalbeNix;
    this.ivComplete = ivComplete;
    this.layoutCard = layoutCard;
    this.tvCardGuide = tvCardGuide;
    this.tvCardName = tvCardName;
    this.tvComplete = tvComplete;
    this.tvServiceInfo1 = tvServiceInfo1;
    this.tvServiceInfo2 = tvServiceInfo2;
    this.tvServiceInfo3 = tvServiceInfo3;
    this.tvServiceInfo4 = tvServiceInfo4;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReissueRequestCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReissueRequestCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root itself;
    // attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_reissue_request_complete, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReissueRequestCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The sequence runs from ivCard to tvTitle. With ivCard and tvTitle both absent, the first
      // break leaves id at R.id.ivCard, so that is the name reported.
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivZalbeNix;
      ImageView ivZalbeNix = ViewBindings.findChildViewById(rootView, id);
      if (ivZalbeNix == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      // findChildViewById yields null when no view under the root's children carries the id, which
      // takes the break. A non-null result is cast to LottieAnimationView on assignment.
      LottieAnimationView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.tvCardGuide;
      TextView tvCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCardGuide == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo1;
      CustomInfoContentsView tvServiceInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo1 == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo2;
      CustomInfoContentsView tvServiceInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo2 == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo3;
      CustomInfoContentsView tvServiceInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo3 == null) {
        break missingId;
      }

      id = R.id.tvServiceInfo4;
      CustomInfoContentsView tvServiceInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInfo4 == null) {
        break missingId;
      }

      id = R.id.tvServiceTitle;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after every lookup found a view. Casting rootView here throws
      // ClassCastException when the inflated root is not a ConstraintLayout.
      return new ReissueRequestCompleteBinding((ConstraintLayout) rootView, ivCard, ivZalbeNix,
          ivComplete, layoutCard, tvCardGuide, tvCardName, tvComplete, tvServiceInfo1,
          tvServiceInfo2, tvServiceInfo3, tvServiceInfo4, tvServiceTitle, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName converts it
    // to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the rule that each field of a built binding refers
    // to a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
