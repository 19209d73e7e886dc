/*
 * Converts AppEntityData to and from JSON objects through a streaming Jackson parser and
 * generator, as the LoganSquare JsonMapper contract requires. parse walks one object field by
 * field, hands each value to parseField, and skips whatever parseField left unread. serialize
 * writes the fields back under the same keys. The four string keys and appTypeCode are written
 * only when non-null, while applicationType is always written, so an object read from JSON with no
 * applicationType key is written back out with applicationType 0.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppEntityData$$JsonObjectMapper extends JsonMapper<AppEntityData> {
  @Override
  public AppEntityData parse(JsonParser jsonParser) throws IOException {
    AppEntityData instance = new AppEntityData();
    // A fresh parser has no current token yet, so it is advanced once. A caller that has already
    // positioned the parser on the value, as a parent mapper does, skips this step.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or a number, yields null instead of an
    // instance. skipChildren consumes an array value, so the parser ends past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For an unknown key whose value is an object or array, this skips to the closing token.
      // After a scalar value, or a value parseField already consumed, this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppEntityData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("appName".equals(fieldName)) {
      instance.setAppName(jsonParser.getValueAsString(null));
    } else if ("appIcon".equals(fieldName)) {
      instance.setAppIcon(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("applicationType".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number, for example null or the
      // text "abc".
      instance.setApplicationType(jsonParser.getValueAsInt());
    } else if ("appTypeCode".equals(fieldName)) {
      instance.setAppTypeCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AppEntityData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getAppName() != null) {
      jsonGenerator.writeStringField("appName", object.getAppName());
    }
    if (object.getAppIcon() != null) {
      jsonGenerator.writeStringField("appIcon", object.getAppIcon());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    if (object.getAppTypeCode() != null) {
      jsonGenerator.writeStringField("appTypeCode", object.getAppTypeCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
