/*
 * Converts user accounts, addresses from several shop back ends, account-manager details,
 * registration fields and order histories between domain objects and screen models. Single-object
 * transforms return null for null input, except transform(AccountManagerInfoBiz), which returns a
 * model flagged as empty. Form mapping goes through an AppModelDataMapper built here, and
 * BigCommerce order products go through the injected ProductModelDataMapper. The private isEmpty
 * helper makes the null-or-empty string checks.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.user.AccountManagerInfoBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.IJmOrderBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressFieldBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionOptionBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMCountryBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderPriceV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderProductItemV2Biz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderDetailBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListItemBiz;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.user.AccountManagerInfoModel;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressSettingModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMUserModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFormModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderPriceV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Maps users, addresses, account settings and order lists between the domain and the UI models.
 * List transforms never return null: a null or empty input gives an empty list.
 */
public class UserModelDataMapper {

    /**
     * Created directly rather than injected, so it is ready as soon as the constructor finishes;
     * only transformForm uses it.
     */
    private final AppModelDataMapper mAppModelDataMapper = new AppModelDataMapper();
    /**
     * Used only by transformBCMOrderDetail; constructor injection lets it be final.
     */
    private final ProductModelDataMapper mProductModelDataMapper;

    @Inject
    public UserModelDataMapper(ProductModelDataMapper productModelDataMapper) {
        mProductModelDataMapper = productModelDataMapper;
    }

    /**
     * Copies the identity, contact, company and key-pair fields one to one. The password is not
     * carried toward the model, unlike in the reverse transform.
     */
    public UserModel transform(UserBiz biz) {
        if (biz == null) {
            return null;
        }
        UserModel model = new UserModel();
        model.setId(biz.getId());
        model.setUsername(biz.getUsername());
        model.setType(biz.getType());
        model.setFirstName(biz.getFirstName());
        model.setMiddleName(biz.getMiddleName());
        model.setLastName(biz.getLastName());
        model.setAccessToken(biz.getAccessToken());
        model.setAccessTokenSecret(biz.getAccessTokenSecret());
        // The domain's e-mail address feeds the model's e-mail field; the two sides name this
        // field differently.
        model.setEmail(biz.getEmailAddress());
        model.setPhone(biz.getPhone());
        model.setMobile(biz.getMobile());
        model.setBirthDate(biz.getBirthDate());
        model.setGender(biz.getGender());
        model.setCompany(biz.isCompany());
        model.setCompanyName(biz.getCompanyName());
        model.setCompanyCoCNumber(biz.getCompanyCoCNumber());
        model.setCompanyVatNumber(biz.getCompanyVatNumber());
        model.setNationalId(biz.getNationalId());
        model.setKeypairData(biz.getKeypairData());
        model.setKeypairExpiration(biz.getKeypairExpiration());
        model.setKeypairVersion(biz.getKeypairVersion());
        model.setSoKeypairData(biz.getSoKeypairData());
        model.setSoKeypairExpiration(biz.getSoKeypairExpiration());
        model.setSoKeypairVersion(biz.getSoKeypairVersion());
        return model;
    }

    /**
     * Inverse of transform(UserBiz). A field added to one of the two should be added to the other,
     * or it is lost on a round trip.
     */
    public UserBiz transform(UserModel model) {
        if (model == null) {
            return null;
        }
        UserBiz biz = new UserBiz();
        biz.setId(model.getId());
        biz.setUsername(model.getUsername());
        // The password goes only in this direction, so a model rebuilt from the returned biz has
        // no password.
        biz.setPassword(model.getPassword());
        biz.setType(model.getType());
        biz.setFirstName(model.getFirstName());
        biz.setMiddleName(model.getMiddleName());
        biz.setLastName(model.getLastName());
        biz.setAccessToken(model.getAccessToken());
        biz.setAccessTokenSecret(model.getAccessTokenSecret());
        biz.setEmailAddress(model.getEmail());
        biz.setPhone(model.getPhone());
        biz.setMobile(model.getMobile());
        biz.setBirthDate(model.getBirthDate());
        biz.setGender(model.getGender());
        biz.setCompany(model.isCompany());
        biz.setCompanyName(model.getCompanyName());
        biz.setCompanyCoCNumber(model.getCompanyCoCNumber());
        biz.setCompanyVatNumber(model.getCompanyVatNumber());
        biz.setNationalId(model.getNationalId());
        biz.setKeypairData(model.getKeypairData());
        biz.setKeypairExpiration(model.getKeypairExpiration());
        biz.setKeypairVersion(model.getKeypairVersion());
        biz.setSoKeypairData(model.getSoKeypairData());
        biz.setSoKeypairExpiration(model.getSoKeypairExpiration());
        biz.setSoKeypairVersion(model.getSoKeypairVersion());
        return biz;
    }

