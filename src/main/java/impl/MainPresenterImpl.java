/*
 * Presenter for the regular-discount merchant screen of a prepaid card. init first asks the
 * repository for the card's discount policy; loadMerchants then clears the repository's stored
 * merchant data and fetches the merchants registered on the card, whether or not the policy call
 * succeeded. On success the list is saved in the repository and given to the adapter model with
 * the policy's merchant limit. The adapter is then refreshed and the view told. destroy drops the
 * activity and view so that late callbacks do nothing.
 */
package impl;

import android.app.Activity;

import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.frequenter.FrequenterDataRepository;
import com.dorletec.konaprepaysdk.model.data.DiscountPolicyData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.List;

import contract.MainPresenter;
import contract.MainView;
import contract.MerchantAdapterContract;

/**
 * Loads the card's regular-discount policy, then the merchants registered on the card, and hands
 * both to the adapter and the screen. The repository keeps the registered ids for the
 * registration screen.
 */
public class MainPresenterImpl implements MainPresenter {

    private Activity activity;
    private MainView view;
    private final MerchantAdapterContract.View adapterView;
    private final MerchantAdapterContract.Model adapterModel;
    private final PrepaidCardData prepaidCard;
    private final FrequenterDataRepository repository = FrequenterDataRepository.getInstance();

    public MainPresenterImpl(Activity activity, MainView view, MerchantAdapterContract.View adapterView,
                             MerchantAdapterContract.Model adapterModel, PrepaidCardData prepaidCard) {
        this.activity = activity;
        this.view = view;
        this.adapterView = adapterView;
        this.adapterModel = adapterModel;
        this.prepaidCard = prepaidCard;
    }

    @Override
    public void init() {
        // Without an activity or a card there is nothing to ask for, so init returns without a
        // request and the view is never notified.
        if (activity == null || prepaidCard == null) return;
        repository.availableRegularDiscountMerchantInquiry(activity, prepaidCard, new Callback<DiscountPolicyData>() {
            @Override
            public void onSuccess(DiscountPolicyData policy) {
                loadMerchants(policy);
            }

            @Override
            public void onFailure(String code, String message) {
                // A failed policy request still loads the merchants, just with no policy and
                // therefore a limit of 0.
                loadMerchants(null);
            }
        });
    }

    private void loadMerchants(DiscountPolicyData policy) {
        if (activity == null) return;
        // Cleared before the fetch so that, if the fetch fails, no merchants from an earlier load
        // stay in the repository.
        repository.clearFrequenterData();
        repository.getRegularDiscountMerchant(activity, prepaidCard, new Callback<List<RegularDiscountMerchantData>>() {
            @Override
            public void onSuccess(List<RegularDiscountMerchantData> merchants) {
                // view is null after destroy; returning here keeps a late response from touching
                // the adapter or the repository.
                if (view == null) return;
                if (merchants != null) repository.setAlreadyMerchantData(merchants);
                // A policy allowing 3 merchants gives a limit of 3, and no policy gives 0.
                // merchants may be null here and is passed on as is.
                adapterModel.setMerchants(merchants, policy != null ? policy.getMaxMerchants() : 0);
                adapterView.notifyAdapter();
                view.onPolicyLoaded(policy, merchants);
            }

            @Override
            public void onFailure(String code, String message) {
                if (view != null) view.onPolicyLoaded(policy, null);
            }
        });
    }

    @Override
    public void selectMerchant(RegularDiscountMerchantData merchant) {
        if (view != null && merchant != null) view.onMerchantSelected(merchant);
    }

    @Override
    public void destroy() {
        view = null;
        activity = null;
    }

    /**
     * Supplies empty network-error and before/after hooks, so each request only overrides success
     * and failure.
     */
    private abstract static class Callback<T> implements BaseDataCallback<T> {
        @Override
        public void onNetworkConnectionError() { }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }
    }
}
