/*
 * Converts CouponResponseEntityData to and from JSON with LoganSquare over Jackson's streaming
 * parser and generator. parse walks one JSON object key by key and passes each value to
 * parseField. parseField calls the matching setter and hands nested amounts, shippingMethods and
 * error values to the AmountData, ShippingMethodData and NetError mappers kept in static fields.
 * serialize writes the same five keys back and leaves out any whose value is null.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CouponResponseEntityData$$JsonObjectMapper extends JsonMapper<CouponResponseEntityData> {
  /**
   * Each nested mapper is looked up once when the class loads, and every parse and serialize call
   * reuses it.
   */
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<ShippingMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  /**
   * Returns null rather than an empty instance when the value is not an object; for the JSON
   * literal null, for example, skipChildren does nothing and null comes back.
   */
  public CouponResponseEntityData parse(JsonParser jsonParser) throws IOException {
    CouponResponseEntityData instance = new CouponResponseEntityData();
    // A fresh parser has no current token yet, so it is advanced once. When this is called for a
    // nested value, the parser is already on that value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass steps onto a field name and then onto its value, and parseField consumes that
    // value. skipChildren then skips an object or array that parseField ignored, so the next
    // nextToken lands on the following name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys that match no branch do nothing here. The caller's skipChildren then passes over their
   * values.
   */
  public void parseField(CouponResponseEntityData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("amounts".equals(fieldName)) {
      // A value that is not an array, such as null, sets the list to null instead of failing. An
      // empty array [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        // Each element starts at the token nextToken lands on, and the element mapper consumes it
        // before the next check for the closing bracket.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setAmounts(collection1);
      } else {
        instance.setAmounts((List<AmountData>) null);
      }
    }  else if ("error".equals(fieldName)) {
      // The NetError mapper parses the value in place, starting at the token the parser is on.
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    }  else if ("shippingMethods".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection1 = new ArrayList<ShippingMethodData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setShippingMethods(collection1);
      } else {
        instance.setShippingMethods((List<ShippingMethodData>) null);
      }
    }  else if ("stripeAgentEndpoint".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null, objects and arrays, and the text of
      // other scalars, so a number such as 5 arrives as "5".
      instance.setStripeAgentEndpoint(jsonParser.getValueAsString(null));
    }  else if ("stripePublishableKey".equals(fieldName)) {
      instance.setStripePublishableKey(jsonParser.getValueAsString(null));
    }
  }

  /**
   * Passing false for writeStartAndEndObject lets a caller write these fields into an object it
   * has already opened.
   */
  public void serialize(CouponResponseEntityData object, JsonGenerator jsonGenerator, boolean writeStartAndEndObject) throws IOException {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject();
    }
    List<AmountData> collection1 = object.getAmounts();
    // A null list leaves the key out, so parsing the output again gives null. An empty list writes
    // "amounts":[].
    if (collection1 != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData amountData1 : collection1) {
        // Null elements are dropped, so a three-item list holding one null writes two items.
        if (amountData1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(amountData1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // The error object is written with its own braces because true is passed to the NetError
    // mapper.
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }

    List<ShippingMethodData> collection2 = object.getShippingMethods();
    if (collection2 != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData shippingMethodData1 : collection2) {
        if (shippingMethodData1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(shippingMethodData1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Each string is written only when it is non-null, which matches the null default that parse
    // leaves for a missing key.
    if (object.getStripeAgentEndpoint() != null) {
      jsonGenerator.writeStringField("stripeAgentEndpoint", object.getStripeAgentEndpoint());
    }
    if (object.getStripePublishableKey() != null) {
      jsonGenerator.writeStringField("stripePublishableKey", object.getStripePublishableKey());
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject();
    }
  }
}
