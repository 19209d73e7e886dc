/*
 * Converts RequestData to and from a JSON object whose one mapped field, userAuth, goes both ways
 * through the UserAuthData mapper. parse walks the object and passes each name to parseField,
 * which ignores every other name. serialize writes userAuth only when it is non-null, so an empty
 * RequestData becomes {}.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

import java.io.IOException;

public final class RequestData$$JsonObjectMapper extends JsonMapper<RequestData> {
  /**
   * Fetched once at class load and reused by every parse and serialize call.
   */
  private static final JsonMapper<UserAuthData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserAuthData.class);

  @Override
  public RequestData parse(JsonParser jsonParser) throws IOException {
    RequestData instance = new RequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A non-object value such as null or a number is skipped whole and yields null, not an empty
      // RequestData.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever parseField left unread, like an object under an unknown name, so the next
      // nextToken lands on a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("userAuth".equals(fieldName)) {
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
