/*
 * Converts between stored or network entities and domain models for accounts, addresses, order
 * history and the BCM customer, mostly by copying fields one by one between paired types. The
 * mapper keeps no state beyond its two injected mappers. Galririo order history goes through the
 * checkout mapper, and BCM order products go through the product mapper. List methods loop over
 * the single-item methods, so a null element comes out as a null entry unless the loop skips it.
 * Order detail and sign-up setting methods build display strings and form fields instead of
 * copying, and the user mappers move key pairs for the CAS account type.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;
import com.galririo.threesixty.data.entity.server.UserAndAddressResponseData;
import com.galririo.threesixty.data.entity.server.user.AddressListResponseData;
import com.galririo.threesixty.data.entity.server.user.GalririoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.MangentoOrderHistoryResponseData;
import com.galririo.threesixty.data.entity.server.user.OrderDetailsResponseData;
import com.galririo.threesixty.data.entity.server.user.PtsAddressListResponseData;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.entity.user.ChangePasswordResponseData;
import com.galririo.threesixty.data.entity.user.ForgotPasswordResponseData;
import com.galririo.threesixty.data.entity.user.LsSettingResponseData;
import com.galririo.threesixty.data.entity.user.OrderData;
import com.galririo.threesixty.data.entity.user.PtsAddressData;
import com.galririo.threesixty.data.entity.user.UserData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.bcm.BCMCountryData;
import com.galririo.threesixty.data.entity.user.bcm.BCMOrderDetailData;
import com.galririo.threesixty.data.entity.user.bcm.BCMOrderListItemData;
import com.galririo.threesixty.data.entity.user.bcm.BCMStateData;
import com.galririo.threesixty.data.entity.user.bcm.BCMUserData;
import com.galririo.threesixty.data.entity.user.bcm.BcmFieldData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;
import com.galririo.threesixty.data.entity.user.profile.AdditionalOptionData;
import com.galririo.threesixty.data.net.response.ResponseBCMLoginUser;
import com.galririo.threesixty.data.net.response.ResponseBcmSignUpForm;
import com.galririo.threesixty.data.net.response.ResponseGetAddressSetting;
import com.galririo.threesixty.data.net.response.ResponseGetOrderDetailV2;
import com.galririo.threesixty.data.net.response.ResponseGetOrderListV2;
import com.galririo.threesixty.data.net.response.ResponseGetRegisterUserSetting;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderV2Data;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressFieldBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionAddressSettingBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionOptionBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpSettingBiz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderDetailV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderItemOptionV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderPriceV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderProductItemV2Biz;
import com.galririo.threesixty.domain.model.user.order.orderv2.MagentoOrderListV2Biz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.LsSettingBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.PtsAddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.UserPropertiesBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMAddressBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMCountryBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderDetailBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMOrderListItemBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFieldBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.domain.model.user.profile.AdditionalOptionBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps the user, the addresses, the orders of the user and the BigCommerce customer between the
 * data entities and the domain models. Single items map null to null (unless noted); lists map
 * null to an empty list.
 */
@Singleton
public class UserEntityDataMapper {

    /**
     * Both user mappers compare the user type against this constant, ignoring case. The constant
     * is on the left of equalsIgnoreCase, so a null type fails the test instead of throwing.
     */
    private static final String CAS_TYPE = "CAS";

    /**
     * Used only to map the product list of a BCM order detail.
     */
    private final ProductEntityDataMapper mProductEntityDataMapper;
    /**
     * Used only to map each order of the Galririo order history.
     */
    private final CheckoutEntityDataMapper mCheckoutEntityDataMapper;

    /**
     * Both mappers are injected once; the class is a singleton, so every caller shares this one
     * pair.
     */
    @Inject
    public UserEntityDataMapper(ProductEntityDataMapper productEntityDataMapper,
                                CheckoutEntityDataMapper checkoutEntityDataMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
        mCheckoutEntityDataMapper = checkoutEntityDataMapper;
    }

    //------------------------------ User --------------------------------------

