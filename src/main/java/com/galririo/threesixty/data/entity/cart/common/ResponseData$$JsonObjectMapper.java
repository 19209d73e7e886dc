/*
 * Converts ResponseData to and from a JSON object with a success flag and an optional message.
 * parse dispatches each name to parseField and skips anything left unread. serialize opens and
 * closes the object only when writeStartAndEnd is set.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseData$$JsonObjectMapper extends JsonMapper<ResponseData> {
  @Override
  public ResponseData parse(JsonParser jsonParser) throws IOException {
    ResponseData instance = new ResponseData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("success".equals(fieldName)) {
      // Values Jackson cannot read as a boolean give false, and a missing success field also
      // leaves false.
      instance.setSuccess(jsonParser.getValueAsBoolean());
    } else if ("message".equals(fieldName)) {
      // A JSON null or an object value leaves message null.
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, so a default ResponseData serializes as {"success":false}.
    jsonGenerator.writeBooleanField("success", object.isSuccess());
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
