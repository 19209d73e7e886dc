/*
 * Converts OrderItemData to and from JSON. parse checks for an object, reads each key and its
 * value through parseField, then skips any unread nested value. parseField fills seven strings, an
 * int quantity, a double price, and an "options" list whose elements are parsed by the
 * OrderItemData.ProductOption mapper. serialize writes the same keys, leaving out null strings and
 * a null list but always writing quantity and price.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderItemData$$JsonObjectMapper extends JsonMapper<OrderItemData> {
  /**
   * Obtained from LoganSquare once at class load and used both to read and to write each options
   * element.
   */
  private static final JsonMapper<OrderItemData.ProductOption> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.ProductOption.class);

  @Override
  public OrderItemData parse(JsonParser jsonParser) throws IOException {
    OrderItemData instance = new OrderItemData();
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
      // Keeps the loop on key boundaries when an unknown key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("externalId".equals(fieldName)) {
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or non-numeric text, the same as an absent key.
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      // price is read as a number, while displayPrice and displayTotalPrice are separate strings
      // taken as given. Nothing here computes one from another.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    } else if ("displayTotalPrice".equals(fieldName)) {
      instance.setDisplayTotalPrice(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      // A non-array value, such as null, sets options to null, and an empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData.ProductOption> collection = new ArrayList<OrderItemData.ProductOption>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.ProductOption value;
          // A non-object element, such as null, is stored as a null entry, and serialize later
          // leaves it out.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptions(collection);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(OrderItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each string key is written only when its value is non-null, so absent and null both
    // round-trip to no key.
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getExternalId() != null) {
      jsonGenerator.writeStringField("externalId", object.getExternalId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    // quantity and price are always written, so an item parsed from {} comes out with "quantity":0
    // and "price":0.0.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    if (object.getDisplayTotalPrice() != null) {
      jsonGenerator.writeStringField("displayTotalPrice", object.getDisplayTotalPrice());
    }
    List<OrderItemData.ProductOption> lslist = object.getOptions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (OrderItemData.ProductOption element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_PRODUCTOPTION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