    public UserBiz transform(UserData data) {
        if (data == null) {
            return null;
        }
        // Copies every stored field as it is, including the password and the access token secret.
        // The so key pair fields are filled only for CAS users, further down.
        UserBiz biz = new UserBiz();
        biz.setAccessToken(data.getAccessToken());
        biz.setAccessTokenSecret(data.getAccessTokenSecret());
        biz.setBirthDate(data.getBirthDate());
        biz.setCompanyCoCNumber(data.getCompanyCoCNumber());
        biz.setCompanyName(data.getCompanyName());
        biz.setCompanyVatNumber(data.getCompanyVatNumber());
        biz.setEmailAddress(data.getEmailAddress());
        biz.setFirstName(data.getFirstName());
        biz.setGender(data.getGender());
        biz.setId(data.getId());
        biz.setKeypairData(data.getKeypairData());
        biz.setKeypairExpiration(data.getKeypairExpiration());
        biz.setKeypairVersion(data.getKeypairVersion());
        biz.setLastName(data.getLastName());
        biz.setNationalId(data.getNationalId());
        biz.setPassword(data.getPassword());
        biz.setPhone(data.getPhone());
        biz.setType(data.getType());
        biz.setUsername(data.getUsername());
        biz.setMiddleName(data.getMiddleName());
        biz.setMobile(data.getMobile());
        // For a CAS user, the stored key pair goes into both the regular fields and the so fields,
        // so the two match until one of them is changed. For any other type the so fields stay
        // unset.
        if (CAS_TYPE.equalsIgnoreCase(data.getType())) {
            // The developer's stored key pair is the one of the developer sign-in.
            biz.setSoKeypairData(data.getKeypairData());
            biz.setSoKeypairExpiration(data.getKeypairExpiration());
            biz.setSoKeypairVersion(data.getKeypairVersion());
        }
        return biz;
    }
    public UserData transform(UserBiz biz) {
        if (biz == null) {
            return null;
        }
        // Copies the same fields as transform(UserData) in the other direction, so a non-CAS user
        // comes back with the same values after a round trip.
        UserData data = new UserData();
        data.setId(biz.getId());
        data.setUsername(biz.getUsername());
        data.setPassword(biz.getPassword());
        data.setAccessToken(biz.getAccessToken());
        data.setAccessTokenSecret(biz.getAccessTokenSecret());
        data.setEmailAddress(biz.getEmailAddress());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setPhone(biz.getPhone());
        data.setBirthDate(biz.getBirthDate());
        data.setNationalId(biz.getNationalId());
        data.setGender(biz.getGender());
        data.setType(biz.getType());
        data.setCompanyName(biz.getCompanyName());
        data.setCompanyCoCNumber(biz.getCompanyCoCNumber());
        data.setCompanyVatNumber(biz.getCompanyVatNumber());
        data.setKeypairData(biz.getKeypairData());
        data.setKeypairExpiration(biz.getKeypairExpiration());
        data.setKeypairVersion(biz.getKeypairVersion());
        data.setMiddleName(biz.getMiddleName());
        data.setMobile(biz.getMobile());
        // The so key pair replaces the regular one only for a CAS user whose so key pair data is
        // set. If that data is null, the regular triple stays. If the data is set, a null so
        // expiration or version still overwrites the regular value with null.
        if (CAS_TYPE.equalsIgnoreCase(biz.getType()) && biz.getSoKeypairData() != null) {
            // The app list and the developer logout send the developer sign-in key pair.
            data.setKeypairData(biz.getSoKeypairData());
            data.setKeypairExpiration(biz.getSoKeypairExpiration());
            data.setKeypairVersion(biz.getSoKeypairVersion());
        }
        return data;
    }
    /**
     * Builds the shop customer from the stored user: the email comes from the email address field,
     * and the telephone is chosen on the next lines.
     */
    public CustomerData transformCustomerEntity(UserData data) {
        if (data == null) {
            return null;
        }
        CustomerData customer = new CustomerData();
        customer.setId(data.getId());
        customer.setFirstName(data.getFirstName());
        customer.setLastName(data.getLastName());
        customer.setEmail(data.getEmailAddress());
        // Falls back to the phone only when the mobile is null. An empty mobile string therefore
        // still wins over a filled phone number.
        customer.setTelephone(data.getMobile() != null ? data.getMobile() : data.getPhone());
        return customer;
    }
    public UserAndAddressResponseBiz transform(UserAndAddressResponseData data) {
        if (data == null) {
            return null;
        }
        // The user inside may come back null. The address list and the success part are never
        // null, because their mappers return an empty list and an empty SuccessBiz on null input.
        UserAndAddressResponseBiz biz = new UserAndAddressResponseBiz();
        biz.setUserBiz(transform(data.getUser()));
        biz.setAddressBizs(transformAddressEntity(data.getAddresses()));
        biz.setSuccessBiz(transform(data.getSuccess()));
        return biz;
    }
    public SuccessBiz transform(SuccessEntity data) {
        if (data == null) {
            // Unlike the other single-item mappers here, a missing success part yields an empty
            // SuccessBiz rather than null, so callers can read it without a null check.
            return new SuccessBiz();
        }
        SuccessBiz biz = new SuccessBiz();
        biz.setCode(data.getCode());
        biz.setType(data.getType());
        biz.setMessage(data.getMessage());
        return biz;
    }
    public LsSettingBiz transforms(LsSettingResponseData data) {
        if (data == null) {
            return null;
        }
        LsSettingBiz biz = new LsSettingBiz();
        LsSettingResponseData.Shop shop = data.getShop();
        // Rebuilds the nested settings level by level and creates each domain object only when its
        // source level exists. A response without a shop gives an LsSettingBiz with no shop.
        // Settings without a customer part give a Settings with no customer. Only the secure
        // domain and the social flag are carried across.
        if (shop != null) {
            LsSettingBiz.Shop shopBiz = new LsSettingBiz.Shop();
            if (shop.getDomains() != null) {
                LsSettingBiz.Domains domains = new LsSettingBiz.Domains();
                domains.setSecure(shop.getDomains().getSecure());
                shopBiz.setDomains(domains);
            }
            if (shop.getSettings() != null) {
                LsSettingBiz.Settings settings = new LsSettingBiz.Settings();
                if (shop.getSettings().getCustomer() != null) {
                    LsSettingBiz.Customer customer = new LsSettingBiz.Customer();
                    customer.setSocial(shop.getSettings().getCustomer().isSocial());
                    settings.setCustomer(customer);
                }
                shopBiz.setSettings(settings);
            }
            biz.setShop(shopBiz);
        }
        return biz;
    }
    public ChangePasswordResponseBiz transform(ChangePasswordResponseData data) {
        if (data == null) {
            return null;
        }
        ChangePasswordResponseBiz biz = new ChangePasswordResponseBiz();
        // The error flag and message are copied unchanged; no error is raised here when the flag
        // is set.
        biz.setError(data.isError());
        biz.setMessage(data.getMessage());
        return biz;
    }
    public ForgotPasswordResponseBiz transform(ForgotPasswordResponseData data) {
        if (data == null) {
            return null;
        }
        ForgotPasswordResponseBiz biz = new ForgotPasswordResponseBiz();
        // Same two-field copy as the change-password answer, into its own type.
        biz.setError(data.isError());
        biz.setMessage(data.getMessage());
        return biz;
    }
    public UserPropertiesBiz transformProperty(UserPropertiesData data) {
        if (data == null) {
            return null;
        }
        UserPropertiesBiz biz = new UserPropertiesBiz();
        biz.setKey(data.getKey());
        biz.setValue(data.getValue());
        return biz;
    }
    /**
     * Takes a raw list (as the profile answer hands it on); entries that are not properties are
     * skipped.
     */
    public List<UserPropertiesBiz> transformPropertyEntity(List entities) {
        // A null list gives an empty result. A null entry fails the instanceof test just like an
        // entry of another class, so it is dropped, and the result can be shorter than the input.
        List<UserPropertiesBiz> result = new ArrayList<>();
        if (entities != null) {
            for (Object entity : entities) {
                if (entity instanceof UserPropertiesData) {
                    result.add(transformProperty((UserPropertiesData) entity));
                }
            }
        }
        return result;
    }

