/*
 * Converts multimedia settings holding two strings, passKey and submitUrl, to and from JSON on a
 * Jackson streaming parser and generator. parse requires an object and routes each key through
 * parseField, which ignores any other key. serialize writes each string only when it is non-null,
 * so an instance with both null is written as an empty object.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MultimediaSettingsData$$JsonObjectMapper extends JsonMapper<MultimediaSettingsData> {
  @Override
  public MultimediaSettingsData parse(JsonParser jsonParser) throws IOException {
    MultimediaSettingsData instance = new MultimediaSettingsData();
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
      // Passes over a nested value held by an ignored key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MultimediaSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("passKey".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, and the text of
      // other scalars, so true becomes "true".
      instance.setPassKey(jsonParser.getValueAsString(null));
    } else if ("submitUrl".equals(fieldName)) {
      instance.setSubmitUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MultimediaSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPassKey() != null) {
      jsonGenerator.writeStringField("passKey", object.getPassKey());
    }
    if (object.getSubmitUrl() != null) {
      jsonGenerator.writeStringField("submitUrl", object.getSubmitUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
