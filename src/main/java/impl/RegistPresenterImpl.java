/*
 * Lists a prepaid card's merchants, asks the discount of the merchant the user picks, and
 * registers that merchant as a regular discount merchant once the view confirms. The askPolicy
 * step stores the first policy in selectedPolicy and passes it to the view. registerMerchant and
 * updateMerchant later register with that stored policy, so an ask must have succeeded before
 * them. A successful registration appends the merchant id to the repository's id string, which
 * getMerchantList splits. Every repository reply goes through the shared Callback, which turns
 * failures into an alert or a network-error dialog.
 */
package impl;

import android.app.Activity;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.data.source.frequenter.FrequenterDataRepository;
import com.dorletec.konamoney.screen.BaseFunctionActivity;
import com.dorletec.konamoney.screen.frequenter.contract.MerchantListType;
import com.dorletec.konamoney.util.DialogUtil;
import com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantBaseData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByLastData;
import com.dorletec.konaprepaysdk.model.data.DiscountMerchantByVisitData;
import com.dorletec.konaprepaysdk.model.data.PrepaidCardData;
import com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import contract.RegistPresenter;
import contract.RegistView;

/**
 * Lists the card's most visited and last used merchants; a chosen merchant's discount is asked
 * first, and once the user confirms it the merchant is registered with that discount. The
 * registered ids the repository keeps (from the main list) tell which are registered already.
 */
public class RegistPresenterImpl implements RegistPresenter {

    /** The first page of a list, its size, and the months of payments it covers. */
    static final int PAGE = 1;
    static final int PAGE_SIZE = 20;
    static final int PERIOD_MONTHS = 3;

    private final Activity activity;
    private final RegistView view;
    /**
     * The same repository instance also holds the comma-separated registered ids that register
     * appends to and getMerchantList reads.
     */
    private final FrequenterDataRepository repository = FrequenterDataRepository.getInstance();
    /** The discount asked for the merchant the user is confirming. */
    private DiscountBasicPolicyData selectedPolicy;

    public RegistPresenterImpl(Activity activity, RegistView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void loadMerchants(MerchantListType listType, PrepaidCardData prepaidCard, MerchantsLoaded callback) {
        // With no card, no request is made, but the caller still gets exactly one answer: an empty
        // list.
        if (prepaidCard == null) {
            callback.onMerchantsLoaded(Collections.emptyList());
            return;
        }
        Callback<List<? extends DiscountMerchantBaseData>> loaded = new Callback<List<? extends DiscountMerchantBaseData>>() {
            @Override
            public void onSuccess(List<? extends DiscountMerchantBaseData> merchants) {
                callback.onMerchantsLoaded(merchants != null ? merchants : Collections.emptyList());
            }

            @Override
            public void onFailure(String code, String message) {
                // The superclass shows the alert first; the empty list then still completes the
                // caller's callback.
                super.onFailure(code, message);
                callback.onMerchantsLoaded(Collections.emptyList());
            }
        };
        // Any type other than LAST, null included, queries by visit.
        if (listType == MerchantListType.LAST)
            repository.getMerchantListByLast(activity, prepaidCard, PAGE, PAGE_SIZE, PERIOD_MONTHS, loaded);
        else
            repository.getMerchantListByVisit(activity, prepaidCard, PAGE, PAGE_SIZE, PERIOD_MONTHS, loaded);
    }

    @Override
    public void registerVisitMerchant(DiscountMerchantByVisitData merchant, MerchantListType listType, PrepaidCardData prepaidCard) {
        // The view's first slot is for a last-used merchant and the second for a visited one, so
        // the unused slot is null.
        askPolicy(merchant, prepaidCard, policy -> view.onMerchantConfirmRequested(null, merchant, listType, policy));
    }

    @Override
    public void registerLastMerchant(DiscountMerchantByLastData merchant, MerchantListType listType, PrepaidCardData prepaidCard) {
        askPolicy(merchant, prepaidCard, policy -> view.onMerchantConfirmRequested(merchant, null, listType, policy));
    }

    private interface PolicyFound {
        void onPolicy(DiscountBasicPolicyData policy);
    }

    /** The card product's discount at the merchant (the first policy the SDK answers). */
    private void askPolicy(DiscountMerchantBaseData merchant, PrepaidCardData prepaidCard, PolicyFound found) {
        // With a null merchant or card nothing is asked and the view hears nothing.
        if (merchant == null || prepaidCard == null) return;
        repository.getSpecificDiscountMerchantInquiry(activity, prepaidCard, merchant, new Callback<List<DiscountBasicPolicyData>>() {
            @Override
            public void onSuccess(List<DiscountBasicPolicyData> policies) {
                if (policies == null || policies.isEmpty()) {
                    // An empty answer goes down the failure path so the same alert shows a
                    // no-discount message, and found is not called.
                    onFailure(null, activity.getString(R.string.frequenter_02_no_discount));
                    return;
                }
                // Only the first policy is kept, and register reads it later.
                selectedPolicy = policies.get(0);
                found.onPolicy(selectedPolicy);
            }
        });
    }

    @Override
    public void registerMerchant(DiscountMerchantBaseData merchant) {
        register(merchant, true);
    }

    @Override
    public void updateMerchant(RegularDiscountMerchantData oldMerchant, DiscountMerchantBaseData merchant) {
        // The old entry is deleted first, and the new one is registered only after that succeeds;
        // if the delete fails, the alert shows and nothing is registered.
        repository.deleteRegularDiscountMerchant(activity, oldMerchant, new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // A replacement leaves the card's count unchanged, hence false.
                register(merchant, false);
            }
        });
    }

    /** Registers with the asked discount; a new registration adds to the card's count. */
    private void register(DiscountMerchantBaseData merchant, boolean counts) {
        // Uses whichever policy the latest successful askPolicy stored.
        repository.setRegularDiscountMerchant(activity, merchant, selectedPolicy, new Callback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Appending the id makes getMerchantList report this merchant as registered.
                repository.appendAlreadyMerchantData(merchant.getMerchantId());
                if (counts) view.onCountIncremented();
                view.onRegistClick();
            }
        });
    }

    @Override
    public List<String> getMerchantList() {
        String ids = repository.getAlreadyMerchantData();
        // For example, "m1,m2" gives [m1, m2], and "m1," gives [m1] since split drops trailing
        // empty strings; null or empty gives a new empty list the caller may change.
        return ids == null || ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    /** Failures are shown to the user; the screen stays as it was. */
    private abstract class Callback<T> implements BaseDataCallback<T> {
        @Override
        public void onNetworkConnectionError() {
            DialogUtil.showNetworkError(activity);
        }

        @Override
        public void onFailure(String code, String message) {
            // The alert shows only on a BaseFunctionActivity that is not finishing; otherwise the
            // failure passes silently. A null message gives an empty body.
            if (activity instanceof BaseFunctionActivity && !activity.isFinishing())
                ((BaseFunctionActivity) activity).showAlert(activity.getString(R.string.alert_fail_title),
                        message != null ? message : "");
        }

        @Override
        public void onPreExecute() { }

        @Override
        public void onPostExecute() { }
    }
}
