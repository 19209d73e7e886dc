/*
 * Reads and writes PaymentSettingData as JSON for LoganSquare. parse walks one object and
 * parseField maps nine boolean flags directly onto setters, while six nested settings objects are
 * each handed to their own mapper, fetched once from LoganSquare. serialize writes the nine flags
 * on every call and each settings object only when it is non-null, in a fixed order that
 * interleaves flags with their settings.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PaymentSettingData$$JsonObjectMapper extends JsonMapper<PaymentSettingData> {
  /**
   * All six delegate mappers are resolved when this class is initialised and then shared by every
   * call.
   */
  private static final JsonMapper<PayPalSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PayPalSettingData.class);
  private static final JsonMapper<CreditCardGatewaySettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CreditCardGatewaySettingData.class);
  private static final JsonMapper<BrainTreeSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BrainTreeSettingData.class);
  private static final JsonMapper<AdyenSettingsData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdyenSettingsData.class);
  private static final JsonMapper<IcepaySettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(IcepaySettingData.class);
  private static final JsonMapper<NabSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NabSettingData.class);

  /**
   * Returns null for a non-object value, after skipping it, rather than an instance with defaults.
   */
  @Override
  public PaymentSettingData parse(JsonParser jsonParser) throws IOException {
    PaymentSettingData instance = new PaymentSettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the body of any unknown nested value so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PaymentSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // JSON keys are spelled differently from the setters, e.g. "paypalEnabled" feeds
    // setPayPalEnabled and "creditcardGatewaySettings" feeds setCreditCardGatewaySettingData; a
    // key with other casing such as "payPalEnabled" matches no branch and is skipped.
    if ("paypalEnabled".equals(fieldName)) {
      // getValueAsBoolean yields false for tokens it cannot read as a boolean, so "paypalEnabled":
      // null sets the flag false.
      instance.setPayPalEnabled(jsonParser.getValueAsBoolean());
    } else if ("paypalSettings".equals(fieldName)) {
      instance.setPayPalSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("creditcardEnabled".equals(fieldName)) {
      instance.setCreditCardEnabled(jsonParser.getValueAsBoolean());
    } else if ("creditcardGatewaySettings".equals(fieldName)) {
      instance.setCreditCardGatewaySettingData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("braintreeEnabled".equals(fieldName)) {
      instance.setBraintreeEnabled(jsonParser.getValueAsBoolean());
    } else if ("braintreeSettings".equals(fieldName)) {
      instance.setBrainTreeSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("asiaPayEnabled".equals(fieldName)) {
      // asiaPayEnabled and yuuPayEnabled are flags with no settings object; no matching settings
      // key is read for them.
      instance.setAsiaPayEnabled(jsonParser.getValueAsBoolean());
    } else if ("yuuPayEnabled".equals(fieldName)) {
      instance.setYuuPayEnabled(jsonParser.getValueAsBoolean());
    } else if ("adyenEnabled".equals(fieldName)) {
      instance.setAdyenEnabled(jsonParser.getValueAsBoolean());
    } else if ("adyenSettings".equals(fieldName)) {
      instance.setAdyenSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("icepayEnabled".equals(fieldName)) {
      instance.setIcePayEnabled(jsonParser.getValueAsBoolean());
    } else if ("icepaySettings".equals(fieldName)) {
      instance.setIcepaySettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("nabEnabled".equals(fieldName)) {
      instance.setNabEnabled(jsonParser.getValueAsBoolean());
    } else if ("nabSettings".equals(fieldName)) {
      // The NabSettingData mapper treats a JSON null as a non-object and returns null, so
      // "nabSettings": null results in setNabSettings(null).
      instance.setNabSettings(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("multiplePaymentMethodSupported".equals(fieldName)) {
      // Matched last, so any key outside these fifteen names reaches no setter and is skipped by
      // parse.
      instance.setIsMultiplePaymentSupported(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(PaymentSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Flags are written unconditionally, so even a parsed {"nabEnabled": true} comes back with all
    // nine boolean keys, the other eight taken from whatever the getters return, and no settings
    // keys.
    jsonGenerator.writeBooleanField("paypalEnabled", object.isPayPalEnabled());
    if (object.getPayPalSettings() != null) {
      jsonGenerator.writeFieldName("paypalSettings");
      // Passing true makes the delegate write the nested object's braces after the field name
      // written just above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_PAYPALSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getPayPalSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("creditcardEnabled", object.isCreditCardEnabled());
    if (object.getCreditCardGatewaySettingData() != null) {
      jsonGenerator.writeFieldName("creditcardGatewaySettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_CREDITCARDGATEWAYSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getCreditCardGatewaySettingData(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("braintreeEnabled", object.isBraintreeEnabled());
    if (object.getBrainTreeSettings() != null) {
      jsonGenerator.writeFieldName("braintreeSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_BRAINTREESETTINGDATA__JSONOBJECTMAPPER.serialize(object.getBrainTreeSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("asiaPayEnabled", object.isAsiaPayEnabled());
    // Two flags in a row because these have no settings object to write.
    jsonGenerator.writeBooleanField("yuuPayEnabled", object.isYuuPayEnabled());
    jsonGenerator.writeBooleanField("adyenEnabled", object.isAdyenEnabled());
    if (object.getAdyenSettings() != null) {
      jsonGenerator.writeFieldName("adyenSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ADYENSETTINGSDATA__JSONOBJECTMAPPER.serialize(object.getAdyenSettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("icepayEnabled", object.isIcePayEnabled());
    if (object.getIcepaySettings() != null) {
      jsonGenerator.writeFieldName("icepaySettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_ICEPAYSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getIcepaySettings(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("nabEnabled", object.isNabEnabled());
    if (object.getNabSettings() != null) {
      jsonGenerator.writeFieldName("nabSettings");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NABSETTINGDATA__JSONOBJECTMAPPER.serialize(object.getNabSettings(), jsonGenerator, true);
    }
    // Written last, closing the fixed order of nine flags and up to six settings objects.
    jsonGenerator.writeBooleanField("multiplePaymentMethodSupported", object.isMultiplePaymentSupported());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
