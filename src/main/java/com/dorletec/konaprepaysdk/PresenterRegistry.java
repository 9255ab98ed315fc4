/*
 * Hands out SDK feature providers, creating and caching one instance per provider interface. Every
 * getter is synchronized on the registry, and the first call creates the implementation only when
 * KonaPrePayManager reports that the SDK is initialized. Before that it returns null and caches
 * nothing, so the same call succeeds once initialization is done. After an instance is created, it
 * is returned on every later call even if readiness changes. getManager caches the manager
 * singleton the first time it is needed.
 */
package com.dorletec.konaprepaysdk;

import com.dorletec.konaprepaysdk.presenter.AccountProvider;
import com.dorletec.konaprepaysdk.presenter.AcuonProvider;
import com.dorletec.konaprepaysdk.presenter.AffiliateProvider;
import com.dorletec.konaprepaysdk.presenter.BusanProvider;
import com.dorletec.konaprepaysdk.presenter.CardApplicationProvider;
import com.dorletec.konaprepaysdk.presenter.TalvaRixProvider;
import com.dorletec.konaprepaysdk.presenter.CardServiceProvider;
import com.dorletec.konaprepaysdk.presenter.ChallengeProvider;
import com.dorletec.konaprepaysdk.presenter.ComplexProvider;
import com.dorletec.konaprepaysdk.presenter.CouponProvider;
import com.dorletec.konaprepaysdk.presenter.DaProvider;
import com.dorletec.konaprepaysdk.presenter.DeliveryProvider;
import com.dorletec.konaprepaysdk.presenter.DonateProvider;
import com.dorletec.konaprepaysdk.presenter.GiftProvider;
import com.dorletec.konaprepaysdk.presenter.NiceProvider;
import com.dorletec.konaprepaysdk.presenter.NonFaceProvider;
import com.dorletec.konaprepaysdk.presenter.PointProvider;
import com.dorletec.konaprepaysdk.presenter.RechargeProvider;
import com.dorletec.konaprepaysdk.presenter.RefundProvider;
import com.dorletec.konaprepaysdk.presenter.SetUpProvider;
import com.dorletec.konaprepaysdk.presenter.TransactionProvider;
import com.dorletec.konaprepaysdk.presenter.TransferProvider;
import com.dorletec.konaprepaysdk.presenter.account.AccountPresenter;
import com.dorletec.konaprepaysdk.presenter.acuon.AcuonLoanProvider;
import com.dorletec.konaprepaysdk.presenter.affiliate.AffiliateProviderImpl;
import com.dorletec.konaprepaysdk.presenter.busan.BusanPresenter;
import com.dorletec.konaprepaysdk.presenter.cardapplication.CardApplicationPresenter;
import com.dorletec.konaprepaysdk.presenter.talvarix.TalvaRixPresenter;
import com.dorletec.konaprepaysdk.presenter.cardservice.CardServicePresenter;
import com.dorletec.konaprepaysdk.presenter.challenge.ChallengeProviderImpl;
import com.dorletec.konaprepaysdk.presenter.complex.ComplexProviderImpl;
import com.dorletec.konaprepaysdk.presenter.coupon.CouponPresenter;
import com.dorletec.konaprepaysdk.presenter.da.DaServiceProvider;
import com.dorletec.konaprepaysdk.presenter.delivery.DeliveryPresenter;
import com.dorletec.konaprepaysdk.presenter.donate.DonatePresenter;
import com.dorletec.konaprepaysdk.presenter.gift.GiftProviderImpl;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.KgMobiliansPresenter;
import com.dorletec.konaprepaysdk.presenter.nonface.NonFaceBankInfoPresenter;
import com.dorletec.konaprepaysdk.presenter.point.PointPresenter;
import com.dorletec.konaprepaysdk.presenter.recharge.RechargePresenter;
import com.dorletec.konaprepaysdk.presenter.refund.RefundPresenter;
import com.dorletec.konaprepaysdk.presenter.setup.SetUpPresenter;
import com.dorletec.konaprepaysdk.presenter.transaction.TransactionPresenter;
import com.dorletec.konaprepaysdk.presenter.transfer.TransferPresenter;

public class PresenterRegistry {

