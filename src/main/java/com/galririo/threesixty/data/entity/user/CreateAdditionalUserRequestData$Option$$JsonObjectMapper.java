/*
 * Reads and writes a single CreateAdditionalUserRequestData.Option as a JSON object with optional
 * key and value strings. The CreateAdditionalUserRequestData mapper calls it once for each element
 * of either array.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CreateAdditionalUserRequestData$Option$$JsonObjectMapper extends JsonMapper<CreateAdditionalUserRequestData.Option> {
  @Override
  public CreateAdditionalUserRequestData.Option parse(JsonParser jsonParser) throws IOException {
    CreateAdditionalUserRequestData.Option instance = new CreateAdditionalUserRequestData.Option();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object element, such as null or a bare string, returns null, and the calling list loop
    // adds that null as it is.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips past a nested object or array under any field so the loop lands on the next field
      // name. A key or value given as an object reads as null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateAdditionalUserRequestData.Option instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      // getValueAsString turns numbers and booleans into text, for example 5 becomes "5". It gives
      // null for a JSON null or a container.
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CreateAdditionalUserRequestData.Option object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null key or value is omitted, so an Option with neither one set writes {}.
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
