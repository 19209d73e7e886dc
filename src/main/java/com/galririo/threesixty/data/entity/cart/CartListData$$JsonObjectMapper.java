/*
 * Converts the stored cart to and from JSON. items becomes a JSON object whose keys are the map
 * keys and whose values go through the CartItemData mapper. parse passes each top-level field to
 * parseField. serialize always writes cartId and count, and writes items only when the map is not
 * null.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CartListData$$JsonObjectMapper extends JsonMapper<CartListData> {
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);

  @Override
  public CartListData parse(JsonParser jsonParser) throws IOException {
    CartListData instance = new CartListData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsInt());
    } else if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("items".equals(fieldName)) {
      // Only an object gives a map, and {} gives an empty map. For an array or null, items is set
      // to null, and the skipChildren in parse then passes over any array.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, CartItemData> mapValue = new HashMap<String, CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The parser sits on a field name here, so getText returns the key. If a key repeats,
          // the HashMap keeps the later value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A null value is stored under its key rather than dropped, and serialize writes it back
          // as null, so {"a": null} survives a round trip.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.setItems(mapValue);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(CartListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cartId", object.getCartId());
    jsonGenerator.writeNumberField("count", object.getCount());
    Map<String, CartItemData> lmap = object.getItems();
    if (lmap != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartObject();
      // A HashMap does not keep insertion order, so the keys may be written in a different order
      // from the one they were parsed in.
      for (Map.Entry<String, CartItemData> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