    /**
     * Caches KonaPrePayManager.getInstance() on the first call to getManager.
     */
    private KonaPrePayManager prePayManager = null;
    /**
     * Each provider field stays null until its getter runs while the SDK is ready, then holds that
     * one instance for the life of the registry.
     */
    private AccountProvider account = null;
    private TalvaRixProvider talvaRix = null;
    private CardServiceProvider cardService = null;
    private GiftProvider gift = null;
    private RechargeProvider recharge = null;
    private RefundProvider refund = null;
    private SetUpProvider setUp = null;
    private TransactionProvider transaction = null;
    private PointProvider point = null;
    private CouponProvider coupon = null;
    private NiceProvider nice = null;
    private AcuonProvider acuon = null;
    private NonFaceProvider nonFace = null;
    private DonateProvider donate = null;
    private DeliveryProvider delivery = null;
    private CardApplicationProvider cardApplication = null;
    private BusanProvider busan = null;
    private ChallengeProvider challenge = null;
    private TransferProvider transfer = null;
    private DaProvider da = null;
    private ComplexProvider complex = null;
    private AffiliateProvider affiliate = null;

    /**
     * Synchronized lazy caching, so concurrent first calls store the same singleton reference
     * once.
     */
    public synchronized KonaPrePayManager getManager() {
        if (prePayManager == null) {
            prePayManager = KonaPrePayManager.getInstance();
        }

        return prePayManager;
    }

    /**
     * Final, so subclasses cannot change the readiness test that every provider getter depends on.
     */
    public final synchronized boolean isSdkReady() {
        return getManager().isSdkInitialized();
    }

    /**
     * Trace: before initialization it returns null and leaves account null; after initialization
     * the first call creates an AccountPresenter, and later calls return that same object.
     */
    public synchronized AccountProvider getAccount() {
        if (account == null) {
            // The readiness check sits inside the null check, so it runs only until the instance
            // exists and never again afterwards.
            if (!isSdkReady()) {
                return null;
            }
            account = new AccountPresenter();
        }

        return account;
    }

    public synchronized TalvaRixProvider getTalvaRix() {
        if (talvaRix == null) {
            if (!isSdkReady()) {
                return null;
            }
            // TalvaRixPresenter serves as the TalvaRixProvider implementation.
            talvaRix = new TalvaRixPresenter();
        }
        return talvaRix;
    }

    public synchronized CardServiceProvider getCardService() {
        if (cardService == null) {
            if (!isSdkReady()) {
                return null;
            }
            // CardServicePresenter serves as the card service provider.
            cardService = new CardServicePresenter();
        }
        return cardService;
    }

    public synchronized GiftProvider getGift() {
        if (gift == null) {
            if (!isSdkReady()) {
                return null;
            }
            // GiftProviderImpl serves as the gift provider.
            gift = new GiftProviderImpl();
        }
        return gift;
    }

    public synchronized RechargeProvider getRecharge() {
        if (recharge == null) {
            if (!isSdkReady()) {
                return null;
            }
            // RechargePresenter serves as the recharge provider.
            recharge = new RechargePresenter();
        }
        return recharge;
    }

    public synchronized RefundProvider getRefund() {
        if (refund == null) {
            if (!isSdkReady()) {
                return null;
            }
            // RefundPresenter serves as the refund provider.
            refund = new RefundPresenter();
        }
        return refund;
    }

    /**
     * Setup presenter creation is also gated on readiness, so this getter returns null until the
     * manager reports the SDK initialized.
     */
    public synchronized SetUpProvider getSetUp() {
        if (setUp == null) {
            if (!isSdkReady()) {
                return null;
            }
            setUp = new SetUpPresenter();
        }
        return setUp;
    }

    public synchronized TransactionProvider getTransaction() {
        if (transaction == null) {
            if (!isSdkReady()) {
                return null;
            }
            // TransactionPresenter serves as the transaction provider.
            transaction = new TransactionPresenter();
        }
        return transaction;
    }


    public synchronized PointProvider getPoint() {
        if (point == null) {
            if (!isSdkReady()) {
                return null;
            }
            // PointPresenter serves as the point provider.
            point = new PointPresenter();
        }
        return point;
    }


