/*
 * Converts ShippingMethodData to and from JSON, including its nested options array, whose elements
 * each go through the ShippingOptionData mapper. parse walks the outer object and sends each name
 * to parseField, which maps scalars one to one and rebuilds options as a fresh ArrayList.
 * serialize omits null strings and a null list but always writes price. The selected flag is
 * neither read nor written here.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ShippingMethodData$$JsonObjectMapper extends JsonMapper<ShippingMethodData> {
  /**
   * Shared element mapper, looked up once when the class loads.
   */
  private static final JsonMapper<ShippingOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ShippingOptionData.class);

  @Override
  public ShippingMethodData parse(JsonParser jsonParser) throws IOException {
    ShippingMethodData instance = new ShippingMethodData();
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
      // After options the parser already sits on END_ARRAY, so this only acts on values parseField
      // did not consume.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ShippingMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("carrierCode".equals(fieldName)) {
      instance.setCarrierCode(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A missing price stays 0.0, and a value Jackson cannot read as a number also gives 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ShippingOptionData> collection = new ArrayList<ShippingOptionData>();
        // Each nextToken moves onto an element. A nested parse ends on that element's END_OBJECT,
        // so the next call reaches the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ShippingOptionData value;
          // A non-object element yields null and is still added, so [{"code":"a"}, 5] parses to a
          // list of one option followed by one null.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptions(collection);
      } else {
        // A JSON null, or any non-array value, clears options rather than giving an empty list.
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(ShippingMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getCarrierCode() != null) {
      jsonGenerator.writeStringField("carrierCode", object.getCarrierCode());
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    List<ShippingOptionData> lslist = object.getOptions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (ShippingOptionData element : lslist) {
        // Null entries are dropped, so the list from the example above is written back as a
        // one-element array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_SHIPPINGOPTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
