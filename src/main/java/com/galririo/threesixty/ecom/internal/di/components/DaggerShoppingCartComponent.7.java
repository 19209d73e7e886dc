package com.galririo.threesixty.ecom.internal.di.components;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.LightSpeedOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PrestashopCustomerInfoPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.PtsOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.bcm.BCMWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.GuestSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_MembersInjector;

import javax.inject.Provider;

/**
 * Gives the shopping cart, checkout, address and cross-sell screens their presenters by setting
 * fields on instances created elsewhere. Each inject method returns the same object it was given,
 * so the caller keeps ownership and the reference is never replaced. Callers must pass a non-null
 * instance; no check is made here.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * One Provider per presenter type. Each inject method calls get() while it injects, so the
   * presenter is obtained when the fragment is injected, not when the fragment first uses it.
   * Whether repeated get() calls return one shared presenter or a new one depends on how the
   * binding is scoped, not on this class.
   */
  private Provider<BCMWebPaymentPresenter> provideBCMWebPaymentPresenterProvider;

  private Provider<CheckoutCustomerInfoPresenter> provideCheckoutCustomerInfoPresenterProvider;

  private Provider<CrossSellPresenter> provideCrossSellPresenterProvider;

  private Provider<CrossSellProductPresenter> provideCrossSellProductPresenterProvider;

  private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;

  private Provider<LightSpeedCheckoutPresenter> provideLightSpeedCheckoutPresenterProvider;

  private Provider<LightSpeedOnlineCartCheckoutPresenter>
      provideLightSpeedOnlineCartCheckoutPresenterProvider;

  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;

  private Provider<MagentoOnlineCartCheckoutPresenter>
      provideMagentoOnlineCartCheckoutPresenterProvider;

  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;

  private Provider<PrestashopCustomerInfoPresenter> providePrestashopCustomerInfoPresenterProvider;

  private Provider<PtsOnlineCartCheckoutPresenter> providePtsOnlineCartCheckoutPresenterProvider;

  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;

  private Provider<BCMSelectAddressToCheckoutPresenter>
      providerBCMSelectAddressToCheckoutPresenterProvider;

  private Provider<GuestSelectAddressToCheckoutPresenter>
      providerGuestSelectAddressToCheckoutPresenterProvider;

  private Provider<PtsSelectAddressPresenter> providerPtsSelectAddressPresenterProvider;

  private Provider<SelectAddressToCheckoutPresenter>
      providerSelectAddressToCheckoutPresenterProvider;

  /**
   * The IcePay and Nab fragments both take a GalririoPaymentPresenter from the same provider, so a
   * change to that presenter reaches both payment screens.
   */
  private IcePayPaymentFragment injectIcePayPaymentFragment(IcePayPaymentFragment instance) {
    IcePayPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
        provideGalririoPaymentPresenterProvider.get());
    return instance;
  }

  private NabPaymentFragment injectNabPaymentFragment(NabPaymentFragment instance) {
    NabPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
        provideGalririoPaymentPresenterProvider.get());
    return instance;
  }

  private MagentoCheckoutFragment injectMagentoCheckoutFragment(MagentoCheckoutFragment instance) {
    MagentoCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance,
        provideMagentoCheckoutPresenterProvider.get());
    return instance;
  }

  /**
   * Address selection is split by flow. Signed-in checkout, guest, Pts and BCM each take their own
   * presenter type from a separate provider, so a presenter change for one flow does not reach the
   * others.
   */
  private SelectAddressFragmentV2 injectSelectAddressFragmentV2(SelectAddressFragmentV2 instance) {
    SelectAddressFragmentV2_MembersInjector.injectMPresenter(instance, providerSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  /**
   * The create-address, edit-address and terms presenters come from the component's own get
   * methods, not from a stored provider. Each injection calls the method again, so the fragment
   * gets whatever that method returns at that moment.
   */
  private CreateAddressFragmentV2 injectCreateAddressFragmentV2(CreateAddressFragmentV2 instance) {
    CreateAddressFragmentV2_MembersInjector.injectMPresenter(instance, getCreateAddressPresenter());
    return instance;
  }

  private MagentoAddAddressToCheckoutFragmentV2 injectMagentoAddAddressToCheckoutFragmentV2(MagentoAddAddressToCheckoutFragmentV2 instance) {
    MagentoAddAddressToCheckoutFragmentV2_MembersInjector.injectMPresenter(instance, getMagentoCreateAddressToCheckoutPresenter());
    return instance;
  }

  private MagentoWebPaymentFragmentV2 injectMagentoWebPaymentFragmentV2(MagentoWebPaymentFragmentV2 instance) {
    MagentoWebPaymentFragmentV2_MembersInjector.injectMagentoWebPaymentPresenter(instance, provideMagentoWebPaymentPresenterProvider.get());
    return instance;
  }

  private ThankYouPageFragmentV2 injectThankYouPageFragmentV2(ThankYouPageFragmentV2 instance) {
    ThankYouPageFragmentV2_MembersInjector.injectMPresenter(instance, provideThankYouPagePresenterProvider.get());
    return instance;
  }

  /**
   * Fills the mapper's three collaborators in turn: product mapper, then common mapper, then user
   * mapper. None of the three calls takes another's result as input, so they do not depend on one
   * another.
   */
  private OnlineCartModelDataMapper injectOnlineCartModelDataMapper(OnlineCartModelDataMapper instance) {
    OnlineCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance, getProductModelDataMapper());
    // A new CommonModelDataMapper is built on every call, so two mappers injected through this
    // method never share one.
    OnlineCartModelDataMapper_MembersInjector.injectMCommonModelDataMapper(instance, new CommonModelDataMapper());
    OnlineCartModelDataMapper_MembersInjector.injectMUserModelDataMapper(instance, getUserModelDataMapper());
    return instance;
  }

  /**
   * OnlineCartFragment, BCMOnlineCartFragment and PtsOnlineCartFragment each get a separate
   * presenter from their own get method, so a platform's cart behaviour is changed in its own
   * presenter.
   */
  private OnlineCartFragment injectOnlineCartFragment(OnlineCartFragment instance) {
    OnlineCartFragment_MembersInjector.injectMShoppingCartPresenter(instance, getOnlineCartPresenter());
    return instance;
  }

  /**
   * The Magento, LightSpeed and Pts online-cart checkout fragments take their presenters from
   * stored providers. The BCM one takes its presenter from a get method instead.
   */
  private MagentoOnlineCartCheckoutFragment injectMagentoOnlineCartCheckoutFragment(MagentoOnlineCartCheckoutFragment instance) {
    MagentoOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideMagentoOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  /**
   * LightSpeedCustomerInfoFragment receives a CheckoutCustomerInfoPresenter, not a
   * LightSpeed-named type. The Prestashop customer info screen has a presenter of its own.
   */
  private LightSpeedCustomerInfoFragment injectLightSpeedCustomerInfoFragment(LightSpeedCustomerInfoFragment instance) {
    LightSpeedCustomerInfoFragment_MembersInjector.injectMPresenter(instance, provideCheckoutCustomerInfoPresenterProvider.get());
    return instance;
  }

  private TermsDialog injectTermsDialog(TermsDialog instance) {
    TermsDialog_MembersInjector.injectMPresenter(instance, getTermsPresenter());
    return instance;
  }

  private CrossSellProductFragment injectCrossSellProductFragment(CrossSellProductFragment instance) {
    CrossSellProductFragment_MembersInjector.injectMPresenter(instance, provideCrossSellProductPresenterProvider.get());
    return instance;
  }

  private GalririoAddAddressToCheckoutFragmentV2 injectGalririoAddAddressToCheckoutFragmentV2(GalririoAddAddressToCheckoutFragmentV2 instance) {
    GalririoAddAddressToCheckoutFragmentV2_MembersInjector.injectMPresenter(instance, getGalririoCreateAddressToCheckoutPresenter());
    return instance;
  }

  private GuestSelectAddressFragmentV2 injectGuestSelectAddressFragmentV2(GuestSelectAddressFragmentV2 instance) {
    GuestSelectAddressFragmentV2_MembersInjector.injectMPresenter(instance, providerGuestSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  private EditAddressFragmentV2 injectEditAddressFragmentV2(EditAddressFragmentV2 instance) {
    EditAddressFragmentV2_MembersInjector.injectMPresenter(instance, getEditAddressPresenter());
    return instance;
  }

  /**
   * CrossSellFragment and CrossSellProductFragment take different presenter types, so the two
   * cross-sell screens can change independently.
   */
  private CrossSellFragment injectCrossSellFragment(CrossSellFragment instance) {
    CrossSellFragment_MembersInjector.injectMPresenter(instance, provideCrossSellPresenterProvider.get());
    return instance;
  }

  private LightSpeedOnlineCartCheckoutFragment injectLightSpeedOnlineCartCheckoutFragment(LightSpeedOnlineCartCheckoutFragment instance) {
    LightSpeedOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideLightSpeedOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  private LightSpeedCheckoutFragment injectLightSpeedCheckoutFragment(LightSpeedCheckoutFragment instance) {
    LightSpeedCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, provideLightSpeedCheckoutPresenterProvider.get());
    return instance;
  }

  private PrestashopCustomerInfoFragment injectPrestashopCustomerInfoFragment(PrestashopCustomerInfoFragment instance) {
    PrestashopCustomerInfoFragment_MembersInjector.injectMPrestashopCustomerInfoPresenter(instance, providePrestashopCustomerInfoPresenterProvider.get());
    return instance;
  }

  /**
   * LightSpeed's checkout address update uses its own presenter rather than the shared
   * edit-address one.
   */
  private LSUpdateCheckoutAddressFragment injectLSUpdateCheckoutAddressFragment(LSUpdateCheckoutAddressFragment instance) {
    LSUpdateCheckoutAddressFragment_MembersInjector.injectMPresenter(instance, getLSUpdateCheckoutAddressPresenter());
    return instance;
  }

  private BCMOnlineCartFragment injectBCMOnlineCartFragment(BCMOnlineCartFragment instance) {
    BCMOnlineCartFragment_MembersInjector.injectMPresenter(instance, getBCMOnlineCartPresenter());
    return instance;
  }

  /**
   * The injector method is named after the fragment's field, not after the presenter type, so it
   * keeps the Magento name while the argument is a BCMWebPaymentPresenter. Renaming that field
   * changes this call; the argument stays the same.
   */
  private BCMWebPaymentFragment injectBCMWebPaymentFragment(BCMWebPaymentFragment instance) {
    BCMWebPaymentFragment_MembersInjector.injectMagentoWebPaymentPresenter(instance, provideBCMWebPaymentPresenterProvider.get());
    return instance;
  }

  private PtsOnlineCartFragment injectPtsOnlineCartFragment(PtsOnlineCartFragment instance) {
    PtsOnlineCartFragment_MembersInjector.injectMShoppingCartPresenter(instance, getPtsOnlineCartPresenter());
    return instance;
  }

  /**
   * Pts address screens have separate create, edit and checkout-create presenters. The
   * add-to-checkout fragment uses the checkout variant, not the plain create one.
   */
  private PtsCreateAddressFragment injectPtsCreateAddressFragment(PtsCreateAddressFragment instance) {
    PtsCreateAddressFragment_MembersInjector.injectMPresenter(instance, getPtsCreateAddressPresenter());
    return instance;
  }

  private PtsEditAddressFragment injectPtsEditAddressFragment(PtsEditAddressFragment instance) {
    PtsEditAddressFragment_MembersInjector.injectMPresenter(instance, getPtsEditAddressPresenter());
    return instance;
  }

  private PtsOnlineCartCheckoutFragment injectPtsOnlineCartCheckoutFragment(PtsOnlineCartCheckoutFragment instance) {
    PtsOnlineCartCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance, providePtsOnlineCartCheckoutPresenterProvider.get());
    return instance;
  }

  private PtsSelectAddressFragment injectPtsSelectAddressFragment(PtsSelectAddressFragment instance) {
    PtsSelectAddressFragment_MembersInjector.injectMPresenter(instance, providerPtsSelectAddressPresenterProvider.get());
    return instance;
  }

  private PtsAddAddressToCheckoutFragment injectPtsAddAddressToCheckoutFragment(PtsAddAddressToCheckoutFragment instance) {
    PtsAddAddressToCheckoutFragment_MembersInjector.injectMPresenter(instance, getPtsCreateCheckoutAddressPresenter());
    return instance;
  }

  private BCMSelectAddressFragment injectBCMSelectAddressFragment(BCMSelectAddressFragment instance) {
    BCMSelectAddressFragment_MembersInjector.injectMPresenter(instance, providerBCMSelectAddressToCheckoutPresenterProvider.get());
    return instance;
  }

  private BCMOnlineCartCheckoutFragment injectBCMOnlineCartCheckoutFragment(BCMOnlineCartCheckoutFragment instance) {
    BCMOnlineCartCheckoutFragment_MembersInjector.injectMPresenter(instance, getBCMOnlineCartCheckoutPresenter());
    return instance;
  }
}
