/*
 * Maps a BcmWishListItem, a named list with an id, customerId, public flag and its BcmItem
 * entries, to and from JSON. parse walks one object and parseField sets each scalar, while the
 * items array is built entry by entry through the BcmItem mapper, which in turn handles each
 * item's selections and product. serialize writes id and isPublic always, and customerId, name and
 * items only when non-null.
 */
package com.galririo.threesixty.data.entity.wishlist.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BcmWishListItem$$JsonObjectMapper extends JsonMapper<BcmWishListItem> {
  /**
   * Resolved once at class load; every items entry passes through it in both directions.
   */
  private static final JsonMapper<BcmItem> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(BcmItem.class);

  @Override
  public BcmWishListItem parse(JsonParser jsonParser) throws IOException {
    BcmWishListItem instance = new BcmWishListItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object document, such as null, makes parse return null rather than an empty
      // instance.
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
  public void parseField(BcmWishListItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("customerId".equals(fieldName)) {
      instance.setCustomerId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("isPublic".equals(fieldName)) {
      // A null or unreadable value becomes false; the setter is named setPublic while the key is
      // isPublic.
      instance.setPublic(jsonParser.getValueAsBoolean());
    } else if ("items".equals(fieldName)) {
      // A JSON null or other non-array sets items to null; [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BcmItem> collection = new ArrayList<BcmItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BcmItem value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMITEM__JSONOBJECTMAPPER.parse(jsonParser);
          // Non-object entries add null, which serialize later drops.
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(BcmWishListItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getCustomerId() != null) {
      jsonGenerator.writeStringField("customerId", object.getCustomerId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // Always written, so an unset flag goes out as false.
    jsonGenerator.writeBooleanField("isPublic", object.isPublic());
    List<BcmItem> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (BcmItem element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
