/*
 * Maps AppLanguageData, one language entry of an app, to and from a flat JSON object with five
 * string keys, a boolean isDefault and an int order. parse positions the parser on the object,
 * lets parseField fill each known key and skips the rest. serialize writes the strings only when
 * they are non-null and always writes isDefault and order.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AppLanguageData$$JsonObjectMapper extends JsonMapper<AppLanguageData> {
  @Override
  public AppLanguageData parse(JsonParser jsonParser) throws IOException {
    AppLanguageData instance = new AppLanguageData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value other than an object gives null rather than an empty instance, so callers must
    // handle a null result.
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
  public void parseField(AppLanguageData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("language".equals(fieldName)) {
      instance.setLanguage(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("iconUrl".equals(fieldName)) {
      instance.setIconUrl(jsonParser.getValueAsString(null));
    } else if ("isDefault".equals(fieldName)) {
      // A missing isDefault key leaves the instance at false, and a missing order key leaves it at
      // 0. Both are still written back on output.
      instance.setIsDefault(jsonParser.getValueAsBoolean());
    } else if ("order".equals(fieldName)) {
      // getValueAsInt truncates a decimal, so 2.9 gives 2, and it returns 0 for text that is not a
      // number.
      instance.setOrder(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AppLanguageData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getLanguage() != null) {
      jsonGenerator.writeStringField("language", object.getLanguage());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getIconUrl() != null) {
      jsonGenerator.writeStringField("iconUrl", object.getIconUrl());
    }
    // Calls getIsDefault because that is the accessor name the data class declares for this flag.
    jsonGenerator.writeBooleanField("isDefault", object.getIsDefault());
    jsonGenerator.writeNumberField("order", object.getOrder());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
