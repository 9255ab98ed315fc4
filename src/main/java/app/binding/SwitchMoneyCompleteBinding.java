/*
 * Binds the switch-money completion layout, activity_switch_money_complete, to typed fields: a
 * confirm control, a Lottie icon animation, card and list containers, a scroll view, an alert
 * image and three texts. Both inflate overloads create the tree and end in bind. bind finds the
 * nine required children in a fixed order and calls the constructor only when all of them exist;
 * the first missing one is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorletec.konamoney.R;

public final class SwitchMoneyCompleteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under R.id.btnConfirm but typed as TextView, so only TextView methods are available
     * through this field.
     */
    @NonNull
    public final TextView confirmButton;
    /**
     * Typed as LottieAnimationView although its id is R.id.ivIcon. The layout must declare that
     * view type at that id, or the assignment in bind fails.
     */
    @NonNull
    public final LottieAnimationView iconAnimation;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Typed as ImageView although it is looked up under R.id.tvAlert.
     */
    @NonNull
    public final ImageView alertImage;
    @NonNull
    public final TextView cardNameText;
    @NonNull
    public final TextView deleteNoticeText;
    @NonNull
    public final TextView messageText;

    /**
     * Stores each reference without checks. The parameter order matches the lookup order in bind.
     */
    public SwitchMoneyCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton, @NonNull LottieAnimationView iconAnimation, @NonNull ConstraintLayout cardLayout, @NonNull LinearLayout listLayout, @NonNull NestedScrollView scrollView, @NonNull ImageView alertImage, @NonNull TextView cardNameText, @NonNull TextView deleteNoticeText, @NonNull TextView messageText) {
        this.rootLayout = rootView;
        this.confirmButton = confirmButton;
        this.iconAnimation = iconAnimation;
        this.cardLayout = cardLayout;
        this.listLayout = listLayout;
        this.scrollView = scrollView;
        this.alertImage = alertImage;
        this.cardNameText = cardNameText;
        this.deleteNoticeText = deleteNoticeText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SwitchMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchMoneyCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only shapes the layout params. When attachToParent is
        // true, parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_switch_money_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast in the return. Each id is searched
     * among the descendants of rootView.
     */
    @NonNull
    public static SwitchMoneyCompleteBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and its id is reported.
        int id;
        missingId:
        {
            // btnConfirm is checked first, so it is reported before any other missing id.
            id = R.id.btnConfirm;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            LottieAnimationView iconAnimation = ViewBindings.findChildViewById(rootView, id);
            if (iconAnimation == null) {
                break missingId;
            }

            id = R.id.layoutCard;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.layoutList;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvAlert;
            ImageView alertImage = ViewBindings.findChildViewById(rootView, id);
            if (alertImage == null) {
                break missingId;
            }

            // The same id name, tvCardName, is used in other layouts of the app; here it resolves
            // within this root only.
            id = R.id.tvCardName;
            TextView cardNameText = ViewBindings.findChildViewById(rootView, id);
            if (cardNameText == null) {
                break missingId;
            }

            id = R.id.tvDeleteNotice;
            TextView deleteNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (deleteNoticeText == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null.
            return new SwitchMoneyCompleteBinding((ConstraintLayout) rootView, confirmButton,
                    iconAnimation, cardLayout, listLayout, scrollView, alertImage, cardNameText,
                    deleteNoticeText, messageText);
        }
        // Converts the id that broke out of the block into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
