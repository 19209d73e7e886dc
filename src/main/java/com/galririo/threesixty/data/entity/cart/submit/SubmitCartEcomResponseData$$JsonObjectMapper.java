/*
 * Converts SubmitCartEcomResponseData to and from JSON on top of Jackson's streaming parser and
 * generator. parse walks one object's keys and hands each to parseField. parseField sends the
 * nested "error" object to the shared NetError mapper and each "amounts" element to the AmountData
 * mapper. serialize writes the same keys back and leaves out null properties. The JSON key
 * "amounts" maps to the amountDataList property.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.net.entity.NetError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitCartEcomResponseData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomResponseData> {
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  /**
   * Returns null instead of an instance when the input is not a JSON object, such as a bare null
   * or an array. An array is skipped whole so the parser is left after it. Keys parseField does
   * not know are ignored.
   */
  @Override
  public SubmitCartEcomResponseData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomResponseData instance = new SubmitCartEcomResponseData();
    // A fresh parser has no current token yet, so this steps onto the first one. A parser already
    // positioned by an outer mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
    // then jumps over any object or array value left unread, so the next nextToken lands on the
    // following key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SubmitCartEcomResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("cartId".equals(fieldName)) {
      // A JSON null keeps cartId null rather than 0, and a number such as 42 becomes Integer 42.
      instance.setCartId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("amounts".equals(fieldName)) {
      // Any value other than an array, including null, sets the list to null without raising an
      // error. Each element goes through the AmountData mapper, and whatever it returns is added
      // in input order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAmountDataList(collection);
      } else {
        instance.setAmountDataList(null);
      }
    }
  }

  @Override
  public void serialize(SubmitCartEcomResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields are written into an object the caller has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeNumberField("cartId", object.getCartId());
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    List<AmountData> lslist = object.getAmountDataList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      // Null elements are dropped, so a list of three with one null writes an array of two.
      for (AmountData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
