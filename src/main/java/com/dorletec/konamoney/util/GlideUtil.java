/*
 * Starts Glide image loads for the app's screens. Nearly every public method builds one request
 * from a URL or a resource id. It picks scaling, disk cache, cross-fade, placeholder, listener and
 * transformation options. The result goes into an ImageView, or, for displayImageSetTarget, into a
 * Bitmap target the caller supplies. Most loaders first pass the context to isContextAlive and
 * return without loading when it fails. The class holds no state, and requests go through
 * Glide.with(context), so they follow that context's lifecycle.
 */
package com.dorletec.konamoney.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.custom.transformation.RoundedCornersTransformation;

import transformations.BlurTransformation;
import transformations.ContextTransformation;

public class GlideUtil {

    /**
     * Returns false for a null context or for an Activity whose isFinishing() is true. Any other
     * context counts as alive, including a non-Activity one such as the application context.
     */
    public static boolean isContextAlive(Context context) {
        return context!=null && !((context instanceof Activity) && ((Activity) context).isFinishing());
    }

    /**
     * ImageView 의 요청 취소 및 이미지 해제
     */
    public static void freeMemory(Context ctx, ImageView iv) {
        // Clearing first cancels any pending request for iv, so a load still in flight cannot set
        // a drawable after the null below.
        Glide.with(ctx).clear(iv);
        iv.setImageDrawable(null);
    }

    /**
     * 캐시 삭제
     */
    public static void clearCache() {
        // Frees only Glide's in-memory cache, not the disk cache. It uses the application context,
        // so it needs no Activity, and Glide requires this call on the main thread.
        Glide.get(KonaApplication.getContext()).clearMemory();
    }

