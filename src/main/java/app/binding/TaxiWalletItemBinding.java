/*
 * Typed holder for a taxi wallet list row built from item_taxi_wallet, exposing its root layout, a
 * card image and a contents layout. inflate builds the row and passes it to bind, which requires
 * both children before constructing the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorletec.konamoney.R;

public final class TaxiWalletItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ConstraintLayout layoutContents;

  public TaxiWalletItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ConstraintLayout layoutContents) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.layoutContents = layoutContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the new row itself. attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_taxi_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiWalletItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.layoutContents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root of another type passes the id checks and
      // then throws ClassCastException.
      return new TaxiWalletItemBinding((ConstraintLayout) rootView, ivCard, layoutContents);
    }
    // With ivCard absent, id stays R.id.ivCard and layoutContents is never checked.
    // getResourceName gives the package:type/entry form, so the message ends in id/ivCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
