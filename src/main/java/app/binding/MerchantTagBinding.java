/*
 * Binds item_op2_merchant_tag, which has a ConstraintLayout root containing a tag container and
 * its name text. inflate builds the view under an optional parent and passes it to bind. bind
 * returns an instance only when both children are found, and otherwise throws naming the missing
 * id.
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

public final class MerchantTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A child container found by id inside the root, so it is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout clTag;

  @NonNull
  public final TextView tvTagNm;

  public MerchantTagBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTag,
      @NonNull TextView tvTagNm) {
    this.rootView = rootView;
    this.clTag = clTag;
    this.tvTagNm = tvTagNm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only provides layout params, and the attach is done below when
    // requested.
    View root = inflater.inflate(R.layout.item_op2_merchant_tag, parent, false);
    // With attachToParent true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantTagBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw with id still on that child. If clTag is missing,
    // tvTagNm is never searched.
    missingId: {
      id = R.id.clTag;
      ConstraintLayout clTag = ViewBindings.findChildViewById(rootView, id);
      if (clTag == null) {
        break missingId;
      }

      id = R.id.tvTagNm;
      TextView tvTagNm = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MerchantTagBinding((ConstraintLayout) rootView, clTag, tvTagNm);
    }
    // The failing id is rendered as its package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
