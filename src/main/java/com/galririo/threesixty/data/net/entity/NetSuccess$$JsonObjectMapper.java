/*
 * Maps NetSuccess to and from a JSON object with the keys code, message and type. parse loops over
 * the fields and passes each value to parseField, which calls the matching setter and ignores any
 * other key. serialize writes all three back, leaving message out when it is null.
 */
package com.galririo.threesixty.data.net.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class NetSuccess$$JsonObjectMapper extends JsonMapper<NetSuccess> {

  @Override
  public NetSuccess parse(JsonParser jsonParser) throws IOException {
    NetSuccess instance = new NetSuccess();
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
  public void parseField(NetSuccess instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // A non-numeric value such as a JSON null or an object reads as 0, and an absent key leaves
      // the field at its default of 0.
      instance.setCode(jsonParser.getValueAsInt());
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(NetSuccess object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("code", object.getCode());
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    // code and type are ints, so they are always written, as 0 when never set.
    jsonGenerator.writeNumberField("type", object.getType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
