/*
 * Converts ChangePasswordResponseData to and from JSON with Jackson's streaming parser and
 * generator. parse walks one object field by field and hands each value to parseField, which
 * copies error and message onto the instance. serialize writes the same two fields back.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ChangePasswordResponseData$$JsonObjectMapper extends JsonMapper<ChangePasswordResponseData> {
  @Override
  public ChangePasswordResponseData parse(JsonParser jsonParser) throws IOException {
    ChangePasswordResponseData instance = new ChangePasswordResponseData();
    // A fresh parser has no current token yet, so this steps onto the first one. A parser already
    // positioned on a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, skips that value and returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips a nested object or array that parseField left unread, so the loop resumes at the
      // next field name. On scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChangePasswordResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names other than error and message are ignored. A null or non-boolean error value reads as
    // false.
    if ("error".equals(fieldName)) {
      instance.setError(jsonParser.getValueAsBoolean());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ChangePasswordResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // error is always written, even when false, but message is left out when null. A default
    // instance therefore writes {"error":false}.
    jsonGenerator.writeBooleanField("error", object.isError());
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
