/*
 * Connects the views of the fragment_card_sub_manual_insert layout to typed fields, so callers can
 * use them without looking each one up by id. inflate builds the layout and hands its root to
 * bind. bind finds every required child by id, binds the nested nf_num_view through
 * NfNumViewBinding, and passes all the results to the constructor. If any required view cannot be
 * found, bind throws a NullPointerException naming the first missing id. An instance only holds
 * references; it keeps no other state and does nothing after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

/**
 * Instances come from inflate or bind, and every field is final. The view tree therefore has to
 * contain each required view when the binding is created; later changes to the tree are not
 * reflected in these fields.
 */
public final class CardSubManualInsertBinding implements ViewBinding {
  /**
   * This is the root view that bind received, cast to ConstraintLayout, and getRoot returns it. If
   * the layout's root is any other type, bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etCardNum1;

  @NonNull
  public final EditText etCardNum2;

  @NonNull
  public final EditText etCardNum3;

  @NonNull
  public final EditText etCardNum4;

  @NonNull
  public final EditText etCvc;

  @NonNull
  public final EditText etExpireMonth;

  @NonNull
  public final EditText etExpireYear;

  @NonNull
  public final ImageView ivCheckCardGuide;

  @NonNull
  public final ImageView ivDash1;

  @NonNull
  public final ImageView ivDash2;

  @NonNull
  public final ImageView ivDash3;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutCardCvc;

  @NonNull
  public final ConstraintLayout layoutCardDateMonth;

  @NonNull
  public final ConstraintLayout layoutCardDateYear;

  @NonNull
  public final ConstraintLayout layoutCardNum;

  @NonNull
  public final ConstraintLayout layoutCheckCard;

  /**
   * This field holds a binding object rather than a View, so code reaches the included layout's
   * views through its own fields.
   */
  @NonNull
  public final NfNumViewBinding nfNumView;

  /**
   * The name begins with tv, but the field is declared as an ImageView, and bind looks it up as an
   * ImageView.
   */
  @NonNull
  public final ImageView tvCardDateDash;

  @NonNull
  public final TextView tvCardNumLabel;

  @NonNull
  public final TextView tvCheckCardGuide;

  @NonNull
  public final TextView tvCvcLabel;

  @NonNull
  public final TextView tvExpireDayLabel;

  @NonNull
  public final TextView tvPositive;

  /**
   * The constructor only stores the references. It does not check that the views belong to one
   * layout, so code that calls it directly, without bind, has to keep them consistent itself.
   */
  public CardSubManualInsertBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCardNum1, @NonNull EditText etCardNum2, @NonNull EditText etCardNum3,
      @NonNull EditText etCardNum4, @NonNull EditText etCvc, @NonNull EditText etExpireMonth,
      @NonNull EditText etExpireYear, @NonNull ImageView ivCheckCardGuide,
      @NonNull ImageView ivDash1, @NonNull ImageView ivDash2, @NonNull ImageView ivDash3,
      @NonNull ConstraintLayout layoutBtn, @NonNull ConstraintLayout layoutCardCvc,
      @NonNull ConstraintLayout layoutCardDateMonth, @NonNull ConstraintLayout layoutCardDateYear,
      @NonNull ConstraintLayout layoutCardNum, @NonNull ConstraintLayout layoutCheckCard,
      @NonNull NfNumViewBinding nfNumView, @NonNull ImageView tvCardDateDash,
      @NonNull TextView tvCardNumLabel, @NonNull TextView tvCheckCardGuide,
      @NonNull TextView tvCvcLabel, @NonNull TextView tvExpireDayLabel,
      @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.etCardNum1 = etCardNum1;
    this.etCardNum2 = etCardNum2;
    this.etCardNum3 = etCardNum3;
    this.etCardNum4 = etCardNum4;
    this.etCvc = etCvc;
    this.etExpireMonth = etExpireMonth;
    this.etExpireYear = etExpireYear;
    this.ivCheckCardGuide = ivCheckCardGuide;
    this.ivDash1 = ivDash1;
    this.ivDash2 = ivDash2;
    this.ivDash3 = ivDash3;
    this.layoutBtn = layoutBtn;
    this.layoutCardCvc = layoutCardCvc;
    this.layoutCardDateMonth = layoutCardDateMonth;
    this.layoutCardDateYear = layoutCardDateYear;
    this.layoutCardNum = layoutCardNum;
    this.layoutCheckCard = layoutCheckCard;
    this.nfNumView = nfNumView;
    this.tvCardDateDash = tvCardDateDash;
    this.tvCardNumLabel = tvCardNumLabel;
    this.tvCheckCardGuide = tvCheckCardGuide;
    this.tvCvcLabel = tvCvcLabel;
    this.tvExpireDayLabel = tvExpireDayLabel;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only when inflating and, if attachToParent is true, to add the root. Passing
   * true with a null parent throws a NullPointerException when addView is called.
   */
  @NonNull
  public static CardSubManualInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams for the
    // root. It also makes the call return the inflated root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.fragment_card_sub_manual_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static CardSubManualInsertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next one, and the return at the end leaves the
    // method from inside the block. The code after the block therefore runs only after a break,
    // and id then holds the id that failed.
    missingId: {
      id = R.id.etCardNum1;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to the declared type, so a view with this id but a different class throws a
      // ClassCastException here.
      EditText etCardNum1 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum1 == null) {
        break missingId;
      }

