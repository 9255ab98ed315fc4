/*
 * Holds the card registration screen's root ConstraintLayout with its CustomTab and ViewPager.
 * inflate builds the tree from activity_card_main_registration and passes it to bind. bind looks
 * up both children and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomTab;

/**
 * 카드 메인 등록 화면.
 */
public final class CardMainRegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomTab customTab;

  @NonNull
  public final ViewPager viewPager;

  public CardMainRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTab customTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.customTab = customTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMainRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMainRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent. The
    // parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_card_main_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMainRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding that ID, which skips the constructor. Checks
    // run in order, so if both views are absent, customTab is the one reported.
    missingId: {
      id = R.id.customTab;
      CustomTab customTab = ViewBindings.findChildViewById(rootView, id);
      if (customTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CardMainRegistrationBinding((ConstraintLayout) rootView, customTab, viewPager);
    }
    // getResourceName gives the ID's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
