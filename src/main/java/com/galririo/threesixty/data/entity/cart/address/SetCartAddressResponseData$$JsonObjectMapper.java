/*
 * Converts the response to a cart-address call to and from JSON. It reads two lists, shipping
 * methods and amounts, parsing each element with the mapper LoganSquare holds for its type. Every
 * other field name goes to the BaseResponse mapper, which fills the inherited part of the same
 * instance. serialize mirrors this: it writes the two arrays first, then the parent's fields into
 * the same object.
 */
package com.galririo.threesixty.data.entity.cart.address;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.cart.common.ShippingMethodData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SetCartAddressResponseData$$JsonObjectMapper extends JsonMapper<SetCartAddressResponseData> {
  /**
   * Handles the fields BaseResponse declares, for both parseField and serialize.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ShippingMethodData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingMethodData.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);

  @Override
  public SetCartAddressResponseData parse(JsonParser jsonParser) throws IOException {
    SetCartAddressResponseData instance = new SetCartAddressResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // A JSON null in place of the response object gives null, not an empty instance.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetCartAddressResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("shippingMethods".equals(fieldName)) {
      // Only an array gives a list. Any other value, null included, sets shippingMethods to null,
      // and the skipChildren in parse then passes over an object value. An element that is null or
      // not an object is added to the list as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingMethodData> collection = new ArrayList<ShippingMethodData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShippingMethodData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setShippingMethods(collection);
      } else {
        instance.setShippingMethods(null);
      }
    } else if ("amounts".equals(fieldName)) {
      // Same rules as shippingMethods: [] gives an empty list, null clears the field, and a
      // missing key leaves it null as on a new instance.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAmounts(collection);
      } else {
        instance.setAmounts(null);
      }
    } else {
      // Any other key is offered to the BaseResponse mapper for the same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetCartAddressResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ShippingMethodData> lslist = object.getShippingMethods();
    if (lslist != null) {
      jsonGenerator.writeFieldName("shippingMethods");
      jsonGenerator.writeStartArray();
      for (ShippingMethodData element : lslist) {
        // Null entries are skipped on output, so a list [x, null] is written as a one-element
        // array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGMETHODDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<AmountData> lslist2 = object.getAmounts();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("amounts");
      jsonGenerator.writeStartArray();
      for (AmountData element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false makes the parent write only its fields, inside the object this method opened
    // and before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
