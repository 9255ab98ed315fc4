/*
 * Binds the activity_cardapply_card_select layout to typed fields: a custom page indicator, a
 * ViewPager2, a guide text, two button texts and two inner ConstraintLayouts, all under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * resolves the seven children by id one after another and constructs the binding only when every
 * one is found. Each field is final and set once in the constructor, so a binding stays tied to
 * the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomIndicatorView;
import com.dorletec.konamoney.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public constructor only stores what it is given; inflate and bind are the paths that check
 * that every view exists.
 */
public final class ActivityCardapplyCardSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomIndicatorView circleIndicator;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final CustomTextView tvGuide;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityCardapplyCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomIndicatorView circleIndicator, @NonNull ConstraintLayout layoutButton,
      @NonNull ConstraintLayout layoutContents, @NonNull CustomTextView tvGuide,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.layoutButton = layoutButton;
    this.layoutContents = layoutContents;
    this.tvGuide = tvGuide;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardapplyCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout width and height cannot be turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardapplyCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout parameters suited to parent,
    // and leaves attaching to the explicit addView step.
    View root = inflater.inflate(R.layout.activity_cardapply_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardapplyCardSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the chain. So if both tvGuide and
      // viewPager were absent, id would hold R.id.tvGuide when the exception is built.
      id = R.id.circleIndicator;
      CustomIndicatorView circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      CustomTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional, and tvNegative and tvPositive share a type, so swapping them
      // would still compile but bind the wrong views.
      return new ActivityCardapplyCardSelectBinding((ConstraintLayout) rootView, circleIndicator,
          layoutButton, layoutContents, tvGuide, tvNegative, tvPositive, viewPager);
    }
    // id is always assigned at this point, since each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
