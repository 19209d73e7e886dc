/*
 * Converts AppMetaDataData to and from JSON through Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse walks one JSON object token by token and hands each key and its
 * value to parseField, which sets the matching field; scalars are read directly, while nested
 * settings objects go to the per-type mappers held in static fields. serialize writes the fields
 * back under the same keys, leaving out null objects and strings but always writing every boolean.
 * Keys are matched exactly and case-sensitively, and several differ from the Java field names, so
 * the key strings in parseField and serialize must be kept in step.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;

import java.io.IOException;

public final class AppMetaDataData$$JsonObjectMapper extends JsonMapper<AppMetaDataData> {
  /**
   * Nested mappers are fetched from LoganSquare once, when this class is initialized, and reused
   * by every parse and serialize call; each one handles the object under a single key, for example
   * AppGeneralSettingData under generalSettings.
   */
  private static final JsonMapper<CatalogSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CATALOGSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CatalogSettingData.class);
  private static final JsonMapper<BarberBookingSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BarberBookingSettingData.class);
  private static final JsonMapper<CustomerSettings> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CUSTOMERSETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerSettings.class);
  private static final JsonMapper<ThemeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ThemeData.class);
  private static final JsonMapper<PaymentSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PaymentSettingData.class);
  private static final JsonMapper<AppGeneralSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AppGeneralSettingData.class);
  private static final JsonMapper<EcommSettingsData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(EcommSettingsData.class);
  private static final JsonMapper<ProductOrderingSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOrderingSettingData.class);
  private static final JsonMapper<CheckoutSettings> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CHECKOUTSETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(CheckoutSettings.class);
  private static final JsonMapper<MagentoSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoSettingData.class);

  /**
   * Returns a new instance built from the object at the parser's position, or null if the value
   * there is not an object. When an object is read, the parser is left on its closing END_OBJECT
   * token, so an enclosing mapper can carry on from there.
   */
  @Override
  public AppMetaDataData parse(JsonParser jsonParser) throws IOException {
    AppMetaDataData instance = new AppMetaDataData();
    // A fresh parser has no current token yet; advancing once puts it on the first token, so the
    // same method works at top level and when called by an enclosing mapper that is already on
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as null, a string or an array, yields null; skipChildren moves
    // past an array's contents so the parser stays balanced for the caller, and does nothing for
    // scalars.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, or on the closing END_OBJECT, which ends the loop;
    // an empty object {} returns an instance with every boolean false and every reference null.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value token, which parseField expects to be current.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes whatever of the value parseField did not read. Trace for
      // {"currency":"USD","x":{"a":1}}: currency is set to USD and skipChildren does nothing after
      // the string; key x has no branch, so skipChildren jumps from its START_OBJECT to the
      // matching END_OBJECT; the next token is the outer END_OBJECT and the loop ends.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Routes one key to its setter by exact string comparison; keys with no branch are ignored, and
   * a key repeated in the input overwrites the earlier value. getValueAsBoolean turns JSON true,
   * the string "true" and non-zero integers into true, and null, false and anything else into
   * false.
   */
  @Override
  public void parseField(AppMetaDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("generalSettings".equals(fieldName)) {
      instance.setAppGeneralSettingData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("authrequired".equals(fieldName)) {
      instance.setAuthRequired(jsonParser.getValueAsBoolean());
    } else if ("barberBookingSettings".equals(fieldName)) {
      instance.setBarberBookingSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("catalogSettings".equals(fieldName)) {
      instance.setCatalogSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CATALOGSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("checkoutSettings".equals(fieldName)) {
      instance.setCheckoutSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CHECKOUTSETTINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("completedCheckoutMode".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar, numbers and booleans included, and
      // null for a JSON null, object or array.
      instance.setCompletedCheckoutMode(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("customerSettings".equals(fieldName)) {
      instance.setCustomerSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CUSTOMERSETTINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("disableGoogleAddressSearch".equals(fieldName)) {
      instance.setDisableGoogleAddressSearch(jsonParser.getValueAsBoolean());
    } else if ("ecommSettings".equals(fieldName)) {
      instance.setEcommSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("enableDisplayPrice".equals(fieldName)) {
      instance.setEnableDisplayPrice(jsonParser.getValueAsBoolean());
    } else if ("enableLoginWithFacebook".equals(fieldName)) {
      instance.setEnableLoginWithFacebook(jsonParser.getValueAsBoolean());
    } else if ("enablePayments".equals(fieldName)) {
      instance.setEnablePayments(jsonParser.getValueAsBoolean());
    } else if ("enablePriceCustomizeText".equals(fieldName)) {
      instance.setEnablePriceCustomizeText(jsonParser.getValueAsBoolean());
    } else if ("enableproductordering".equals(fieldName)) {
      instance.setEnableProductOrdering(jsonParser.getValueAsBoolean());
    } else if ("enableProductReview".equals(fieldName)) {
      instance.setEnableProductReview(jsonParser.getValueAsBoolean());
    } else if ("enablepushnotification".equals(fieldName)) {
      instance.setEnablePushNotification(jsonParser.getValueAsBoolean());
    } else if ("enableSaleTag".equals(fieldName)) {
      instance.setEnableSaleTag(jsonParser.getValueAsBoolean());
    } else if ("enableShowSKU".equals(fieldName)) {
      instance.setEnableShowSKU(jsonParser.getValueAsBoolean());
    } else if ("magentoSettings".equals(fieldName)) {
      instance.setMagentoSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentSetting".equals(fieldName)) {
      // The key is singular, paymentSetting, while the setter and field are plural.
      instance.setPaymentSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("placeAPIKey".equals(fieldName)) {
      // Read from the key placeAPIKey, with upper-case API, into the placeApiKey field.
      instance.setPlaceApiKey(jsonParser.getValueAsString(null));
    } else if ("priceTextColor".equals(fieldName)) {
      instance.setPriceTextColor(jsonParser.getValueAsString(null));
    } else if ("priceTextContent".equals(fieldName)) {
      instance.setPriceTextContent(jsonParser.getValueAsString(null));
    } else if ("priceTextStyle".equals(fieldName)) {
      instance.setPriceTextStyle(jsonParser.getValueAsString(null));
    } else if ("productOrderingSettings".equals(fieldName)) {
      instance.setProductOrderingSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("showProductBrand".equals(fieldName)) {
      instance.setShowProductBrand(jsonParser.getValueAsBoolean());
    } else if ("showProductWeight".equals(fieldName)) {
      instance.setShowProductWeight(jsonParser.getValueAsBoolean());
    } else if ("showShippingCost".equals(fieldName)) {
      instance.setShowShippingCost(jsonParser.getValueAsBoolean());
    } else if ("theme".equals(fieldName)) {
      instance.setTheme(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  /**
   * Writes fields under the same key spellings parseField accepts. With writeStartAndEnd false,
   * only the fields are written, for a caller that has already opened the enclosing object and
   * will close it itself.
   */
  @Override
  public void serialize(AppMetaDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references are left out rather than written as JSON null; parse leaves an absent key
    // unset, so the field comes back as null either way.
    if (object.getAppGeneralSettingData() != null) {
      jsonGenerator.writeFieldName("generalSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_APPGENERALSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getAppGeneralSettingData(), jsonGenerator, true);
    }
    // Booleans have no null case and are always written, so false is emitted explicitly; a freshly
    // constructed instance still produces authrequired:false.
    jsonGenerator.writeBooleanField("authrequired", object.isAuthRequired());
    if (object.getBarberBookingSettings() != null) {
      jsonGenerator.writeFieldName("barberBookingSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_BARBERBOOKINGSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getBarberBookingSettings(), jsonGenerator, true);
    }
    if (object.getCatalogSettings() != null) {
      jsonGenerator.writeFieldName("catalogSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CATALOGSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getCatalogSettings(), jsonGenerator, true);
    }
    if (object.getCheckoutSettings() != null) {
      jsonGenerator.writeFieldName("checkoutSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CHECKOUTSETTINGS__JSONOBJECTMAPPER.serialize(object.getCheckoutSettings(), jsonGenerator, true);
    }
    if (object.getCompletedCheckoutMode() != null) {
      jsonGenerator.writeStringField("completedCheckoutMode", object.getCompletedCheckoutMode());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    if (object.getCustomerSettings() != null) {
      jsonGenerator.writeFieldName("customerSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_CUSTOMERSETTINGS__JSONOBJECTMAPPER.serialize(object.getCustomerSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("disableGoogleAddressSearch", object.isDisableGoogleAddressSearch());
    if (object.getEcommSettings() != null) {
      jsonGenerator.writeFieldName("ecommSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_ECOMMSETTINGSDATA__JSONOBJECTMAPPER.serialize(object.getEcommSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("enableDisplayPrice", object.isEnableDisplayPrice());
    jsonGenerator.writeBooleanField("enableLoginWithFacebook", object.isEnableLoginWithFacebook());
    jsonGenerator.writeBooleanField("enablePayments", object.isEnablePayments());
    jsonGenerator.writeBooleanField("enablePriceCustomizeText", object.isEnablePriceCustomizeText());
    jsonGenerator.writeBooleanField("enableproductordering", object.isEnableProductOrdering());
    // Reads enableProductReview through getEnableProductReview, which returns the same field as
    // isEnableProductReview.
    jsonGenerator.writeBooleanField("enableProductReview", object.getEnableProductReview());
    jsonGenerator.writeBooleanField("enablepushnotification", object.isEnablePushNotification());
    jsonGenerator.writeBooleanField("enableSaleTag", object.isEnableSaleTag());
    jsonGenerator.writeBooleanField("enableShowSKU", object.isEnableShowSKU());
    if (object.getMagentoSettings() != null) {
      jsonGenerator.writeFieldName("magentoSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_MAGENTOSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getMagentoSettings(), jsonGenerator, true);
    }
    if (object.getPaymentSettings() != null) {
      jsonGenerator.writeFieldName("paymentSetting");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYMENTSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getPaymentSettings(), jsonGenerator, true);
    }
    if (object.getPlaceApiKey() != null) {
      jsonGenerator.writeStringField("placeAPIKey", object.getPlaceApiKey());
    }
    if (object.getPriceTextColor() != null) {
      jsonGenerator.writeStringField("priceTextColor", object.getPriceTextColor());
    }
    if (object.getPriceTextContent() != null) {
      jsonGenerator.writeStringField("priceTextContent", object.getPriceTextContent());
    }
    if (object.getPriceTextStyle() != null) {
      jsonGenerator.writeStringField("priceTextStyle", object.getPriceTextStyle());
    }
    if (object.getProductOrderingSettings() != null) {
      jsonGenerator.writeFieldName("productOrderingSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_PRODUCTORDERINGSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getProductOrderingSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("showProductBrand", object.isShowProductBrand());
    jsonGenerator.writeBooleanField("showProductWeight", object.isShowProductWeight());
    jsonGenerator.writeBooleanField("showShippingCost", object.isShowShippingCost());
    if (object.getTheme() != null) {
      jsonGenerator.writeFieldName("theme");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA__JSONOBJECTMAPPER.serialize(object.getTheme(), jsonGenerator, true);
    }
    // Closes the object only when this call opened it, keeping the start and end writes paired.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
