/*
 * Converts WishListItemDataV2 to and from JSON through Jackson's streaming API under LoganSquare.
 * parse walks one object key by key and hands each value to parseField, which calls the matching
 * setter and passes the nested product and value objects to their own mappers. serialize writes
 * the same six keys, leaving out null strings and objects but always writing qty and insertedTime,
 * so an absent qty is written back as 0.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

import java.io.IOException;

public final class WishListItemDataV2$$JsonObjectMapper extends JsonMapper<WishListItemDataV2> {
  /**
   * Both nested mappers are resolved once at class load and reused by every call.
   */
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<WishListDataV2Value> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListDataV2Value.class);

  @Override
  public WishListItemDataV2 parse(JsonParser jsonParser) throws IOException {
    WishListItemDataV2 instance = new WishListItemDataV2();
    // A fresh parser has no current token yet; a nested call already sits on START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as JSON null, yields null; skipChildren passes over an array so
    // the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over any object or array that parseField left unread, such as an unknown key's
      // value, so the next nextToken lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemDataV2 instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // Unreadable values such as "abc" or null become 0.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("insertedTime".equals(fieldName)) {
      instance.setInsertedTime(jsonParser.getValueAsLong());
    } else if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("value".equals(fieldName)) {
      instance.setValue(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(WishListItemDataV2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False lets a caller that has already opened the object add these fields inside it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("insertedTime", object.getInsertedTime());
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
