/*
 * Reads and writes CustomField as a JSON object with an int id and two string keys, name and
 * value. parse advances to an object start, returns null for non-objects, and hands each key to
 * parseField before skipping any unread nested content. serialize always writes id and writes each
 * string only when it is non-null.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomField$$JsonObjectMapper extends JsonMapper<CustomField> {
  @Override
  public CustomField parse(JsonParser jsonParser) throws IOException {
    CustomField instance = new CustomField();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input gives null. skipChildren consumes it whole if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys fall through parseField unchanged, and skipChildren drops their nested objects
    // or arrays.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomField instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      // value is taken as text. A JSON number such as 3 comes back as "3", while an object or
      // array gives null.
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomField object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is written even when unset, as 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
