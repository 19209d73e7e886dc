/*
 * Maps an object holding one array under the key physicalItems; each element is read and written
 * by the cart item mapper that LoganSquare supplies. In the cart JSON this object is the value of
 * lineItems, so items are reached as {"lineItems":{"physicalItems":[{...}]}}.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BCMPhysicalItemData$$JsonObjectMapper extends JsonMapper<BCMPhysicalItemData> {
  private static final JsonMapper<BCMCartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMCartItemData.class);

  @Override
  public BCMPhysicalItemData parse(JsonParser jsonParser) throws IOException {
    BCMPhysicalItemData instance = new BCMPhysicalItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // JSON null or any non-object value gives null, and the cart mapper then stores that null as
    // its lineItems.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the nested content of unknown keys. The physicalItems array has already been read up
      // to END_ARRAY, where this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMPhysicalItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("physicalItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BCMCartItemData> collection = new ArrayList<BCMCartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMCartItemData value;
          // Each element is passed to the item mapper with the parser on its first token. A null
          // or non-object element comes back as null and is kept in the list.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setPhysicalItems(collection);
      } else {
        // Any value other than an array, JSON null included, sets the list to null.
        instance.setPhysicalItems(null);
      }
    }
  }

  @Override
  public void serialize(BCMPhysicalItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BCMCartItemData> lslist = object.getPhysicalItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("physicalItems");
      jsonGenerator.writeStartArray();
      for (BCMCartItemData element : lslist) {
        // Null elements are skipped on write, so a list parsed from [item, null] is written back
        // with one entry.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCARTITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
