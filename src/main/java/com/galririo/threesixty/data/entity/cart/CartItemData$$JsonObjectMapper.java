/*
 * Converts a cart line to and from JSON. The product, the item selection and each related item are
 * handed to the mappers LoganSquare holds for their types. Related items use this same type, so
 * lines can nest to any depth, and parsing recurses once per level. serialize writes the fields in
 * a fixed order and leaves out null values; quantity is the exception and is always written.
 */
package com.galririo.threesixty.data.entity.cart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.onlinecart.CartItemSelectionData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CartItemData$$JsonObjectMapper extends JsonMapper<CartItemData> {
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<CartItemSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemSelectionData.class);
  /**
   * The mapper for this same type, looked up once so that relatedCartItems can recurse through its
   * parse and serialize.
   */
  private static final JsonMapper<CartItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CartItemData.class);

  @Override
  public CartItemData parse(JsonParser jsonParser) throws IOException {
    CartItemData instance = new CartItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or non-object value, such as "product": null in a parent object, gives null rather
    // than an empty instance.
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
  public void parseField(CartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hashCode".equals(fieldName)) {
      instance.setHashCode(jsonParser.getValueAsString(null));
    } else if ("product".equals(fieldName)) {
      // The nested parse consumes the whole "product" object and leaves the parser on its closing
      // brace, so the skipChildren in parse has nothing left to skip.
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("itemSelection".equals(fieldName)) {
      instance.setItemSelection(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("relatedCartItems".equals(fieldName)) {
      // Only an array gives a list, and [] gives an empty list rather than null. A null or any
      // other value sets relatedCartItems to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CartItemData> collection = new ArrayList<CartItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CartItemData value;
          // A null element comes back as null from the nested parse and is still added, so [null,
          // {...}] gives a list of size two.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setRelatedCartItems(collection);
      } else {
        instance.setRelatedCartItems(null);
      }
    }
  }

  @Override
  public void serialize(CartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getHashCode() != null) {
      jsonGenerator.writeStringField("hashCode", object.getHashCode());
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (object.getItemSelection() != null) {
      jsonGenerator.writeFieldName("itemSelection");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_ONLINECART_CARTITEMSELECTIONDATA__JSONOBJECTMAPPER.serialize(object.getItemSelection(), jsonGenerator, true);
    }
    // quantity is a primitive int and is always written, as 0 when it was never set.
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    List<CartItemData> lslist = object.getRelatedCartItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("relatedCartItems");
      jsonGenerator.writeStartArray();
      for (CartItemData element : lslist) {
        // Null elements are dropped on output, so a list parsed from [null, {...}] is written back
        // as a one-element array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_CARTITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