    /**
     * The customer of a guest checkout. The e-mail doubles as the user name when none is set.
     */
    public GuestUserBiz transformGuest(UserModel model) {
        if (model == null) {
            return null;
        }
        GuestUserBiz biz = new GuestUserBiz();
        // Only a null e-mail falls back to the user name; an empty string is kept as it is.
        // Example: e-mail null and user name "u1" give "u1".
        biz.setEmail(model.getEmail() != null ? model.getEmail() : model.getUsername());
        biz.setFirstname(model.getFirstName());
        biz.setMiddleName(model.getMiddleName());
        biz.setLastname(model.getLastName());
        biz.setPhone(model.getPhone());
        biz.setMobile(model.getMobile());
        biz.setBirthDate(model.getBirthDate());
        biz.setGender(model.getGender());
        biz.setCompany(model.isCompany());
        biz.setCompanyName(model.getCompanyName());
        biz.setCompanyCoCNumber(model.getCompanyCoCNumber());
        biz.setCompanyVatNumber(model.getCompanyVatNumber());
        biz.setNationalId(model.getNationalId());
        return biz;
    }

    /**
     * A PayPal profile signs in as a user of type "paypal" named by its e-mail.
     */
    public UserModel transform(PayPalUser paypalUser) {
        if (paypalUser == null) {
            return null;
        }
        UserModel model = new UserModel();
        // No id, token or key-pair fields are set, so they keep the model's defaults.
        model.setType("paypal");
        model.setUsername(paypalUser.getEmail());
        model.setEmail(paypalUser.getEmail());
        model.setFirstName(paypalUser.getGivenName());
        model.setLastName(paypalUser.getFamilyName());
        model.setPhone(paypalUser.getPhoneNumber());
        return model;
    }

    /**
     * The PayPal address becomes one address that is both the billing and the shipping address.
     * A profile without an address gives an empty list.
     */
    public List<AddressBiz> createAddressFromPaypalUser(PayPalUser paypalUser) {
        List<AddressBiz> addresses = new ArrayList<>();
        // A null profile and a profile without an address both give the same empty list.
        if (paypalUser == null || paypalUser.getAddress() == null) {
            return addresses;
        }
        PayPalUser.Address address = paypalUser.getAddress();
        AddressBiz biz = new AddressBiz();
        biz.setFirstName(paypalUser.getGivenName());
        biz.setLastName(paypalUser.getFamilyName());
        biz.setEmail(paypalUser.getEmail());
        biz.setContactNumber(paypalUser.getPhoneNumber());
        biz.setStreetAddress(address.getStreetAddress());
        // PayPal's locality fills the suburb field, and its country fills the country id.
        biz.setSuburb(address.getLocality());
        biz.setRegion(address.getRegion());
        biz.setPostCode(address.getPostalCode());
        biz.setCountryId(address.getCountry());
        // Both default flags are set, so this single address serves for billing and for shipping.
        biz.setDefaultBilling(true);
        biz.setDefaultShipping(true);
        addresses.add(biz);
        return addresses;
    }