    public UserPropertiesData transformPropertyBiz(UserPropertiesBiz biz) {
        if (biz == null) {
            return null;
        }
        UserPropertiesData data = new UserPropertiesData();
        data.setKey(biz.getKey());
        data.setValue(biz.getValue());
        return data;
    }
    public List<UserPropertiesData> transformPropertyBizs(List<UserPropertiesBiz> dataList) {
        // A null list gives an empty list. With a non-null list, each element adds one entry, a
        // null element adding null, so the sizes match.
        List<UserPropertiesData> result = new ArrayList<>();
        if (dataList != null) {
            for (UserPropertiesBiz item : dataList) {
                result.add(transformPropertyBiz(item));
            }
        }
        return result;
    }
    public AdditionalOptionData transformAdditional(AdditionalOptionBiz biz) {
        if (biz == null) {
            return null;
        }
        AdditionalOptionData data = new AdditionalOptionData();
        data.setKey(biz.getKey());
        data.setValue(biz.getValue());
        return data;
    }
    public List<AdditionalOptionData> transformAdditional(List<AdditionalOptionBiz> dataList) {
        // Same element-wise pattern: an empty list for null input, and a null entry for each null
        // option.
        List<AdditionalOptionData> result = new ArrayList<>();
        if (dataList != null) {
            for (AdditionalOptionBiz item : dataList) {
                result.add(transformAdditional(item));
            }
        }
        return result;
    }
    //------------------------------ Addresses ---------------------------------

