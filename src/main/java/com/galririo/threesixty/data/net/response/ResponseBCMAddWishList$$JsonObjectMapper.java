/*
 * Converts ResponseBCMAddWishList to and from JSON. The wishListItem key holds a nested object
 * that the ResponseWishListItem mapper parses and writes, while all other keys go to the
 * BaseResponse mapper, so error and success sit beside it in one object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseBCMAddWishList$$JsonObjectMapper extends JsonMapper<ResponseBCMAddWishList> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Mapper for the nested item, looked up once when the class loads and shared by all calls.
   */
  private static final JsonMapper<ResponseWishListItem> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEWISHLISTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseWishListItem.class);

  @Override
  public ResponseBCMAddWishList parse(JsonParser jsonParser) throws IOException {
    ResponseBCMAddWishList instance = new ResponseBCMAddWishList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, including null, is skipped and produces null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any unread nested content, so the next nextToken lands on a field name or the
      // closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseBCMAddWishList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("wishListItem".equals(fieldName)) {
      // The parser already sits on the value's first token, which is where the nested mapper's
      // parse expects to start.
      instance.setWishListItem(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEWISHLISTITEM__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseBCMAddWishList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        if (object.getWishListItem() != null) {
            jsonGenerator.writeFieldName("wishListItem");
            // Passing true lets the nested mapper open and close the item's own braces.
            COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEWISHLISTITEM__JSONOBJECTMAPPER.serialize(object.getWishListItem(), jsonGenerator, true);
        }

    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
