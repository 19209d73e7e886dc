/*
 * Converts ModuleMetaSocialData to and from a JSON object of three keys, enabled, link and pageId,
 * with Jackson's streaming API. parse returns null unless the parser sits on, or first reaches, an
 * opening brace, and it skips any nested value under a key. serialize writes the flag every time
 * and each string only when it is non-null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleMetaSocialData$$JsonObjectMapper extends JsonMapper<ModuleMetaSocialData> {
  @Override
  public ModuleMetaSocialData parse(JsonParser jsonParser) throws IOException {
    ModuleMetaSocialData instance = new ModuleMetaSocialData();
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
  public void parseField(ModuleMetaSocialData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enabled".equals(fieldName)) {
      // getValueAsBoolean gives true for JSON true, a non-zero integer or the string "true", and
      // false for null or anything else.
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("link".equals(fieldName)) {
      instance.setLink(jsonParser.getValueAsString(null));
    } else if ("pageId".equals(fieldName)) {
      instance.setPageId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ModuleMetaSocialData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    if (object.getLink() != null) {
      jsonGenerator.writeStringField("link", object.getLink());
    }
    if (object.getPageId() != null) {
      jsonGenerator.writeStringField("pageId", object.getPageId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