    /**
     * Field-for-field copy. transform(AddressModel) is its inverse, so a field added to one should
     * be added to the other.
     */
    public AddressModel transform(AddressBiz biz) {
        if (biz == null) {
            return null;
        }
        AddressModel model = new AddressModel();
        model.setId(biz.getId());
        model.setJmId(biz.getJmId());
        model.setGuestId(biz.getGuestId());
        model.setMode(biz.getMode());
        model.setName(biz.getName());
        model.setLSName(biz.getLSName());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setEmail(biz.getEmail());
        model.setContactNumber(biz.getContactNumber());
        model.setStreetAddress(biz.getStreetAddress());
        model.setStreetName(biz.getStreetName());
        model.setStreetNumber(biz.getStreetNumber());
        model.setExtension(biz.getExtension());
        model.setSuburb(biz.getSuburb());
        model.setRegion(biz.getRegion());
        model.setRegionId(biz.getRegionId());
        model.setState(biz.getState());
        model.setCountry(biz.getCountry());
        model.setCountryId(biz.getCountryId());
        model.setPostCode(biz.getPostCode());
        model.setSameAsOther(biz.getSameAsOther());
        model.setDefaultBilling(biz.isDefaultBilling());
        model.setDefaultShipping(biz.isDefaultShipping());
        return model;
    }

    /**
     * Reads sameAsOther through isSameAsOther, while the forward transform reads getSameAsOther;
     * every other field maps straight back.
     */
    public AddressBiz transform(AddressModel model) {
        if (model == null) {
            return null;
        }
        AddressBiz biz = new AddressBiz();
        biz.setId(model.getId());
        biz.setJmId(model.getJmId());
        biz.setGuestId(model.getGuestId());
        biz.setMode(model.getMode());
        biz.setName(model.getName());
        biz.setLSName(model.getLSName());
        biz.setFirstName(model.getFirstName());
        biz.setLastName(model.getLastName());
        biz.setCompany(model.getCompany());
        biz.setEmail(model.getEmail());
        biz.setContactNumber(model.getContactNumber());
        biz.setStreetAddress(model.getStreetAddress());
        biz.setStreetName(model.getStreetName());
        biz.setStreetNumber(model.getStreetNumber());
        biz.setExtension(model.getExtension());
        biz.setSuburb(model.getSuburb());
        biz.setRegion(model.getRegion());
        biz.setRegionId(model.getRegionId());
        biz.setState(model.getState());
        biz.setCountry(model.getCountry());
        biz.setCountryId(model.getCountryId());
        biz.setPostCode(model.getPostCode());
        biz.setSameAsOther(model.isSameAsOther());
        biz.setDefaultBilling(model.isDefaultBilling());
        biz.setDefaultShipping(model.isDefaultShipping());
        return biz;
    }

    /**
     * Keeps the input order; a null element becomes a null model, because transform returns null
     * for it.
     */
    public List<AddressModel> transformJmAddresses(List<AddressBiz> bizs) {
        List<AddressModel> models = new ArrayList<>();
        if (bizs != null) {
            for (AddressBiz biz : bizs) {
                models.add(transform(biz));
            }
        }
        return models;
    }

    /**
     * The version-2 address keeps the street in one field; it is both the street address and the
     * street name of the model.
     */
    public AddressModel transform2JmAddress2(Address2Biz biz) {
        // Unlike transform(AddressBiz), this leaves the jm id, name, LS name, state, country name
        // and sameAsOther unset.
        if (biz == null) {
            return null;
        }
        AddressModel model = new AddressModel();
        model.setId(biz.getId());
        model.setGuestId(biz.getGuestId());
        model.setMode(biz.getMode());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setEmail(biz.getEmail());
        model.setContactNumber(biz.getContactNumber());
        model.setStreetAddress(biz.getStreet());
        // The street name falls back to the whole street when it is null or empty. Example: street
        // "Main St 5" with no street name gives the street name "Main St 5"; a street name of
        // "Main St" is kept.
        model.setStreetName(isEmpty(biz.getStreetName()) ? biz.getStreet() : biz.getStreetName());
        model.setStreetNumber(biz.getStreetNumber());
        model.setExtension(biz.getExtension());
        model.setSuburb(biz.getSuburb());
        model.setRegion(biz.getRegion());
        model.setRegionId(biz.getRegionId());
        model.setCountryId(biz.getCountryId());
        model.setPostCode(biz.getPostCode());
        model.setDefaultBilling(biz.isDefaultBilling());
        model.setDefaultShipping(biz.isDefaultShipping());
        return model;
    }