    public AddressBiz transform(AddressData data) {
        if (data == null) {
            return null;
        }
        // AddressBiz's guest id, region id, same-as-other and mode are not set here; they stay at
        // the values a new AddressBiz starts with.
        AddressBiz biz = new AddressBiz();
        biz.setCompany(data.getCompany());
        biz.setContactNumber(data.getContactNumber());
        biz.setCountryId(data.getCountryId());
        biz.setDefaultBilling(data.isDefaultBilling());
        biz.setDefaultShipping(data.isDefaultShipping());
        biz.setEmail(data.getEmail());
        biz.setFirstName(data.getFirstName());
        biz.setId(data.getId());
        biz.setLastName(data.getLastName());
        biz.setPostCode(data.getPostCode());
        biz.setRegion(data.getRegion());
        biz.setStreetAddress(data.getStreetAddress());
        biz.setStreetName(data.getStreetName());
        biz.setSuburb(data.getSuburb());
        return biz;
    }
    public AddressData transform(AddressBiz biz) {
        if (biz == null) {
            return null;
        }
        // Writes back the fields read by transform(AddressData). The AddressBiz-only values (guest
        // id, region id, same-as-other, mode) are dropped on the way.
        AddressData data = new AddressData();
        data.setId(biz.getId());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setEmail(biz.getEmail());
        data.setContactNumber(biz.getContactNumber());
        data.setStreetAddress(biz.getStreetAddress());
        data.setStreetName(biz.getStreetName());
        data.setSuburb(biz.getSuburb());
        data.setRegion(biz.getRegion());
        data.setPostCode(biz.getPostCode());
        data.setCountryId(biz.getCountryId());
        data.setDefaultBilling(biz.isDefaultBilling());
        data.setDefaultShipping(biz.isDefaultShipping());
        return data;
    }
    public List<AddressBiz> transformAddressEntity(List<AddressData> dataList) {
        // Runs transform(AddressData) on each element; a null list gives an empty list, and a null
        // address gives a null entry.
        List<AddressBiz> result = new ArrayList<>();
        if (dataList != null) {
            for (AddressData item : dataList) {
                result.add(transform(item));
            }
        }
        return result;
    }
    public List<AddressData> transformJmAddress(List<AddressBiz> dataList) {
        // Runs transform(AddressBiz) on each element, with the same null handling as the list
        // above.
        List<AddressData> result = new ArrayList<>();
        if (dataList != null) {
            for (AddressBiz item : dataList) {
                result.add(transform(item));
            }
        }
        return result;
    }
    public Address2Data transformAddress2(AddressBiz biz) {
        if (biz == null) {
            return null;
        }
        // Renames fields for the Address2Data shape: streetAddress becomes street, suburb becomes
        // city, postCode becomes postcode and contactNumber becomes telephone. The street name has
        // no target and is dropped. This is the only address mapper here that copies
        // same-as-other.
        Address2Data data = new Address2Data();
        data.setId(biz.getId());
        data.setGuestId(biz.getGuestId());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setEmail(biz.getEmail());
        data.setStreet(biz.getStreetAddress());
        data.setCity(biz.getSuburb());
        data.setPostcode(biz.getPostCode());
        data.setTelephone(biz.getContactNumber());
        data.setRegion(biz.getRegion());
        data.setRegionId(biz.getRegionId());
        data.setCountryId(biz.getCountryId());
        data.setDefaultBilling(biz.isDefaultBilling());
        data.setDefaultShipping(biz.isDefaultShipping());
        data.setSameAsOther(biz.getSameAsOther());
        data.setMode(biz.getMode());
        return data;
    }
    public List<Address2Data> transformJmAddress2(List<AddressBiz> dataList) {
        // Runs transformAddress2 on each element; a null list gives an empty list.
        List<Address2Data> result = new ArrayList<>();
        if (dataList != null) {
            for (AddressBiz item : dataList) {
                result.add(transformAddress2(item));
            }
        }
        return result;
    }
    public Address2Data transform(Address2Biz biz) {
        if (biz == null) {
            return null;
        }
        // Uses the same renaming as transformAddress2, but from an Address2Biz, whose street is
        // already a single value. Same-as-other is not copied.
        Address2Data data = new Address2Data();
        data.setId(biz.getId());
        data.setGuestId(biz.getGuestId());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setEmail(biz.getEmail());
        data.setStreet(biz.getStreet());
        data.setCity(biz.getSuburb());
        data.setPostcode(biz.getPostCode());
        data.setTelephone(biz.getContactNumber());
        data.setRegion(biz.getRegion());
        data.setRegionId(biz.getRegionId());
        data.setCountryId(biz.getCountryId());
        data.setDefaultBilling(biz.isDefaultBilling());
        data.setDefaultShipping(biz.isDefaultShipping());
        data.setMode(biz.getMode());
        return data;
    }
    public List<Address2Data> transforms(List<Address2Biz> dataList) {
        // Runs transform(Address2Biz) on each element; a null list gives an empty list.
        List<Address2Data> result = new ArrayList<>();
        if (dataList != null) {
            for (Address2Biz item : dataList) {
                result.add(transform(item));
            }
        }
        return result;
    }
    public static Address2Biz transformAddress2Data(Address2Data data) {
        if (data == null) {
            return null;
        }
        // Being static, this needs no mapper instance. It reverses transform(Address2Biz): city
        // goes back to suburb, postcode to postCode and telephone to contactNumber.
        Address2Biz biz = new Address2Biz();
        biz.setCompany(data.getCompany());
        biz.setCountryId(data.getCountryId());
        biz.setDefaultBilling(data.isDefaultBilling());
        biz.setDefaultShipping(data.isDefaultShipping());
        biz.setEmail(data.getEmail());
        biz.setFirstName(data.getFirstName());
        biz.setGuestId(data.getGuestId());
        biz.setId(data.getId());
        biz.setLastName(data.getLastName());
        biz.setRegion(data.getRegion());
        biz.setRegionId(data.getRegionId());
        biz.setStreet(data.getStreet());
        biz.setSuburb(data.getCity());
        biz.setPostCode(data.getPostcode());
        biz.setContactNumber(data.getTelephone());
        biz.setMode(data.getMode());
        return biz;
    }
    public Address2Biz transformDefaultAddress(AddressData data) {
        if (data == null) {
            return null;
        }
        // Turns a stored AddressData into an Address2Biz. streetAddress goes to street while the
        // street name keeps its own field. Guest id, region id and mode stay unset.
        Address2Biz biz = new Address2Biz();
        biz.setCompany(data.getCompany());
        biz.setContactNumber(data.getContactNumber());
        biz.setCountryId(data.getCountryId());
        biz.setDefaultBilling(data.isDefaultBilling());
        biz.setDefaultShipping(data.isDefaultShipping());
        biz.setEmail(data.getEmail());
        biz.setFirstName(data.getFirstName());
        biz.setId(data.getId());
        biz.setLastName(data.getLastName());
        biz.setPostCode(data.getPostCode());
        biz.setRegion(data.getRegion());
        biz.setStreet(data.getStreetAddress());
        biz.setStreetName(data.getStreetName());
        biz.setSuburb(data.getSuburb());
        return biz;
    }
    public List<Address2Biz> getDefaultAddress(List<AddressData> dataList) {
        // Converts every address in the list, default or not, because no default flag is checked
        // here. A null list gives an empty list.
        List<Address2Biz> result = new ArrayList<>();
        if (dataList != null) {
            for (AddressData item : dataList) {
                result.add(transformDefaultAddress(item));
            }
        }
        return result;
    }
    public List<AddressBiz> transform(AddressListResponseData data) {
        // A missing response gives an empty list rather than null, and so does a response whose
        // address list is null.
        if (data == null) {
            return new ArrayList<>();
        }
        return transformAddressEntity(data.getAddresses());
    }

    public PtsAddressData transformPtsAddressData(PtsAddressBiz biz) {
        if (biz == null) {
            return null;
        }
        // Copies the mode along with the address. transformPtsAddress does not read the mode back,
        // so the mode does not survive a round trip through the two.
        PtsAddressData data = new PtsAddressData();
        data.setId(biz.getId());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setStreet(biz.getStreet());
        data.setCity(biz.getCity());
        data.setRegion(biz.getRegion());
        data.setPostcode(biz.getPostcode());
        data.setCountryId(biz.getCountryId());
        data.setTelephone(biz.getTelephone());
        data.setDefaultBilling(biz.getDefaultBilling());
        data.setDefaultShipping(biz.getDefaultShipping());
        data.setMode(biz.getMode());
        return data;
    }
    public PtsAddressBiz transformPtsAddress(PtsAddressData data) {
        if (data == null) {
            return null;
        }
        // Copies the address fields but not the mode.
        PtsAddressBiz biz = new PtsAddressBiz();
        biz.setCity(data.getCity());
        biz.setCompany(data.getCompany());
        biz.setCountryId(data.getCountryId());
        biz.setDefaultBilling(data.isDefaultBilling());
        biz.setDefaultShipping(data.isDefaultShipping());
        biz.setFirstName(data.getFirstName());
        biz.setId(data.getId());
        biz.setLastName(data.getLastName());
        biz.setPostcode(data.getPostcode());
        biz.setRegion(data.getRegion());
        biz.setStreet(data.getStreet());
        biz.setTelephone(data.getTelephone());
        return biz;
    }
    public List<PtsAddressBiz> transformPtsAddresses(List<PtsAddressData> dataList) {
        // Runs transformPtsAddress on each element; a null list gives an empty list.
        List<PtsAddressBiz> result = new ArrayList<>();
        if (dataList != null) {
            for (PtsAddressData item : dataList) {
                result.add(transformPtsAddress(item));
            }
        }
        return result;
    }
    public List<PtsAddressBiz> transformPtsAddressResponse(PtsAddressListResponseData data) {
        // Gives an empty list when the response or its address list is null.
        if (data == null) {
            return new ArrayList<>();
        }
        return transformPtsAddresses(data.getAddresses());
    }

