/*
 * Wraps a layout whose root is itself the single ImageView, so rootView and loop hold the same
 * object and bind does no child lookup. inflate builds item_card_apply_image_loop and hands its
 * root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorletec.konamoney.R;

public final class CardApplyImageLoopItemBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView loop;

    public CardApplyImageLoopItemBinding(@NonNull ImageView rootView, @NonNull ImageView loop) {
        this.rootView = rootView;
        this.loop = loop;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardApplyImageLoopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_apply_image_loop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardApplyImageLoopItemBinding bind(@NonNull View rootView) {
        // With no lookups that could fail, this explicit check is the only null guard. The casts
        // below then need the root to be an ImageView, or they throw ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CardApplyImageLoopItemBinding((ImageView) rootView, (ImageView) rootView);
    }
}