    public List<AddressModel> transform2JmAddress2(List<Address2Biz> bizs) {
        List<AddressModel> models = new ArrayList<>();
        if (bizs != null) {
            for (Address2Biz biz : bizs) {
                // Input order is kept, and a null element becomes a null entry.
                models.add(transform2JmAddress2(biz));
            }
        }
        return models;
    }

    /**
     * Converts an address to its version-2 form. The street address is sent as the street.
     */
    public static Address2Biz transform2Biz(AddressBiz biz) {
        // Static, so it can run without a mapper instance. Only the fields the version-2 form
        // holds are copied; the jm id, name, LS name, state, country name and sameAsOther are
        // dropped.
        if (biz == null) {
            return null;
        }
        Address2Biz address2 = new Address2Biz();
        address2.setId(biz.getId());
        address2.setGuestId(biz.getGuestId());
        address2.setMode(biz.getMode());
        address2.setFirstName(biz.getFirstName());
        address2.setLastName(biz.getLastName());
        address2.setCompany(biz.getCompany());
        address2.setEmail(biz.getEmail());
        address2.setContactNumber(biz.getContactNumber());
        address2.setStreet(biz.getStreetAddress());
        address2.setStreetName(biz.getStreetName());
        address2.setStreetNumber(biz.getStreetNumber());
        address2.setExtension(biz.getExtension());
        address2.setSuburb(biz.getSuburb());
        address2.setRegion(biz.getRegion());
        address2.setRegionId(biz.getRegionId());
        address2.setCountryId(biz.getCountryId());
        address2.setPostCode(biz.getPostCode());
        address2.setDefaultBilling(biz.isDefaultBilling());
        address2.setDefaultShipping(biz.isDefaultShipping());
        return address2;
    }

    /**
     * A cart address as an editable address; its mode ("billing" or "shipping") is kept.
     */
    public AddressModel transform2AddressModel(CartAddressModel cartAddress) {
        if (cartAddress == null) {
            return null;
        }
        AddressModel model = new AddressModel();
        model.setId(cartAddress.getId());
        model.setMode(cartAddress.getMode());
        model.setFirstName(cartAddress.getFirstName());
        model.setLastName(cartAddress.getLastName());
        model.setCompany(cartAddress.getCompany());
        // The telephone becomes the contact number and the city becomes the suburb; the one street
        // value fills both street fields.
        model.setContactNumber(cartAddress.getTelephone());
        model.setStreetAddress(cartAddress.getStreet());
        model.setStreetName(cartAddress.getStreet());
        model.setSuburb(cartAddress.getCity());
        model.setRegion(cartAddress.getRegion());
        model.setCountryId(cartAddress.getCountryId());
        model.setPostCode(cartAddress.getPostcode());
        // The cart address holds these flags as Boolean objects. Boolean.TRUE.equals turns null
        // into false instead of failing on unboxing.
        model.setDefaultBilling(Boolean.TRUE.equals(cartAddress.getDefaultBilling()));
        model.setDefaultShipping(Boolean.TRUE.equals(cartAddress.getDefaultShipping()));
        return model;
    }

    public PtsAddressModel transformPtsAddressModel(PtsAddressBiz biz) {
        if (biz == null) {
            return null;
        }
        PtsAddressModel model = new PtsAddressModel();
        // The field copying lives in fillPtsAddressModel, so a CartAddressModel filled there gets
        // exactly the same mapping.
        fillPtsAddressModel(biz, model);
        return model;
    }

    /**
     * Fills the address fields shared by PtsAddressModel and its CartAddressModel subclass.
     */
    static void fillPtsAddressModel(PtsAddressBiz biz, PtsAddressModel model) {
        // Both arguments must be non-null, and the public callers check biz first. It is
        // package-visible and static, so code in this package can fill a subclass instance without
        // creating a mapper.
        model.setId(biz.getId());
        model.setMode(biz.getMode());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setStreet(biz.getStreet());
        model.setCity(biz.getCity());
        model.setRegion(biz.getRegion());
        model.setPostcode(biz.getPostcode());
        model.setCountryId(biz.getCountryId());
        model.setId_country(biz.getId_country());
        model.setTelephone(biz.getTelephone());
        // The default flags pass through unchanged, with none of the null-to-false handling done
        // in transform2AddressModel.
        model.setDefaultBilling(biz.getDefaultBilling());
        model.setDefaultShipping(biz.getDefaultShipping());
    }