    //------------------------------ Orders ------------------------------------

    public List<MagentoHistoryOrderBiz> transformHistoryOrdersEntity(MangentoOrderHistoryResponseData data) {
        // Each order goes through transform(MagentoOrderListItemV2Data), so a null order becomes a
        // null entry. The V2 order list mapper below skips null orders instead.
        List<MagentoHistoryOrderBiz> result = new ArrayList<>();
        if (data != null && data.getOrders() != null) {
            for (MagentoOrderListItemV2Data item : data.getOrders()) {
                result.add(transform(item));
            }
        }
        return result;
    }

    public MagentoHistoryOrderBiz transform(MagentoOrderListItemV2Data data) {
        if (data == null) {
            return null;
        }
        // The source id becomes the order id, and the increment id becomes the site order id.
        MagentoHistoryOrderBiz biz = new MagentoHistoryOrderBiz();
        biz.setCreatedAt(data.getCreatedAt());
        biz.setDisplayGrandTotal(data.getDisplayGrandTotal());
        biz.setGrandTotal(data.getGrandTotal());
        biz.setStatus(data.getStatus());
        biz.setUpdatedAt(data.getUpdatedAt());
        biz.setOrderId(data.getId());
        biz.setSiteOrderId(data.getIncrementId());
        return biz;
    }
    public List<GalririoOrderBiz> transformHistoryOrdersEntity(GalririoOrderHistoryResponseData data) {
        // The checkout mapper maps each order, so this class sets no GalririoOrderBiz field
        // itself. A null response or order list gives an empty list.
        List<GalririoOrderBiz> result = new ArrayList<>();
        if (data != null && data.getOrders() != null) {
            for (OrderData order : data.getOrders()) {
                result.add(mCheckoutEntityDataMapper.transform(order));
            }
        }
        return result;
    }

    public MagentoHistoryOrderBiz transformOrderDetailsEntity(OrderDetailsResponseData data) {
        if (data == null) {
            return null;
        }
        // Fills the same MagentoHistoryOrderBiz fields as the list item mapping. A detail answer
        // and a list entry therefore produce objects of the same shape; only the source field
        // names differ.
        MagentoHistoryOrderBiz biz = new MagentoHistoryOrderBiz();
        biz.setOrderId(data.getOrderId());
        biz.setSiteOrderId(data.getSiteOrderId());
        biz.setStatus(data.getStatus());
        biz.setCreatedAt(data.getCreatedAt());
        biz.setUpdatedAt(data.getUpdatedAt());
        biz.setGrandTotal(data.getGrandTotal());
        biz.setDisplayGrandTotal(data.getDisplayGrandTotal());
        return biz;
    }

    public MagentoOrderListV2Biz transform(ResponseGetOrderListV2 response) {
        // Never returns null: a missing response or order list gives a biz with an empty item
        // list. Null orders are skipped, so the list can be shorter than the response.
        MagentoOrderListV2Biz biz = new MagentoOrderListV2Biz();
        List<MagentoOrderDetailV2Biz> items = new ArrayList<>();
        if (response != null && response.getOrders() != null) {
            for (MagentoOrderListItemV2Data order : response.getOrders()) {
                if (order == null) {
                    continue;
                }
                MagentoOrderDetailV2Biz item = new MagentoOrderDetailV2Biz();
                item.setId(order.getId());
                item.setIncrementId(order.getIncrementId());
                item.setStatus(order.getStatus());
                item.setCreatedAt(order.getCreatedAt());
                item.setUpdatedAt(order.getUpdatedAt());
                item.setGrandTotal(order.getGrandTotal());
                item.setDisplayGrandTotal(order.getDisplayGrandTotal());
                item.setPaymentStartUrl(order.getPaymentStartUrl());
                items.add(item);
            }
        }
        biz.setItems(items);
        return biz;
    }

