/*
 * Converts ResponseBCMGetWishList to and from JSON. wishList is a JSON array whose elements are
 * each handled by the BcmWishListItem mapper, and every other key is handed to the BaseResponse
 * mapper. Parsing walks the object key by key; serializing writes this type's array first and then
 * the parent's fields into the same object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.wishlist.bcm.BcmWishListItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseBCMGetWishList$$JsonObjectMapper extends JsonMapper<ResponseBCMGetWishList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<BcmWishListItem> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMWISHLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(BcmWishListItem.class);

  @Override
  public ResponseBCMGetWishList parse(JsonParser jsonParser) throws IOException {
    ResponseBCMGetWishList instance = new ResponseBCMGetWishList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and gives null.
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
  public void parseField(ResponseBCMGetWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("wishList".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets the list to null rather than to
      // an empty list; an empty array [] gives an empty ArrayList.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BcmWishListItem> collection1 = new ArrayList<BcmWishListItem>();
        // Each nextToken moves onto the next element's first token; for [{...},{...}] the loop
        // runs twice and adds two items.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BcmWishListItem simpleResult1;
          simpleResult1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMWISHLISTITEM__JSONOBJECTMAPPER.parse(jsonParser);
          // The element mapper's result is added as it is, so a null result also goes into the
          // list.
          collection1.add(simpleResult1);
        }
        instance.setWishList(collection1);
      } else {
        instance.setWishList(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseBCMGetWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        List<BcmWishListItem> collection = object.getWishList();
        if (collection != null) {
            jsonGenerator.writeFieldName("wishList");
            jsonGenerator.writeStartArray();
            for (BcmWishListItem item1 : collection) {
              // Null entries are dropped on output, so a list [a, null, b] is written as a
              // two-element array.
              if (item1 != null) {
                COM_GALRIRIO_THREESIXTY_DATA_ENTITY_WISHLIST_BCM_BCMWISHLISTITEM__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
              }
            }
            jsonGenerator.writeEndArray();
        }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
