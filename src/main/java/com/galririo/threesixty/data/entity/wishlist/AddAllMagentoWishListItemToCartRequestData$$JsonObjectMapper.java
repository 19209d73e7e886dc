/*
 * Maps AddAllMagentoWishListItemToCartRequestData, which has no fields of its own, by handing
 * every field to the BaseRequest mapper. parse checks for an object and loops over its fields, and
 * parseField forwards each field unchanged. serialize wraps the parent's fields in this object's
 * braces when asked to.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class AddAllMagentoWishListItemToCartRequestData$$JsonObjectMapper extends JsonMapper<AddAllMagentoWishListItemToCartRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public AddAllMagentoWishListItemToCartRequestData parse(JsonParser jsonParser) throws IOException {
    AddAllMagentoWishListItemToCartRequestData instance = new AddAllMagentoWishListItemToCartRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object yields null rather than an empty request.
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
  public void parseField(AddAllMagentoWishListItemToCartRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    parentObjectMapper.parseField(instance, fieldName, jsonParser);
  }

  @Override
  public void serialize(AddAllMagentoWishListItemToCartRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The parent writes BaseRequest's fields into the object opened above. Passing false stops it
    // from adding braces of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
