/*
 * Maps RequestBase2 to and from JSON with no fields of its own. parse accepts only an object,
 * steps over every field and returns a new RequestBase2 left at its defaults. serialize writes
 * only the braces.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestBase2$$JsonObjectMapper extends JsonMapper<RequestBase2> {

  @Override
  public RequestBase2 parse(JsonParser jsonParser) throws IOException {
    RequestBase2 instance = new RequestBase2();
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

  /**
   * Matches no names, so every field value is dropped; the caller's skipChildren then passes over
   * any nested value.
   */
  @Override
  public void parseField(RequestBase2 instance, String fieldName, JsonParser jsonParser) throws IOException {
  }

  @Override
  public void serialize(RequestBase2 object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // With writeStartAndEnd true the output is {}; with false nothing is written at all.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
