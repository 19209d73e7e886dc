/*
 * Reads and writes CustomUrl as a JSON object with a string url and a boolean isCustomized. parse
 * steps to an object start, returns null for anything else, and passes each key to parseField,
 * then skips unread nested content. serialize writes url only when it is non-null and always
 * writes the boolean.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomUrl$$JsonObjectMapper extends JsonMapper<CustomUrl> {
  @Override
  public CustomUrl parse(JsonParser jsonParser) throws IOException {
    CustomUrl instance = new CustomUrl();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input gives null. An array is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys are ignored, and skipChildren passes over their nested content.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomUrl instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("isCustomized".equals(fieldName)) {
      // getValueAsBoolean gives false for null or for values it can't read as a boolean, so a bad
      // value is treated as not customized.
      instance.setIsCustomized(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(CustomUrl object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    // Always written, so an instance that was never set emits false.
    jsonGenerator.writeBooleanField("isCustomized", object.getIsCustomized());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
