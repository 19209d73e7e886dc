/*
 * Converts RequestSubmitNativePaymentComplete to and from JSON using LoganSquare mappers over a
 * Jackson parser and generator. parse checks for an object, then feeds each field name to
 * parseField. parseField builds the three lists element by element, hands the three nested objects
 * to their own mappers, reads the two strings, and passes any other name to the BaseRequest
 * mapper. serialize mirrors this: it writes each non-null field of this class, then lets the
 * BaseRequest mapper add the inherited fields into the same JSON object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.CartItemData;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.user.ecom.Address2Data;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestSubmitNativePaymentComplete$$JsonObjectMapper extends JsonMapper<RequestSubmitNativePaymentComplete> {
  /**
   * Mapper for the BaseRequest part; it receives every field name not handled below and writes the
   * inherited fields.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * Child mappers are looked up once, when the class loads, and shared by all calls.
   */
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);
  private static final JsonMapper<ShippingMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<NativePaymentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NativePaymentData.class);
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);

  @Override
  public RequestSubmitNativePaymentComplete parse(JsonParser jsonParser) throws IOException {
    RequestSubmitNativePaymentComplete instance = new RequestSubmitNativePaymentComplete();
    // A parser that has not read anything yet has no current token, so one is read before the
    // object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input such as a top-level array or JSON null is passed over whole and gives null, not an
      // empty request.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField consumed a nested value, the parser sits on its closing token and this does
      // nothing. If the name was ignored further down, this skips the unread object or array so
      // the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitNativePaymentComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("prices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setPrices(collection1);
      } else {
        // Any non-array value, including JSON null, sets prices to null instead of an empty list;
        // the same holds for addresses and items.
        instance.setPrices(null);
      }
    } else if ("shippingMethod".equals(fieldName)) {
      instance.setShippingMethod(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection1 = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else if ("items".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection1 = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setItems(collection1);
      } else {
        instance.setItems(null);
      }
    } else if ("couponCode".equals(fieldName)) {
      // getValueAsString(null) returns text for strings and numbers, so 10 becomes "10". It
      // returns null for JSON null, objects or arrays.
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else {
      // Unknown names go to the BaseRequest mapper, which may ignore them; the parse loop then
      // skips any nested value.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSubmitNativePaymentComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers that have already opened an object, as this mapper does with its parent, pass false
    // so that no second pair of braces is written.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AmountData> lslistPrices = object.getPrices();
    // A null list leaves the field out entirely; an empty list still writes "prices": [].
    if (lslistPrices != null) {
      jsonGenerator.writeFieldName("prices");
      jsonGenerator.writeStartArray();
      for (AmountData item1 : lslistPrices) {
        // Null elements are skipped, so a list of three entries with one null writes an array of
        // two.
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Nested objects are written only when present, each inside its own braces.
    if (object.getShippingMethod() != null) {
      jsonGenerator.writeFieldName("shippingMethod");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(object.getShippingMethod(), jsonGenerator, true);
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeFieldName("paymentMethod");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER.serialize(object.getPaymentMethod(), jsonGenerator, true);
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    List<Address2Data> lslistAddresses = object.getAddresses();
    if (lslistAddresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data item1 : lslistAddresses) {
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CartItemData> lslistItems = object.getItems();
    if (lslistItems != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (CartItemData item1 : lslistItems) {
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    // Inherited fields come after this class's fields, inside the same object, because false stops
    // the parent from opening one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