    public synchronized CouponProvider getCoupon() {
        if (coupon == null) {
            if (!isSdkReady()) {
                return null;
            }
            // CouponPresenter serves as the coupon provider.
            coupon = new CouponPresenter();
        }
        return coupon;
    }

    /**
     * The NiceProvider interface is served by a KgMobiliansPresenter, so callers get that
     * implementation through this getter.
     */
    public synchronized NiceProvider getNice() {
        if (nice == null) {
            if (!isSdkReady()) {
                return null;
            }
            nice = new KgMobiliansPresenter();
        }
        return nice;
    }

    @Deprecated
    public synchronized AcuonProvider getAcuon() {
        if (acuon == null) {
            if (!isSdkReady()) {
                return null;
            }
            acuon = new AcuonLoanProvider();
        }
        return acuon;
    }


    /**
     * for the NonFace api provider
     *
     * @return NonFaceProvider
     */
    @Deprecated
    public synchronized NonFaceProvider getNonFace() {
        // Creates a NonFaceBankInfoPresenter as the NonFaceProvider, with the same
        // null-before-ready rule as the other getters.
        if (nonFace == null) {
            if (!isSdkReady()) {
                return null;
            }
            nonFace = new NonFaceBankInfoPresenter();
        }
        return nonFace;
    }

    public synchronized DonateProvider getDonate() {
        if (donate == null) {
            if (!isSdkReady()) {
                return null;
            }
            // DonatePresenter serves as the donate provider.
            donate = new DonatePresenter();
        }
        return donate;
    }

    public synchronized DeliveryProvider getDelivery() {
        if (delivery == null) {
            if (!isSdkReady()) {
                return null;
            }
            // DeliveryPresenter serves as the delivery provider.
            delivery = new DeliveryPresenter();
        }
        return delivery;
    }


    /**
     * for the card application api provider
     *
     * @return CardApplicationProvider
     */
    public synchronized CardApplicationProvider getCardApplication() {
        if (cardApplication == null) {
            if (!isSdkReady()) {
                return null;
            }
            // CardApplicationPresenter serves as the card application provider.
            cardApplication = new CardApplicationPresenter();
        }
        return cardApplication;
    }

    /**
     * for the Busan api provider
     *
     * @return BusanProvider
     */
    @Deprecated
    public synchronized BusanProvider getBusan() {
        // Even though it is deprecated, this getter still creates and caches a BusanPresenter once
        // the SDK is ready.
        if (busan == null) {
            if (!isSdkReady()) {
                return null;
            }
            busan = new BusanPresenter();
        }
        return busan;
    }

    /**
     * for the Challenge api provider
     *
     * @return ChallengeProvider
     */
    public synchronized ChallengeProvider getChallenge() {
        if (challenge == null) {
            if (!isSdkReady()) {
                return null;
            }
            // ChallengeProviderImpl serves as the challenge provider.
            challenge = new ChallengeProviderImpl();
        }
        return challenge;
    }

    /**
     * for the Transfer api provider
     *
     * @return TransferProvider
     */
    public synchronized TransferProvider getTransfer() {
        if (transfer == null) {
            if (!isSdkReady()) {
                return null;
            }
            // TransferPresenter serves as the transfer provider.
            transfer = new TransferPresenter();
        }
        return transfer;
    }

    /**
     * for Da Module API provider
     *
     * @return DaProvider
     */
    public synchronized DaProvider getDa() {
        if (da == null) {
            if (!isSdkReady()) {
                return null;
            }
            // A DaServiceProvider is created as the DaProvider implementation.
            da = new DaServiceProvider();
        }
        return da;
    }

    /**
     * for Complex provider
     *
     * @return ComplexProvider
     */
    public synchronized ComplexProvider getComplex() {
        if (complex == null) {
            if (!isSdkReady()) {
                return null;
            }
            // ComplexProviderImpl serves as the complex provider.
            complex = new ComplexProviderImpl();
        }
        return complex;
    }


    /**
     * for Affiliate provider
     *
     * @return AffiliateProvider
     */
    public synchronized AffiliateProvider getAffiliate() {
        // Same gating as the other getters: null before initialization, then one cached
        // AffiliateProviderImpl for every later call.
        if (affiliate == null) {
            if (!isSdkReady()) {
                return null;
            }
            affiliate = new AffiliateProviderImpl();
        }
        return affiliate;
    }
}