    public List<PtsAddressModel> transformPtsAddressResponse(List<PtsAddressBiz> bizs) {
        List<PtsAddressModel> models = new ArrayList<>();
        if (bizs != null) {
            for (PtsAddressBiz biz : bizs) {
                // Input order is kept, and a null element becomes a null entry.
                models.add(transformPtsAddressModel(biz));
            }
        }
        return models;
    }

    /**
     * Copies only the identity, contact and key-pair fields.
     */
    public BCMUserModel transformBCMUser(BCMUserBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMUserModel model = new BCMUserModel();
        model.setId(biz.getId());
        model.setEmail(biz.getEmail());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setPhone(biz.getPhone());
        model.setKeypairData(biz.getKeypairData());
        model.setKeypairVersion(biz.getKeypairVersion());
        model.setKeyPairExpiration(biz.getKeyPairExpiration());
        return model;
    }

    /**
     * Copies every field one to one; transformBCMAddressBiz is the exact inverse.
     */
    public BCMAddressModel transformBCMAddressModel(BCMAddressBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMAddressModel model = new BCMAddressModel();
        model.setId(biz.getId());
        model.setCustomerId(biz.getCustomerId());
        model.setFirstName(biz.getFirstName());
        model.setLastName(biz.getLastName());
        model.setCompany(biz.getCompany());
        model.setEmail(biz.getEmail());
        model.setPhone(biz.getPhone());
        model.setAddress1(biz.getAddress1());
        model.setAddress2(biz.getAddress2());
        model.setCity(biz.getCity());
        model.setStateOrProvince(biz.getStateOrProvince());
        model.setStateOrProvinceCode(biz.getStateOrProvinceCode());
        model.setPostalCode(biz.getPostalCode());
        model.setCountry(biz.getCountry());
        model.setCountryCode(biz.getCountryCode());
        model.setAddressType(biz.getAddressType());
        return model;
    }

