/*
 * Reads and writes WishListItemRequestData as JSON with the same token walk as the other wish-list
 * mappers. parse loops over one object's keys, parseField sets itemId, productId, description, qty
 * and the nested value, and serialize emits those keys in that order. Null strings and a null
 * value are left out, while qty is always written, so a request built without setQty carries
 * "qty": 0. Unlike WishListItemDataV2 there is no product or insertedTime key.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WishListItemRequestData$$JsonObjectMapper extends JsonMapper<WishListItemRequestData> {
  private static final JsonMapper<WishListDataV2Value> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(WishListDataV2Value.class);

  @Override
  public WishListItemRequestData parse(JsonParser jsonParser) throws IOException {
    WishListItemRequestData instance = new WishListItemRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any non-object value instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Leaves the parser on the value's last token so the loop's nextToken reaches the next key;
      // unknown keys with nested values are skipped whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListItemRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // A null or non-numeric value becomes 0 rather than failing.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("value".equals(fieldName)) {
      instance.setValue(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(WishListItemRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    // The nested value is written with its own braces, so it appears as a JSON object under
    // "value".
    if (object.getValue() != null) {
      jsonGenerator.writeFieldName("value");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_WISHLISTDATAV2VALUE__JSONOBJECTMAPPER.serialize(object.getValue(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