    /**
     * Drawable 이미지 표시
     */
    public static void displayImage(Context context, int resourceId, ImageView imageView) {
        if(!isContextAlive(context)) return;

        Glide.with(context).asDrawable().load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Drawable or raw resource (an animated GIF too) shown center-cropped.
     */
    public static void loadResourceCenterCrop(Context context, int resourceId, ImageView imageView) {
        if(!isContextAlive(context)) return;

        // No disk cache strategy or transition is set here, so Glide's defaults apply, unlike
        // displayImage with a resource id.
        Glide.with(context).load(resourceId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Despite the name, this overload applies no corner transformation: the resource is only
     * fitted with centerInside and cross-faded in. The overload that takes a corner radius does
     * the rounding.
     */
    public static void displayImageRounded(Context context, int resourceId, ImageView imageView) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(resourceId)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * transform() sets an explicit transformation, so Glide does not add the crop it would
     * otherwise derive from the ImageView scale type. Corners are therefore rounded on the image
     * as decoded; displayImageRoundedCorners crops first.
     */
    public static void displayImageRounded(Context context, String url, ImageView imageView, int corner) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(corner))
                .into(imageView);
    }

    /**
     * Rounds only the corners chosen by cornerType, after cropping to the view.
     * displayImageRoundedTop is the uncropped case, fixed to TOP.
     */
    public static void displayImageRoundedWithCorner(Context context, String url, ImageView imageView, int corner, RoundedCornersTransformation.CornerType cornerType) {
        if(!isContextAlive(context)) return;

        // MultiTransformation applies its transformations in the listed order, so corners are
        // rounded on the output of CenterCrop.
        MultiTransformation multi = new MultiTransformation(new CenterCrop(),
                new RoundedCornersTransformation(corner, 0, cornerType));

        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(multi)
                .into(imageView);
    }

    /**
     * URL twin of the resource-id overload below: the corner type is fixed to TOP and there is no
     * CenterCrop before rounding.
     */
    public static void displayImageRoundedTop(Context context, String url, ImageView imageView, int corner) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(corner, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }

    public static void displayImageRoundedTop(Context context, int resourceId, ImageView imageView, int corner) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(corner, 0, RoundedCornersTransformation.CornerType.TOP))
                .into(imageView);
    }

    /**
     * All corners get the same radius, after CenterCrop fills the view bounds.
     */
    public static void displayImageRoundedCorners(Context context, String url, ImageView imageView, int corner) {
        if(!isContextAlive(context)) return;

        MultiTransformation multi = new MultiTransformation(new CenterCrop(),
                new RoundedCornersTransformation(corner));

        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(multi)
                .into(imageView);
    }

    /**
     * There is no isContextAlive check here, so the caller must pass a usable context. The decoded
     * Bitmap goes to the caller's CustomTarget, which must drop its reference in onLoadCleared.
     */
    public static void displayImageSetTarget(Context context, String url, com.bumptech.glide.request.target.CustomTarget<Bitmap> picture) {

        Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(picture);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        // Width and height of 0 fail the width > 0 && height > 0 test in loadImage, so no override
        // is applied and Glide sizes the load from the view.
        loadImage(context, url, imageView, 0, 0);
    }

    public static void displayImageWithCenterInside(Context context, String url, ImageView imageView) {
        if(!isContextAlive(context)) return;

        Glide.with(context).asDrawable().load(url)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void displayImageDefault(Context context, String url, ImageView imageView, int defaultResId) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(url)
                .placeholder(defaultResId)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Chooses the request by the text after the last '.' in url. A png gets a Bitmap request
     * cached as DATA; anything else gets a centerInside, cross-faded Drawable request cached as
     * ALL. A size override is added only when both dimensions are positive.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int width, int height) {
        if(!isContextAlive(context)) return;

        RequestBuilder rb = null;

        if(!TextUtils.isEmpty(url)) {
            // Example: "img/a.png" gives "png". "a.png?v=2" gives "png?v=2" and "a.PNG" gives
            // "PNG", so both take the else branch. With no '.', lastIndexOf returns -1 and the
            // whole url becomes the extension.
            String extenstoin = url.substring(url.lastIndexOf(".")+1);
            if ("png".equals(extenstoin)) {
            // DATA caches only the downloaded bytes, so each disk hit is decoded again. With no
            // explicit transformation, Glide derives scaling from the ImageView scale type.
            rb = Glide.with(context).asBitmap().load(url)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
            } else {
                rb = Glide.with(context).load(url)
                            .centerInside()
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
            }
        } else {
            // A null or empty url still builds the drawable request, leaving Glide to handle the
            // missing model.
            rb = Glide.with(context).load(url)
                    .centerInside()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        if(width > 0 && height > 0) {
            // On the raw RequestBuilder, override() returns the erased base options type, hence
            // the cast. For example, 300 by 200 requests a 300x200 decode, while 300 by 0 skips
            // this line.
            rb = (RequestBuilder) rb.override(width, height);
        }

        rb.into(imageView);
    }

    public static void displayImageCenterCrop(Context context, String url, ImageView imageView) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void displayImageWithListener(Context context, String url, ImageView imageView, RequestListener listener) {
        if(!isContextAlive(context)) return;

        // The listener runs before the target is updated. If its callback returns true, Glide does
        // not set the result on imageView.
        Glide.with(context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(listener).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        if(!isContextAlive(context)) return;

        // Same request as the non-png branch of the five-argument loadImage, but with no extension
        // check and no size override.
        Glide.with(context).load(url)
                .centerInside()
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void displayImageCircle(Context context, String url, ImageView imageView) {
        if(!isContextAlive(context)) return;

        // The shape comes only from ContextTransformation, built with the same context. As an
        // explicit transform, it replaces any crop from the view's scale type.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new ContextTransformation(context))
                .into(imageView);
    }

    /**
     * 둥근테두리 이미지 표시
     */
    public static void displayImageRounded(Context context, int resourceId, ImageView imageView, int corner) {
        if(!isContextAlive(context)) return;

        Glide.with(context).load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(corner))
                .into(imageView);
    }

    /**
     * 엑박인 이미지는 배경이미지 처리.
     */
    public static void displayImageBlurredWithFallback(Context context, String url, ImageView imageView, float blurRadius, int corner, final int errorResId) {
        if(!isContextAlive(context)) return;

        // Both callbacks return false, so Glide still updates the view itself after they run; the
        // listener only swaps the view's background.
        RequestListener listener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                imageView.setBackgroundResource(errorResId);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
               // Clearing here removes a background left by an earlier failed load into the same
               // view.
               imageView.setBackground(null);
                return false;
            }
        };

        // Blur runs first, so the corner transformation, with its colour string and
        // CommonUtil.dpToPx value, works on the already blurred bitmap.
        MultiTransformation multi = new MultiTransformation(new BlurTransformation(blurRadius),
                new RoundedCornersTransformation(corner, 0, "#1A000000", CommonUtil.dpToPx(context, 1.0F)));

        // With asBitmap, an animated source yields a single still frame.
        Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(multi)
                .listener(listener)
                .into(imageView);
    }

    /**
     * 엑박인 이미지는 배경이미지 처리.
     */
    public static void displayImageBlurredWithFallbackBackground(Context context, String url, ImageView imageView, float blurRadius, final int errorResId) {
        if(!isContextAlive(context)) return;

        // Same background swap as displayImageBlurredWithFallback, but the image is only blurred,
        // with no corner transformation.
        RequestListener listener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                imageView.setBackgroundResource(errorResId);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                imageView.setBackground(null);
                return false;
            }
        };

        Glide.with(context).asBitmap().load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(blurRadius))
                .listener(listener)
                .into(imageView);
    }



    /**
     * defaultResId shows while loading. The caller's listener gets the Bitmap results, and its
     * return values decide whether Glide updates the view.
     */
    public static void displayImageBlurredWithListener(Context context, String url, ImageView imageView, float blurRadius, int corner, final int defaultResId, RequestListener listener) {
        if(!isContextAlive(context)) return;

        MultiTransformation multi = new MultiTransformation(new BlurTransformation(blurRadius),
                new RoundedCornersTransformation(corner, 0, "#1A000000", CommonUtil.dpToPx(context, 1.0F)));

        Glide.with(context).asBitmap().load(url)
                .placeholder(defaultResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(multi)
                .listener(listener)
                .into(imageView);
    }

    public static void displayImageBlurred(Context context, String url, ImageView imageView, float blurRadius) {
        if(!isContextAlive(context)) return;

        // Unlike the other blur loaders, this one does not call asBitmap, so the request yields
        // Glide's default Drawable.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(blurRadius))
                .into(imageView);
    }

    public static void displayImageBlurredWithPlaceholder(Context context, String url, ImageView imageView, float blurRadius, int defaultResId) {
        if(!isContextAlive(context)) return;

        // Transformations apply only to the loaded image, so the placeholder shows unblurred.
        Glide.with(context).load(url)
                .placeholder(defaultResId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation(blurRadius))
                .into(imageView);
    }

    // The load* names below are the same helpers as the display* ones above, under the names
    // other screens call them by.






















}
