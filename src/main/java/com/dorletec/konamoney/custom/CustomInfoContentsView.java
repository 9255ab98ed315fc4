/*
 * A block with an optional header text, an optional header image and a body text, used from XML or
 * from code. applyAttributes feeds the XML attributes through the same public setters that callers
 * use. An empty header hides only the header view, but empty body content hides the whole block.
 * Text appearance is first set by setStyleFc from an integer code and then replaced by setStyle
 * when a style resource is given.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konaprepaysdk.utility.KonaLog;

/**
 * 헤더와 내용을 표시하는 Contents View
 */
public class CustomInfoContentsView extends LinearLayout {

    /**
     * Kept for the setTextAppearance(Context, int) calls in setStyleFc.
     */
    public Context context;
    public TextView headerView;
    public TextView contentsView;
    public ImageView headerImageView;

    public CustomInfoContentsView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public CustomInfoContentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        applyAttributes(context, attrs);
    }

    public CustomInfoContentsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        applyAttributes(context, attrs);
    }

    /**
     * Inflates the layout and caches the three child views that every setter below relies on.
     */
    public final void initView(Context context) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_custom_infocontents, this, true);

        headerView = (TextView) findViewById(R.id.infocontetns_header_textview);
        contentsView = (TextView) findViewById(R.id.infocontetns_contents_textview);
        headerImageView = (ImageView) findViewById(R.id.infocontents_header_imageview);

    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        initView(context);

        if (attrs != null) {
            TypedArray attributes = null;
            try {

                attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomInfoContentsView);

                // The order matters: setIsIndent must follow setHeaderData and setHeaderImage,
                // because those set the header visibility and the indent then turns it to
                // INVISIBLE.
                setHeaderData(attributes.getString(R.styleable.CustomInfoContentsView_setHeader));
                setHeaderImage(attributes.getDrawable(R.styleable.CustomInfoContentsView_setHeaderImage));
                setIsIndent(attributes.getBoolean(R.styleable.CustomInfoContentsView_isIndent, false));

                String contents = attributes.getString(R.styleable.CustomInfoContentsView_setContents);
                String htmlContents = attributes.getString(R.styleable.CustomInfoContentsView_setHtmlContents);
                // A non-empty HTML attribute takes precedence, and the plain contents are then
                // ignored.
                if (!TextUtils.isEmpty(htmlContents)) {
                    setHtmlContentsData(htmlContents);
                } else {
                    setContentsData(contents);
                }
                // With the attribute missing, -1 reaches setStyleFc and still applies
                // f_666666_12R. setStyle with -1 does nothing, and a real resource id overrides
                // the setStyleFc result because it runs afterwards.
                setStyleFc(attributes.getInt(R.styleable.CustomInfoContentsView_setStyleFc, -1));
                setStyle(attributes.getResourceId(R.styleable.CustomInfoContentsView_setStyle, -1));
            } catch (Exception e) {
                KonaLog.e(e, "");
            } finally {
                if (attributes != null) attributes.recycle();
            }
        }
    }

    /**
     * Formats first and then parses the result as HTML, so arguments may carry markup. For
     * example, ("<b>%d</b>", 3) shows a bold 3. Unlike setHtmlContentsData, it does not make the
     * whole block visible again.
     */
    public void setFormattedContents(String format, Object... args) {
        contentsView.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            contentsView.setText(Html.fromHtml(String.format(format, args)));
        } else {
            contentsView.setText(Html.fromHtml(String.format(format, args), Html.FROM_HTML_MODE_LEGACY));
        }

    }

    /**
     * Applies the style resource to the given view through the single-argument setTextAppearance.
     */
    public void setTextStyle(TextView textview, int style) {
        textview.setTextAppearance(style);
    }

    /**
     * Null or empty input hides the whole block, header included, not just the contents view.
     */
    public void setContentsData(String data) {
        if (!TextUtils.isEmpty(data)) {
            setVisibility(View.VISIBLE);
            contentsView.setVisibility(View.VISIBLE);
            contentsView.setText(data);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Hides only the header text, and the rest of the block stays as it is.
     */
    public void setHeaderData(String data) {
        if (!TextUtils.isEmpty(data)) {
            headerView.setVisibility(View.VISIBLE);
            headerView.setText(data);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }

    /**
     * A null drawable hides the image. Any failure while setting it is logged and not thrown.
     */
    public void setHeaderImage(Drawable drawable) {
        try {
            if (drawable != null) {
                headerImageView.setVisibility(View.VISIBLE);
                headerImageView.setImageDrawable(drawable);
            } else {
                headerImageView.setVisibility(GONE);
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        }
    }


    /**
     * Same visibility rules as setContentsData, with the text parsed as HTML in legacy mode on N
     * and later.
     */
    public void setHtmlContentsData(String data) {
        if (!TextUtils.isEmpty(data)) {
            setVisibility(View.VISIBLE);
            contentsView.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                contentsView.setText(Html.fromHtml(data));
            } else {
                contentsView.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
            }

        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the header's space, so the contents stay indented as if a header were shown.
     * Passing false changes nothing and does not restore visibility.
     */
    public void setIsIndent(boolean isIndent) {
        if (isIndent) {
            headerView.setVisibility(View.INVISIBLE);
            headerImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only positive values count as a style resource id, so the -1 default from applyAttributes is
     * skipped.
     */
    public void setStyle(int style) {
        if(style > 0) {
            setTextStyle(headerView, style);
            setTextStyle(contentsView, style);
        }
    }

    /**
     * Maps a fixed set of codes to text styles applied to both the header and the contents. Codes
     * 11 and 32 share f_000000_13R. Unmatched codes, zero or negative values, and any exception
     * all fall back to f_666666_12R.
     */
    public void setStyleFc(int styleFc) {
        try {
            if (styleFc > 0) {
                switch (styleFc) {
                    case 11:
                        headerView.setTextAppearance(context, R.style.f_000000_13R);
                        contentsView.setTextAppearance(context, R.style.f_000000_13R);
                        break;

                    case 22:
                        headerView.setTextAppearance(context, R.style.f_000000_14R);
                        contentsView.setTextAppearance(context, R.style.f_000000_14R);
                        break;
                    case 29:
                        headerView.setTextAppearance(context, R.style.f_ff4155_12R);
                        contentsView.setTextAppearance(context, R.style.f_ff4155_12R);
                        break;
                    case 32:
                        headerView.setTextAppearance(context, R.style.f_000000_13R);
                        contentsView.setTextAppearance(context, R.style.f_000000_13R);
                        break;
                    case 36:
                        headerView.setTextAppearance(context, R.style.f_666666_12R);
                        contentsView.setTextAppearance(context, R.style.f_666666_12R);
                        break;
                    case 99:
                        headerView.setTextAppearance(context, R.style.f_999999_12R);
                        contentsView.setTextAppearance(context, R.style.f_999999_12R);
                        break;
                    case 4206:
                        headerView.setTextAppearance(context, R.style.f_666666_14R);
                        contentsView.setTextAppearance(context, R.style.f_666666_14R);
                        break;
                    default:
                        headerView.setTextAppearance(context, R.style.f_666666_12R);
                        contentsView.setTextAppearance(context, R.style.f_666666_12R);
                }
            } else {
                headerView.setTextAppearance(context, R.style.f_666666_12R);
                contentsView.setTextAppearance(context, R.style.f_666666_12R);
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
            headerView.setTextAppearance(context, R.style.f_666666_12R);
            contentsView.setTextAppearance(context, R.style.f_666666_12R);
        }
    }
}