    public List<BCMAddressModel> transformBCMAddressModels(List<BCMAddressBiz> bizs) {
        List<BCMAddressModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMAddressBiz biz : bizs) {
                // Input order is kept, and a null element becomes a null entry.
                models.add(transformBCMAddressModel(biz));
            }
        }
        return models;
    }

    /**
     * Inverse of transformBCMAddressModel, so the two must list the same fields.
     */
    public BCMAddressBiz transformBCMAddressBiz(BCMAddressModel model) {
        if (model == null) {
            return null;
        }
        BCMAddressBiz biz = new BCMAddressBiz();
        biz.setId(model.getId());
        biz.setCustomerId(model.getCustomerId());
        biz.setFirstName(model.getFirstName());
        biz.setLastName(model.getLastName());
        biz.setCompany(model.getCompany());
        biz.setEmail(model.getEmail());
        biz.setPhone(model.getPhone());
        biz.setAddress1(model.getAddress1());
        biz.setAddress2(model.getAddress2());
        biz.setCity(model.getCity());
        biz.setStateOrProvince(model.getStateOrProvince());
        biz.setStateOrProvinceCode(model.getStateOrProvinceCode());
        biz.setPostalCode(model.getPostalCode());
        biz.setCountry(model.getCountry());
        biz.setCountryCode(model.getCountryCode());
        biz.setAddressType(model.getAddressType());
        return biz;
    }

    public List<BCMCountryModel> transformBCMCountryModels(List<BCMCountryBiz> bizs) {
        List<BCMCountryModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMCountryBiz biz : bizs) {
                // Unlike the address lists, each element is read directly, so a null element in
                // the list throws NullPointerException.
                BCMCountryModel model = new BCMCountryModel();
                model.setId(biz.getId());
                model.setCountry(biz.getCountry());
                model.setCountryIso2(biz.getCountryIso2());
                model.setCountryIso3(biz.getCountryIso3());
                models.add(model);
            }
        }
        return models;
    }

    public List<BCMStateModel> transformBCMStateModels(List<BCMStateBiz> bizs) {
        List<BCMStateModel> models = new ArrayList<>();
        if (bizs != null) {
            for (BCMStateBiz biz : bizs) {
                // The same per-element rule as the country list applies: a null element throws.
                BCMStateModel model = new BCMStateModel();
                model.setId(biz.getId());
                model.setState(biz.getState());
                model.setStateAbbreviation(biz.getStateAbbreviation());
                model.setCountryId(biz.getCountryId());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * The fields keep the form's order; see AppModelDataMapper for the field mapping.
     */
    public BcmFormModel transformForm(BcmFormBiz biz) {
        if (biz == null) {
            return null;
        }
        BcmFormModel model = new BcmFormModel();
        // Only the field list is mapped; nothing else from the form reaches the model.
        model.setFields(mAppModelDataMapper.transformField(biz.getFields()));
        return model;
    }

    public AccountManagerInfoModel transform(AccountManagerInfoBiz biz) {
        // The model is created before the null check, so a null input still yields a model, marked
        // empty, instead of null.
        AccountManagerInfoModel model = new AccountManagerInfoModel();
        if (biz == null) {
            model.setDataEmpty(true);
            return model;
        }
        model.setName(biz.getName());
        model.setEmail(biz.getEmail());
        model.setMobile(biz.getMobile());
        model.setImage(biz.getImage());
        model.setRegistrationCode(biz.getRegistrationCode());
        // The manager is shown only when at least one contact detail is known.
        model.setDataEmpty(isEmpty(biz.getName()) && isEmpty(biz.getEmail())
                && isEmpty(biz.getMobile()));
        // The image and the registration code do not affect the flag. Example: name empty, e-mail
        // null and mobile "0612" give dataEmpty false, while all three null or empty give true.
        return model;
    }

    public List<AdditionalFieldModel> transformPropertyBiz(List<UserPropertiesBiz> bizs) {
        List<AdditionalFieldModel> models = new ArrayList<>();
        if (bizs != null) {
            for (UserPropertiesBiz biz : bizs) {
                // Each property becomes an additional registration field with its key, label,
                // type, value and required and visible flags. A null element throws.
                AdditionalFieldModel model = new AdditionalFieldModel();
                model.setKey(biz.getKey());
                model.setLabel(biz.getLabel());
                model.setType(biz.getType());
                model.setValue(biz.getValue());
                model.setRequired(biz.isRequired());
                model.setVisible(biz.isVisible());
                models.add(model);
            }
        }
        return models;
    }

    public AdditionAddressSettingModel transformAddressSetting(AdditionAddressSettingBiz biz) {
        if (biz == null) {
            return null;
        }
        AdditionAddressSettingModel model = new AdditionAddressSettingModel();
        // A null setting gives null, but a null field list inside it gives an empty list.
        model.setAddressFields(transformAdditionAddressFields(biz.getAddressFields()));
        return model;
    }

    public List<AdditionAddressFieldModel> transformAdditionAddressFields(List<AdditionAddressFieldBiz> bizs) {
        List<AdditionAddressFieldModel> models = new ArrayList<>();
        if (bizs != null) {
            for (AdditionAddressFieldBiz biz : bizs) {
                // Fields keep their input order. The position value is copied as it is, not used
                // for sorting.
                AdditionAddressFieldModel model = new AdditionAddressFieldModel();
                model.setKey(biz.getKey());
                model.setLabel(biz.getLabel());
                model.setType(biz.getType());
                model.setViewType(biz.getViewType());
                model.setValue(biz.getValue());
                model.setRequired(biz.isRequired());
                model.setDisable(biz.isDisable());
                model.setPosition(biz.getPosition());
                // Options always become a non-null list, which is empty when the field has none.
                List<AdditionCountryOptionModel> options = new ArrayList<>();
                if (biz.getOptions() != null) {
                    for (AdditionOptionBiz optionBiz : biz.getOptions()) {
                        AdditionCountryOptionModel option = new AdditionCountryOptionModel();
                        // The option key serves as the option id. For a field of type country
                        // (compared ignoring case), the label comes from Locale.getDisplayCountry
                        // in the device's default locale, so key "NL" gives "Netherlands" in
                        // English; other types use the option's own value. A null key in a country
                        // field makes the Locale constructor throw NullPointerException.
                        option.setId(optionBiz.getKey());
                        // A country field offers country codes, shown by the country's name.
                        option.setLabel("country".equalsIgnoreCase(biz.getType())
                                ? new Locale("", optionBiz.getKey()).getDisplayCountry() : optionBiz.getValue());
                        options.add(option);
                    }
                }
                model.setOptions(options);
                models.add(model);
            }
        }
        return models;
    }

    /**
     * History orders; in quote mode every order is marked as a quote.
     */
    public List<IOrderModel> transformHistoryOrders(List<IJmOrderBiz> bizs, boolean isQuoteModeOn) {
        // Only MagentoHistoryOrderBiz entries are mapped. Other order kinds and null entries are
        // skipped, so the result can be shorter than the input.
        List<IOrderModel> models = new ArrayList<>();
        if (bizs != null) {
            for (IJmOrderBiz biz : bizs) {
                if (biz instanceof MagentoHistoryOrderBiz) {
                    MagentoHistoryOrderBiz order = (MagentoHistoryOrderBiz) biz;
                    MagentoOrderModel model = new MagentoOrderModel();
                    model.setOrderId(order.getOrderId());
                    model.setSiteOrderId(order.getSiteOrderId());
                    model.setStatus(order.getStatus());
                    model.setCreatedAt(order.getCreatedAt());
                    model.setUpdatedAt(order.getUpdatedAt());
                    model.setGrandTotal(order.getGrandTotal());
                    model.setDisplayGrandTotal(order.getDisplayGrandTotal());
                    // The quote flag comes from the caller's mode, not from the order itself.
                    model.setQuote(isQuoteModeOn);
                    models.add(model);
                }
            }
        }
        return models;
    }

    /**
     * A null list holder or a null item list gives an empty list; a null item becomes a null
     * entry.
     */
    public List<IOrderModel> transform2MagentoOrderListItemV2Biz(MagentoOrderListV2Biz listBiz) {
        List<IOrderModel> models = new ArrayList<>();
        if (listBiz != null && listBiz.getItems() != null) {
            for (MagentoOrderDetailV2Biz biz : listBiz.getItems()) {
                models.add(transformMagentoOrderDetailV2(biz));
            }
        }
        return models;
    }

    /**
     * A BigCommerce shop's orders as the order list shows them: number, date, status and total.
     */
    public List<IOrderModel> transformBCMOrderList(BCMOrderListBiz listBiz) {
        List<IOrderModel> models = new ArrayList<>();
        if (listBiz != null && listBiz.getList() != null) {
            for (BCMOrderListItemBiz biz : listBiz.getList()) {
                // BigCommerce orders are returned as MagentoOrderItemV2Model, the same type
                // transformMagentoOrderDetailV2 produces. Each element must be non-null.
                MagentoOrderItemV2Model model = new MagentoOrderItemV2Model();
                // The id goes through String.valueOf, so 1042 becomes "1042". The creation date
                // fills both the created and the updated fields, and the total including tax
                // becomes the grand total.
                model.setId(String.valueOf(biz.getId()));
                model.setStatus(biz.getStatus());
                model.setCreatedAt(biz.getDateCreated());
                model.setUpdatedAt(biz.getDateCreated());
                model.setGrandTotal(biz.getTotalIncTax());
                model.setDisplayGrandTotal(biz.getDisplayPrice());
                models.add(model);
            }
        }
        return models;
    }

    /**
     * A Magento order with its lines, price lines and addresses; the increment id is the order
     * number the shop shows.
     */
    public MagentoOrderItemV2Model transformMagentoOrderDetailV2(MagentoOrderDetailV2Biz biz) {
        if (biz == null) {
            return null;
        }
        MagentoOrderItemV2Model model = new MagentoOrderItemV2Model();
        model.setId(biz.getId());
        // setId takes the internal id and setSiteOrderId takes the increment id; keep the two
        // apart when matching orders.
        model.setSiteOrderId(biz.getIncrementId());
        model.setStatus(biz.getStatus());
        model.setCreatedAt(biz.getCreatedAt());
        model.setUpdatedAt(biz.getUpdatedAt());
        model.setGrandTotal(biz.getGrandTotal());
        model.setDisplayGrandTotal(biz.getDisplayGrandTotal());
        model.setPaymentStartUrl(biz.getPaymentStartUrl());
        model.setPaymentTitle(biz.getPaymentTitle());
        model.setShippingTitle(biz.getShippingTitle());
        // The billing and shipping addresses are handed over as the biz holds them, without going
        // through any address transform here.
        model.setBillingAddress(biz.getBillingAddress());
        model.setShippingAddress(biz.getShippingAddress());
        List<MagentoOrderProductItemV2Model> items = new ArrayList<>();
        if (biz.getItems() != null) {
            for (MagentoOrderProductItemV2Biz itemBiz : biz.getItems()) {
                MagentoOrderProductItemV2Model item = new MagentoOrderProductItemV2Model();
                item.setProductId(itemBiz.getProductId());
                item.setName(itemBiz.getName());
                item.setSku(itemBiz.getSku());
                item.setImage(itemBiz.getImage());
                item.setProductUrl(itemBiz.getProductUrl());
                item.setProductType(itemBiz.getProductType());
                item.setQtyOrdered(itemBiz.getQtyOrdered());
                item.setDisplayItemPrice(itemBiz.getDisplayItemPrice());
                item.setDisplayTotalPrice(itemBiz.getDisplayTotalPrice());
                // A missing article code stays null, because transformOption checks for null.
                item.setArticleCode(transformOption(itemBiz.getArticleCode()));
                // Each line gets a non-null option list; a null option becomes a null entry.
                List<MagentoOrderItemOptionV2Model> options = new ArrayList<>();
                if (itemBiz.getOptions() != null) {
                    for (MagentoOrderItemOptionV2Biz optionBiz : itemBiz.getOptions()) {
                        options.add(transformOption(optionBiz));
                    }
                }
                item.setOptions(options);
                items.add(item);
            }
        }
        model.setItems(items);
        // Price lines keep their order and carry only the code, title and display price. The
        // totals list is empty, never null, when the biz has none.
        List<MagentoOrderPriceV2Model> totals = new ArrayList<>();
        if (biz.getTotals() != null) {
            for (MagentoOrderPriceV2Biz priceBiz : biz.getTotals()) {
                MagentoOrderPriceV2Model price = new MagentoOrderPriceV2Model();
                price.setCode(priceBiz.getCode());
                price.setTitle(priceBiz.getTitle());
                price.setDisplayPrice(priceBiz.getDisplayPrice());
                totals.add(price);
            }
        }
        model.setTotals(totals);
        return model;
    }

    /**
     * Private and static, and shared by the article code and the option list, so both map name and
     * value the same way.
     */
    private static MagentoOrderItemOptionV2Model transformOption(MagentoOrderItemOptionV2Biz biz) {
        if (biz == null) {
            return null;
        }
        MagentoOrderItemOptionV2Model model = new MagentoOrderItemOptionV2Model();
        model.setName(biz.getName());
        model.setValue(biz.getValue());
        return model;
    }

    /**
     * A BigCommerce order with its products and the price lines as the shop formatted them.
     */
    public BCMOrderDetailModel transformBCMOrderDetail(BCMOrderDetailBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMOrderDetailModel model = new BCMOrderDetailModel();
        // Product lines go through the injected product mapper's transformBCM. The price fields
        // are display values copied unchanged, with no calculation here.
        model.setProducts(mProductModelDataMapper.transformBCM(biz.getProducts()));
        model.setCurrencyCode(biz.getCurrencyCode());
        model.setDisplaySubtotalPrice(biz.getDisplaySubtotalPrice());
        model.setDisplayDiscountPrice(biz.getDisplayDiscountPrice());
        model.setDisplayCouponDiscountPrice(biz.getDisplayCouponDiscountPrice());
        model.setDisplayShippingCostIncTax(biz.getDisplayShippingCostIncTax());
        model.setDisplayHandlingCostIncTax(biz.getDisplayHandlingCostIncTax());
        model.setDisplayGrandTotalPrice(biz.getDisplayGrandTotalPrice());
        return model;
    }

    /**
     * Treats null and "" alike; a string of only whitespace counts as non-empty.
     */
    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
