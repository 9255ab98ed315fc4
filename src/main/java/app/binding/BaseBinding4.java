/*
 * Holds direct references to the views of the R.layout.activity_base tree so callers reach them
 * without repeated ID lookups. Both inflate overloads funnel into bind, which is also the entry
 * point for a tree inflated elsewhere. bind resolves fourteen views by ID and uses the root itself
 * for the remaining two fields. The result is either a fully populated instance or a
 * NullPointerException naming the first missing view, so an instance returned by bind has no null
 * field. An instance keeps only these final references and no mutable state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomNetworkErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BaseBinding4 implements ViewBinding {
    public final ConstraintLayout baseBackBtn;
    public final ConstraintLayout baseCloseBtn;
    public final ConstraintLayout baseContainerLayout;
    /**
     * Refers to the same ConstraintLayout instance as rootView, because bind assigns it from the
     * root and not from an ID lookup. A change made through either field affects one view.
     */
    public final ConstraintLayout baseTitleBar;
    public final TextView baseTitleTv;
    public final ConstraintLayout baseToolBarLayout;
    /**
     * Returned by getRoot. bind fills it by casting the view it is given, so the layout's top
     * element must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final ConstraintLayout clScrollTop;
    public final ImageView ivChatBotClose;
    public final ImageView ivTop;

    public final ConstraintLayout layoutChatBotAnimation;
    public final ConstraintLayout layoutChatBotClose;
    public final ConstraintLayout layoutTopMove;
    public final ImageView ltChatBot;
    public final CustomNetworkErrorView networkErrorView;
    public final TextView tvChatBotText;

    /**
     * Stores each reference as given, with no null or type check; bind is the path that guarantees
     * every argument was found. Ten parameters are ConstraintLayouts, so a swapped pair still
     * compiles and wires the wrong view.
     */
    public BaseBinding4(
            ConstraintLayout rootView,
            ConstraintLayout baseBackBtn,
            ConstraintLayout baseCloseBtn,
            ConstraintLayout baseContainerLayout,
            ConstraintLayout baseTitleBar,
            TextView baseTitleTv,
            ConstraintLayout baseToolBarLayout,
            ConstraintLayout clScrollTop,
            ImageView ivChatBotClose,
            ImageView ivTop,
            ConstraintLayout layoutChatBotAnimation,
            ConstraintLayout layoutChatBotClose,
            ConstraintLayout layoutTopMove,
            ImageView ltChatBot,
            CustomNetworkErrorView networkErrorView,
            TextView tvChatBotText
    ) {
        this.rootView = rootView;
        this.baseBackBtn = baseBackBtn;
        this.baseCloseBtn = baseCloseBtn;
        this.baseContainerLayout = baseContainerLayout;
        this.baseTitleBar = baseTitleBar;
        this.baseTitleTv = baseTitleTv;
        this.baseToolBarLayout = baseToolBarLayout;
        this.clScrollTop = clScrollTop;
        this.ivChatBotClose = ivChatBotClose;
        this.ivTop = ivTop;
        this.layoutChatBotAnimation = layoutChatBotAnimation;
        this.layoutChatBotClose = layoutChatBotClose;
        this.layoutTopMove = layoutTopMove;
        this.ltChatBot = ltChatBot;
        this.networkErrorView = networkErrorView;
        this.tvChatBotText = tvChatBotText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
     * layout_ attributes are not turned into LayoutParams and the root is left unattached.
     */
    public static BaseBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the parent is used only to generate
        // LayoutParams and the call returns the layout's own root. With true, the inflater would
        // return the parent, and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.activity_base, parent, false);
        // A true attachToParent requires a non-null parent. The one-argument overload always
        // passes false, so its null parent is never dereferenced.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required views one at a time in a fixed order, nesting one level deeper per
     * success. The first null result skips every later lookup and falls through to the throw. The
     * id local is reassigned before each lookup, so at the throw it holds exactly the ID that
     * failed.
     */
    public static BaseBinding4 bind(View rootView) {
        int id;
        id = R.id.baseBackBtn;
        // A view carrying this ID but of another class makes the cast fail with ClassCastException
        // rather than the missing-view exception below.
        ConstraintLayout baseBackBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (baseBackBtn != null) {
            id = R.id.baseCloseBtn;
            ConstraintLayout baseCloseBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseCloseBtn != null) {
                id = R.id.baseContainerLayout;
                ConstraintLayout baseContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                // The root is cast for baseTitleBar only after these first three lookups succeed,
                // so a root of another class surfaces as a ClassCastException at that point.
                if (baseContainerLayout != null) {
                    // the root view itself, not looked up
                    ConstraintLayout baseTitleBar = (ConstraintLayout) rootView;
                    id = R.id.baseTitleTv;
                    TextView baseTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (baseTitleTv != null) {
                        id = R.id.baseToolBarLayout;
                        ConstraintLayout baseToolBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (baseToolBarLayout != null) {
                            id = R.id.clScrollTop;
                            ConstraintLayout clScrollTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clScrollTop != null) {
                                id = R.id.ivChatBotClose;
                                ImageView ivChatBotClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivChatBotClose != null) {
                                    id = R.id.ivTop;
                                    ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivTop != null) {
                                        id = R.id.layoutChatBotAnimation;
                                        ConstraintLayout layoutChatBotAnimation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutChatBotAnimation != null) {
                                            id = R.id.layoutChatBotClose;
                                            ConstraintLayout layoutChatBotClose = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (layoutChatBotClose != null) {
                                                id = R.id.layoutTopMove;
                                                ConstraintLayout layoutTopMove = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (layoutTopMove != null) {
                                                    id = R.id.ltChatBot;
                                                    ImageView ltChatBot = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ltChatBot != null) {
                                                        id = R.id.networkErrorView;
                                                        CustomNetworkErrorView networkErrorView = (CustomNetworkErrorView) ViewBindings.findChildViewById(rootView, id);
                                                        if (networkErrorView != null) {
                                                            id = R.id.tvChatBotText;
                                                            TextView tvChatBotText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvChatBotText != null) {
                                                                // Reached only when all fourteen lookups are
                                                                // non-null. The root passed here was also used for
                                                                // baseTitleBar, so both fields get the same object.
                                                                return new BaseBinding4(
                                                                        (ConstraintLayout) rootView,
                                                                        baseBackBtn,
                                                                        baseCloseBtn,
                                                                        baseContainerLayout,
                                                                        baseTitleBar,
                                                                        baseTitleTv,
                                                                        baseToolBarLayout,
                                                                        clScrollTop,
                                                                        ivChatBotClose,
                                                                        ivTop,
                                                                        layoutChatBotAnimation,
                                                                        layoutChatBotClose,
                                                                        layoutTopMove,
                                                                        ltChatBot,
                                                                        networkErrorView,
                                                                        tvChatBotText
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layoutTopMove is absent, the ten earlier lookups succeed and id still holds
        // R.id.layoutTopMove when control leaves the nested ifs. The message then ends with that
        // ID's full name in the package:type/entry form that getResourceName returns. Being
        // unchecked, the exception also reaches callers of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
