/*
 * Converts LsSettingResponseData to and from JSON for four flat fields: two boolean switches and
 * two id strings. parse walks the top-level object, and parseField matches names exactly and
 * ignores any others. serialize always writes both booleans and writes each string only when it is
 * non-null.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LsSettingResponseData$$JsonObjectMapper extends JsonMapper<LsSettingResponseData> {
  @Override
  public LsSettingResponseData parse(JsonParser jsonParser) throws IOException {
    LsSettingResponseData instance = new LsSettingResponseData();
    // Starts a fresh parser on its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested object left unread, such as one under an unmatched name, so the loop
      // stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LsSettingResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("facebookEnabled".equals(fieldName)) {
      // A JSON null or non-boolean text reads as false, so after parsing a disabled switch looks
      // the same as one that was never sent.
      instance.setFacebookEnabled(jsonParser.getValueAsBoolean());
    } else if ("facebookAppId".equals(fieldName)) {
      instance.setFacebookAppId(jsonParser.getValueAsString(null));
    } else if ("googleEnabled".equals(fieldName)) {
      instance.setGoogleEnabled(jsonParser.getValueAsBoolean());
    } else if ("googleClientId".equals(fieldName)) {
      instance.setGoogleClientId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(LsSettingResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Booleans are written even when false, so a new instance writes
    // {"facebookEnabled":false,"googleEnabled":false}.
    jsonGenerator.writeBooleanField("facebookEnabled", object.isFacebookEnabled());
    if (object.getFacebookAppId() != null) {
      jsonGenerator.writeStringField("facebookAppId", object.getFacebookAppId());
    }
    jsonGenerator.writeBooleanField("googleEnabled", object.isGoogleEnabled());
    if (object.getGoogleClientId() != null) {
      jsonGenerator.writeStringField("googleClientId", object.getGoogleClientId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