      id = R.id.etCardNum2;
      EditText etCardNum2 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum2 == null) {
        break missingId;
      }

      id = R.id.etCardNum3;
      EditText etCardNum3 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum3 == null) {
        break missingId;
      }

      id = R.id.etCardNum4;
      EditText etCardNum4 = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum4 == null) {
        break missingId;
      }

      id = R.id.etCvc;
      EditText etCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCvc == null) {
        break missingId;
      }

      id = R.id.etExpireMonth;
      EditText etExpireMonth = ViewBindings.findChildViewById(rootView, id);
      if (etExpireMonth == null) {
        break missingId;
      }

      id = R.id.etExpireYear;
      EditText etExpireYear = ViewBindings.findChildViewById(rootView, id);
      if (etExpireYear == null) {
        break missingId;
      }

      id = R.id.ivCheckCardGuide;
      ImageView ivCheckCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCardGuide == null) {
        break missingId;
      }

      id = R.id.ivDash1;
      ImageView ivDash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash1 == null) {
        break missingId;
      }

      id = R.id.ivDash2;
      ImageView ivDash2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash2 == null) {
        break missingId;
      }

      id = R.id.ivDash3;
      ImageView ivDash3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDash3 == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutCardCvc;
      ConstraintLayout layoutCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardCvc == null) {
        break missingId;
      }

      id = R.id.layoutCardDateMonth;
      ConstraintLayout layoutCardDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDateMonth == null) {
        break missingId;
      }

      id = R.id.layoutCardDateYear;
      ConstraintLayout layoutCardDateYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardDateYear == null) {
        break missingId;
      }

      id = R.id.layoutCardNum;
      ConstraintLayout layoutCardNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNum == null) {
        break missingId;
      }

      id = R.id.layoutCheckCard;
      ConstraintLayout layoutCheckCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckCard == null) {
        break missingId;
      }

      id = R.id.nf_num_view;
      // The included layout is first looked up as a plain View, because its root is handed to
      // another binding instead of being stored directly.
      View nfNumView = ViewBindings.findChildViewById(rootView, id);
      if (nfNumView == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it. If it throws for a view missing
      // inside the included layout, that exception propagates unchanged, and the message below is
      // not built.
      NfNumViewBinding binding_nfNumView = NfNumViewBinding.bind(nfNumView);

      id = R.id.tvCardDateDash;
      ImageView tvCardDateDash = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDateDash == null) {
        break missingId;
      }

      id = R.id.tvCardNumLabel;
      TextView tvCardNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumLabel == null) {
        break missingId;
      }

      id = R.id.tvCheckCardGuide;
      TextView tvCheckCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCardGuide == null) {
        break missingId;
      }

      id = R.id.tvCvcLabel;
      TextView tvCvcLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCvcLabel == null) {
        break missingId;
      }

      id = R.id.tvExpireDayLabel;
      TextView tvExpireDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDayLabel == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded. A root of the wrong type is
      // therefore reported after any missing id has been checked for.
      return new CardSubManualInsertBinding((ConstraintLayout) rootView, etCardNum1, etCardNum2,
          etCardNum3, etCardNum4, etCvc, etExpireMonth, etExpireYear, ivCheckCardGuide, ivDash1,
          ivDash2, ivDash3, layoutBtn, layoutCardCvc, layoutCardDateMonth, layoutCardDateYear,
          layoutCardNum, layoutCheckCard, binding_nfNumView, tvCardDateDash, tvCardNumLabel,
          tvCheckCardGuide, tvCvcLabel, tvExpireDayLabel, tvPositive);
    }
    // For example, if the first three card number fields are found but etCardNum4 is not, id still
    // holds R.id.etCardNum4. getResourceName then returns that id's full name in the form
    // package:id/etCardNum4.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers that catch it see a missing view as a
    // null failure whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
