/*
 * Converts SocialLoginSettingData to and from JSON with the Jackson streaming API for LoganSquare.
 * parse reads one object field by field, hands each value to parseField, then skips any nested
 * structure left unread, so an unknown field such as {"extra":{"a":1}} is passed over whole.
 * parseField knows six fields, one a string-to-string map, and serialize writes them back,
 * omitting null strings and a null map.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SocialLoginSettingData$$JsonObjectMapper extends JsonMapper<SocialLoginSettingData> {
  @Override
  public SocialLoginSettingData parse(JsonParser jsonParser) throws IOException {
    SocialLoginSettingData instance = new SocialLoginSettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, for example null or an array, is skipped and gives null rather than an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A no-op for scalar values; for an object or array parseField did not consume, it moves to
      // the matching close token so the loop resumes at the next field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SocialLoginSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsBoolean());
    } else if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // Numeric strings are parsed, so "3" and 3 both give 3; null or non-numeric text gives 0.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("additionalSettings".equals(fieldName)) {
      // Only an object yields a map; null or any other value sets the map to null, and the outer
      // loop then skips an array value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Inside the map the current token is the field name, so getText returns the key.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setAdditionalSettings(mapValue);
      } else {
        instance.setAdditionalSettings(null);
      }
    }
  }

  @Override
  public void serialize(SocialLoginSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    // active and position are primitives and are always written, false and 0 included.
    jsonGenerator.writeBooleanField("active", object.isActive());
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    Map<String, String> lmap = object.getAdditionalSettings();
    if (lmap != null) {
      jsonGenerator.writeFieldName("additionalSettings");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