    public MagentoOrderDetailV2Biz transform(ResponseGetOrderDetailV2 response) {
        // Returns null when either the response or its order is missing.
        if (response == null || response.getOrder() == null) {
            return null;
        }
        MagentoOrderV2Data order = response.getOrder();
        MagentoOrderDetailV2Biz biz = new MagentoOrderDetailV2Biz();
        biz.setId(order.getId());
        biz.setIncrementId(order.getIncrementId());
        biz.setStatus(order.getStatus());
        biz.setCreatedAt(order.getCreatedAt());
        biz.setUpdatedAt(order.getUpdatedAt());
        biz.setGrandTotal(order.getGrandTotal());
        biz.setDisplayGrandTotal(order.getDisplayGrandTotal());
        biz.setPaymentStartUrl(order.getPaymentStartUrl());
        // The payment title is the raw payment method value and the shipping title is the shipping
        // description, copied without any lookup.
        biz.setPaymentTitle(order.getPaymentMethod());
        biz.setShippingTitle(order.getShippingDescription());
        // Each address is flattened into one multi-line string by formatOrderAddress; a missing
        // address stays null.
        biz.setBillingAddress(formatOrderAddress(order.getBillingAddress()));
        biz.setShippingAddress(formatOrderAddress(order.getShippingAddress()));
        List<MagentoOrderProductItemV2Biz> items = new ArrayList<>();
        if (order.getItems() != null) {
            for (OrderItemData data : order.getItems()) {
                // Null items are skipped, so the item list can be shorter than the order's.
                if (data == null) {
                    continue;
                }
                MagentoOrderProductItemV2Biz item = new MagentoOrderProductItemV2Biz();
                item.setProductId(data.getProductId());
                item.setName(data.getTitle());
                item.setSku(data.getSku());
                item.setImage(data.getImage());
                // The quantity becomes text through String.valueOf, so its form follows the
                // quantity's type; for an int quantity of 2 the text is "2".
                item.setQtyOrdered(String.valueOf(data.getQuantity()));
                item.setDisplayItemPrice(data.getDisplayPrice());
                item.setDisplayTotalPrice(data.getDisplayTotalPrice());
                // Each option becomes one name/value pair whose value joins the titles of its
                // selections.
                List<MagentoOrderItemOptionV2Biz> options = new ArrayList<>();
                if (data.getOptions() != null) {
                    for (OrderItemData.ProductOption option : data.getOptions()) {
                        List<String> values = new ArrayList<>();
                        if (option.getSelections() != null) {
                            for (OrderItemData.Selections selection : option.getSelections()) {
                                values.add(selection.getTitle());
                            }
                        }
                        MagentoOrderItemOptionV2Biz optionBiz = new MagentoOrderItemOptionV2Biz();
                        optionBiz.setName(option.getTitle());
                        // Null and empty selection titles drop out: selections "Red", "" and "XL"
                        // give "Red, XL". An option with no selections gets an empty value.
                        optionBiz.setValue(joinNonEmpty(", ", values.toArray(new String[0])));
                        options.add(optionBiz);
                    }
                }
                item.setOptions(options);
                items.add(item);
            }
        }
        biz.setItems(items);
        // Titles stay empty: the order screen labels each total by its code.
        List<MagentoOrderPriceV2Biz> totals = new ArrayList<>();
        // The totals always come in a fixed order: subtotal, shipping, the optional discount, tax,
        // grand total.
        totals.add(orderTotal("subtotal", order.getDisplaySubtotal()));
        totals.add(orderTotal("shipping", order.getDisplayShippingAmount()));
        // The discount line is added only when the numeric discount amount is non-zero, so an
        // order without a discount gets four totals and one with a discount gets five. The text
        // shown comes from the display amount.
        if (order.getDiscountAmount() != 0) {
            totals.add(orderTotal("discount", order.getDisplayDiscountAmount()));
        }
        totals.add(orderTotal("tax", order.getDisplayTaxAmount()));
        totals.add(orderTotal("grand_total", order.getDisplayGrandTotal()));
        biz.setTotals(totals);
        return biz;
    }

    /**
     * Sets only the code and the display price; the title stays unset.
     */
    private static MagentoOrderPriceV2Biz orderTotal(String code, String displayPrice) {
        MagentoOrderPriceV2Biz biz = new MagentoOrderPriceV2Biz();
        biz.setCode(code);
        biz.setDisplayPrice(displayPrice);
        return biz;
    }

    /** An order address as lines: name, company, street, suburb, region and post code, country, phone. */
    private static String formatOrderAddress(AddressData data) {
        // Returns null for a missing address, but an address whose parts are all empty gives an
        // empty string.
        if (data == null) {
            return null;
        }
        // The name, the street parts, and the region with post code are first joined with spaces,
        // then all parts are joined by newlines. Empty parts vanish, so no blank line appears. For
        // example, region "NH" with post code "1011" gives the line "NH 1011", and with no region
        // just "1011".
        return joinNonEmpty("\n", joinNonEmpty(" ", data.getFirstName(), data.getLastName()), data.getCompany(),
                joinNonEmpty(" ", data.getStreetAddress(), data.getStreetName()), data.getSuburb(),
                joinNonEmpty(" ", data.getRegion(), data.getPostCode()), data.getCountryId(),
                data.getContactNumber());
    }

