/*
 * Binds one bank row in a list: it loads the bank's logo from a URL built from the bank code and a
 * version string, shows the bank name, and styles the row as selectable or greyed out. A row is
 * selectable when the registration's recharge service type is UNKNOWN or the bank's tags pass
 * KonaCardUtil.hasAutoRecharge. The same test runs again on each click, so only selectable rows
 * pass their adapter position to the item click listener.
 */
package com.dorletec.konamoney.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.CustomBackgroundImageView;
import com.dorletec.konamoney.custom.CustomTextView;
import com.dorletec.konamoney.data.RegistrationAccountData;
import com.dorletec.konamoney.data.source.string.StringsDataRepository;
import com.dorletec.konamoney.listener.OnItemClickListener;
import com.dorletec.konamoney.util.GlideUtil;
import com.dorletec.konamoney.util.KonaCardUtil;
import com.dorletec.konaprepaysdk.enums.RcgSvcType;
import com.dorletec.konaprepaysdk.model.data.BankInfoData;

import app.binding.BankInfoItemBinding;

public class BankViewHolder extends BaseViewHolder {

    public ConstraintLayout itemLayout;
    public CustomBackgroundImageView bankLogoView;
    public CustomTextView bankNameView;
    public ConstraintLayout autoChargeLayout;
    public ImageView autoRechargeView;

    public OnItemClickListener itemClickListener;

    /**
     * Set to true in the constructor; bind only ever sets it to false, for rows that fail the
     * selectable test.
     */
    public boolean enabled;

    public BankViewHolder(ViewGroup v, OnItemClickListener itemClickListener) {
        super(BankInfoItemBinding.inflate(LayoutInflater.from(v.getContext()), v, false));
        this.enabled = true;
        this.itemClickListener = itemClickListener;
        this.bankLogoView = this.itemView.findViewById(R.id.bank_name_imageView);
        // The default logo, fitted to the view, shows until bind's network load replaces it.
        this.bankLogoView.setVisibilityLogo(false);
        this.bankLogoView.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.bankLogoView.getImageView().setImageResource(R.drawable.img_logo_default);
        this.bankNameView = this.itemView.findViewById(R.id.bank_name_textView);
        this.autoChargeLayout = this.itemView.findViewById(R.id.layoutAutoCharge);
        this.itemLayout = this.itemView.findViewById(R.id.layoutItem);
        this.autoRechargeView = this.itemView.findViewById(R.id.ivAutoRecharge);
    }




    public void bind(Object data, final int position, RegistrationAccountData registrationAccountData) {
        super.bind(data, position);
        BankInfoData bankInfoData = (BankInfoData) data;
        // The format string takes the bank code. Appending "?v=" and the webapp_version string
        // makes a new URL whenever that string changes, so a cache keyed by URL loads the image
        // again.
        String url = getContext().getString(R.string.regist_02_3_n_img_logo_url, bankInfoData.getBankCode());
        String versionInfo = StringsDataRepository.getInstance().getString("webapp_version");
        url += "?v=" + versionInfo;
        GlideUtil.displayImageWithListener(getContext(), url, bankLogoView.getImageView(), new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Returning true tells Glide the failure is handled, so Glide sets no error
                // drawable and the default logo set here stays.
                bankLogoView.getImageView().setImageResource(R.drawable.img_logo_default);
                return true;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide put the loaded image into the view as usual.
                return false;
            }
        });

        bankNameView.setText(bankInfoData.getBankName());

        // Both auto-charge views are hidden with INVISIBLE, which keeps their space in the layout;
        // nothing in bind shows them again.
        autoChargeLayout.setVisibility(View.INVISIBLE);
        autoRechargeView.setVisibility(View.INVISIBLE);

        // Example: under a service type other than UNKNOWN, a bank whose tags fail hasAutoRecharge
        // gets the grey background, the grey text style and enabled set to false.
        if(registrationAccountData.getRcgSvcType() == RcgSvcType.UNKNOWN || KonaCardUtil.INSTANCE.hasAutoRecharge(bankInfoData.getTags())) {
            itemLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_16);
            bankNameView.setTextAppearance(getContext(), R.style.f_000000_14R);
        } else {
            this.enabled = false;
            itemLayout.setBackgroundResource(R.drawable.rectangle_eeeeee_dddddd_1_all_16);

            bankNameView.setTextAppearance(getContext(), R.style.f_999999_14R);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selectable test is evaluated again at click time instead of reading enabled;
                // position is the value captured when bind ran.
                if(itemClickListener != null && (registrationAccountData.getRcgSvcType() == RcgSvcType.UNKNOWN || KonaCardUtil.INSTANCE.hasAutoRecharge(bankInfoData.getTags()))) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

}