    /**
     * Appends a value only when it is non-null and non-empty, and puts the separator only between
     * kept values. So (", ", "a", null, "", "b") gives "a, b", and no kept values give an empty
     * string. A string of spaces counts as non-empty and is kept.
     */
    private static String joinNonEmpty(String separator, String... values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (value != null && !value.isEmpty()) {
                joined.append(joined.length() > 0 ? separator : "").append(value);
            }
        }
        return joined.toString();
    }

    //------------------------------ Additional address and sign-up settings ---

    public AdditionAddressSettingBiz transformAddressSetting(ResponseGetAddressSetting response) {
        // Never returns null; a missing response makes transformFields return an empty field list.
        AdditionAddressSettingBiz biz = new AdditionAddressSettingBiz();
        biz.setAddressFields(transformFields(response != null ? response.getAddressFields() : null));
        return biz;
    }

    public AdditionSignUpSettingBiz transformSignUpSetting(ResponseGetRegisterUserSetting response) {
        AdditionSignUpSettingBiz biz = new AdditionSignUpSettingBiz();
        // With a null response, the biz is returned with none of its five lists set. A present
        // response sets every list, each one empty when its part is missing.
        if (response == null) {
            return biz;
        }
        biz.setUserInfo(transformFields(response.getUserInfo()));
        biz.setCompanyInfo(transformFields(response.getCompanyInfo()));
        biz.setAddressFields(transformFields(response.getAddressFields()));
        biz.setTaxIdentificationFields(transformFields(response.getTaxIdentificationFields()));
        biz.setDataPrivacyBlock(transformFields(response.getDataPrivacyBlock()));
        return biz;
    }

    /**
     * The fields keep the server's order; each choice of a field is both its key and its value.
     */
    private List<AdditionAddressFieldBiz> transformFields(List<ResponseGetAddressSetting.AddressFields> fields) {
        List<AdditionAddressFieldBiz> result = new ArrayList<>();
        // A null list gives an empty list and null fields are skipped. The sort order is copied
        // into the position, but the list itself is not reordered here.
        if (fields == null) {
            return result;
        }
        for (ResponseGetAddressSetting.AddressFields field : fields) {
            if (field == null) {
                continue;
            }
            AdditionAddressFieldBiz biz = new AdditionAddressFieldBiz();
            // The field code serves as the key that identifies the field in the form.
            biz.setKey(field.getCode());
            biz.setLabel(field.getLabel());
            biz.setType(field.getType());
            biz.setRequired(field.isRequired());
            biz.setValue(field.getValue());
            biz.setPosition(field.getSortOrder());
            // The profile keeps the address part's fields (view type 2) apart from the customer's.
            biz.setViewType("address".equalsIgnoreCase(field.getForm()) ? 2 : 1);
            // The settings mark no field read-only; the form reads this flag unboxed.
            biz.setDisable(false);
            List<AdditionOptionBiz> options = new ArrayList<>();
            // A missing option list still leaves an empty options list on the field.
            if (field.getOptions() != null) {
                for (String option : field.getOptions()) {
                    AdditionOptionBiz optionBiz = new AdditionOptionBiz();
                    optionBiz.setKey(option);
                    optionBiz.setValue(option);
                    options.add(optionBiz);
                }
            }
            biz.setOptions(options);
            result.add(biz);
        }
        return result;
    }

    //------------------------------ BigCommerce -------------------------------

    public BCMUserBiz transformBCMUser(BCMUserData data) {
        if (data == null) {
            return null;
        }
        // Copies the customer and its key pair values as they are; the expiration stays in its
        // given form.
        BCMUserBiz biz = new BCMUserBiz();
        biz.setCompany(data.getCompany());
        biz.setEmail(data.getEmail());
        biz.setFirstName(data.getFirstName());
        biz.setId(data.getId());
        biz.setKeyPairExpiration(data.getKeyPairExpiration());
        biz.setKeypairData(data.getKeypairData());
        biz.setKeypairVersion(data.getKeypairVersion());
        biz.setLastName(data.getLastName());
        biz.setPhone(data.getPhone());
        return biz;
    }
    /**
     * The customer of a login answer, with the key pair of the answer when the customer has none.
     */
    public BCMUserBiz transformBCMUser(ResponseBCMLoginUser response) {
        if (response == null) {
            return null;
        }
        // The customer is mapped first. If the answer has no customer, the result is null even
        // when key pair data exists.
        BCMUserBiz biz = transformBCMUser(response.getCustomer());
        ResponseBCMLoginUser.KpData kpData = response.getKpData();
        // Each key pair value that is non-null in kpData replaces the customer's own value,
        // whether or not the customer already had one. Null values leave the customer's value in
        // place.
        if (biz != null && kpData != null) {
            if (kpData.getKeypairData() != null) {
                biz.setKeypairData(kpData.getKeypairData());
            }
            if (kpData.getKeypairVersion() != null) {
                biz.setKeypairVersion(kpData.getKeypairVersion());
            }
            if (kpData.getKeyPairExpiration() != null) {
                // The expiration becomes text through String.valueOf, so 3600 becomes "3600".
                biz.setKeyPairExpiration(String.valueOf(kpData.getKeyPairExpiration()));
            }
        }
        return biz;
    }

    public BCMUserData transformBCMUserData(BCMUserBiz biz) {
        if (biz == null) {
            return null;
        }
        // Copies back the same fields that transformBCMUser(BCMUserData) reads, so a user keeps
        // its values through the two.
        BCMUserData data = new BCMUserData();
        data.setId(biz.getId());
        data.setEmail(biz.getEmail());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setPhone(biz.getPhone());
        data.setKeypairData(biz.getKeypairData());
        data.setKeyPairExpiration(biz.getKeyPairExpiration());
        data.setKeypairVersion(biz.getKeypairVersion());
        return data;
    }
    public static BCMAddressBiz transformBCMAddressBiz(BCMAddressData data) {
        if (data == null) {
            return null;
        }
        // Static, like transformAddress2Data. It and transformBCMAddressData copy the same fields
        // in opposite directions.
        BCMAddressBiz biz = new BCMAddressBiz();
        biz.setAddress1(data.getAddress1());
        biz.setAddress2(data.getAddress2());
        biz.setCity(data.getCity());
        biz.setCompany(data.getCompany());
        biz.setEmail(data.getEmail());
        biz.setFirstName(data.getFirstName());
        biz.setId(data.getId());
        biz.setLastName(data.getLastName());
        biz.setPhone(data.getPhone());
        biz.setPostalCode(data.getPostalCode());
        biz.setStateOrProvince(data.getStateOrProvince());
        biz.setStateOrProvinceCode(data.getStateOrProvinceCode());
        biz.setCountry(data.getCountry());
        biz.setCountryCode(data.getCountryCode());
        return biz;
    }
    public List<BCMAddressBiz> transformBCMAddressBizs(List<BCMAddressData> dataList) {
        // Element-wise, with an empty list for null input and a null entry for each null address.
        List<BCMAddressBiz> result = new ArrayList<>();
        if (dataList != null) {
            for (BCMAddressData item : dataList) {
                result.add(transformBCMAddressBiz(item));
            }
        }
        return result;
    }
    public BCMAddressData transformBCMAddressData(BCMAddressBiz biz) {
        if (biz == null) {
            return null;
        }
        BCMAddressData data = new BCMAddressData();
        data.setId(biz.getId());
        data.setFirstName(biz.getFirstName());
        data.setLastName(biz.getLastName());
        data.setCompany(biz.getCompany());
        data.setEmail(biz.getEmail());
        data.setPhone(biz.getPhone());
        data.setAddress1(biz.getAddress1());
        data.setAddress2(biz.getAddress2());
        data.setCity(biz.getCity());
        data.setStateOrProvince(biz.getStateOrProvince());
        data.setStateOrProvinceCode(biz.getStateOrProvinceCode());
        data.setPostalCode(biz.getPostalCode());
        data.setCountry(biz.getCountry());
        data.setCountryCode(biz.getCountryCode());
        return data;
    }
    public List<BCMAddressData> transformBCMAddressDatas(List<BCMAddressBiz> dataList) {
        // Element-wise, with an empty list for null input and a null entry for each null address.
        List<BCMAddressData> result = new ArrayList<>();
        if (dataList != null) {
            for (BCMAddressBiz item : dataList) {
                result.add(transformBCMAddressData(item));
            }
        }
        return result;
    }
    public BCMCountryBiz transformBCMCountry(BCMCountryData data) {
        if (data == null) {
            return null;
        }
        BCMCountryBiz biz = new BCMCountryBiz();
        biz.setCountry(data.getCountry());
        biz.setCountryIso2(data.getCountryIso2());
        biz.setCountryIso3(data.getCountryIso3());
        // The numeric id becomes text, so 226 becomes "226".
        biz.setId(String.valueOf(data.getId()));
        return biz;
    }
    public List<BCMCountryBiz> transformBCMCountryBizs(List<BCMCountryData> dataList) {
        // Element-wise; a null list gives an empty list.
        List<BCMCountryBiz> result = new ArrayList<>();
        if (dataList != null) {
            for (BCMCountryData item : dataList) {
                result.add(transformBCMCountry(item));
            }
        }
        return result;
    }
    public BCMStateBiz transformBCMState(BCMStateData data) {
        if (data == null) {
            return null;
        }
        BCMStateBiz biz = new BCMStateBiz();
        biz.setState(data.getState());
        biz.setStateAbbreviation(data.getStateAbbreviation());
        // Both the state id and its country id become text through String.valueOf.
        biz.setId(String.valueOf(data.getId()));
        biz.setCountryId(String.valueOf(data.getCountryId()));
        return biz;
    }
    public List<BCMStateBiz> transformBCMStateBizs(List<BCMStateData> dataList) {
        // Element-wise; a null list gives an empty list.
        List<BCMStateBiz> result = new ArrayList<>();
        if (dataList != null) {
            for (BCMStateData item : dataList) {
                result.add(transformBCMState(item));
            }
        }
        return result;
    }
    public BCMOrderListItemBiz transformBCMOrderListItem(BCMOrderListItemData data) {
        if (data == null) {
            return null;
        }
        BCMOrderListItemBiz biz = new BCMOrderListItemBiz();
        biz.setId(data.getId());
        biz.setStatus(data.getStatus());
        biz.setDateCreated(data.getDateCreated());
        biz.setDefaultCurrencyCode(data.getDefaultCurrencyCode());
        biz.setDisplayPrice(data.getDisplayPrice());
        biz.setTotalIncTax(data.getTotalIncTax());
        return biz;
    }
    public BCMOrderListBiz transformBCMOrderListBiz(List<BCMOrderListItemData> dataList) {
        // Never returns null: a null list gives a biz with an empty list, and null entries become
        // null items.
        BCMOrderListBiz biz = new BCMOrderListBiz();
        List<BCMOrderListItemBiz> items = new ArrayList<>();
        if (dataList != null) {
            for (BCMOrderListItemData data : dataList) {
                items.add(transformBCMOrderListItem(data));
            }
        }
        biz.setList(items);
        return biz;
    }

    public BCMOrderDetailBiz transformBCMOrderDetailBiz(BCMOrderDetailData data) {
        if (data == null) {
            return null;
        }
        BCMOrderDetailBiz biz = new BCMOrderDetailBiz();
        // The amounts are copied unchanged, both the numeric values and their display strings; no
        // total is recomputed.
        biz.setCouponDiscount(data.getCouponDiscount());
        biz.setCurrencyCode(data.getCurrencyCode());
        biz.setDiscountAmount(data.getDiscountAmount());
        biz.setDisplayCouponDiscountPrice(data.getDisplayCouponDiscountPrice());
        biz.setDisplayDiscountPrice(data.getDisplayDiscountPrice());
        biz.setDisplayGrandTotalPrice(data.getDisplayGrandTotalPrice());
        biz.setDisplayShippingPrice(data.getDisplayShippingPrice());
        biz.setDisplaySubtotalPrice(data.getDisplaySubtotalPrice());
        biz.setHandlingCostIncTax(data.getHandlingCostIncTax());
        biz.setShippingCostIncTax(data.getShippingCostIncTax());
        biz.setSubtotalIncTax(data.getSubtotalIncTax());
        biz.setTotalIncTax(data.getTotalIncTax());
        // Products are mapped by the product mapper, the only use of that mapper in this class.
        biz.setProducts(mProductEntityDataMapper.transformBCM(data.getProducts()));
        return biz;
    }
    public BcmFieldBiz transformField(BcmFieldData data) {
        if (data == null) {
            return null;
        }
        // Copies the field definition as given, including the pick list, length limit and date
        // bounds; nothing is checked against them here.
        BcmFieldBiz biz = new BcmFieldBiz();
        biz.setCode(data.getCode());
        biz.setCustomField(data.isCustomField());
        biz.setDisplayName(data.getDisplayName());
        biz.setForm(data.getForm());
        biz.setInstructionalText(data.getInstructionalText());
        biz.setName(data.getName());
        biz.setPickList(data.getPickList());
        biz.setRequired(data.getRequired());
        biz.setSequence(data.getSequence());
        biz.setType(data.getType());
        biz.setValue(data.getValue());
        biz.setMaxDateString(data.getMaxDateString());
        biz.setMaxLength(data.getMaxLength());
        biz.setMinDateString(data.getMinDateString());
        return biz;
    }
    public BcmFormBiz transformForm(ResponseBcmSignUpForm response) {
        if (response == null) {
            return null;
        }
        // A response without fields gives a form with an empty list, and null fields become null
        // entries.
        BcmFormBiz biz = new BcmFormBiz();
        List<BcmFieldBiz> fields = new ArrayList<>();
        if (response.getFields() != null) {
            for (BcmFieldData field : response.getFields()) {
                fields.add(transformField(field));
            }
        }
        biz.setFields(fields);
        return biz;
    }

    /**
     * A missing or non-numeric value reads as 0.
     */
    private static int toInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
