/*
 * Reads and writes GCMEntity with the Jackson streaming API for LoganSquare, covering its two
 * string fields, appId and gcmToken. parse walks one JSON object, handing each field to parseField
 * and skipping any nested value it leaves unread; serialize writes only the non-null fields.
 */
package com.galririo.threesixty.data.entity;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GCMEntity$$JsonObjectMapper extends JsonMapper<GCMEntity> {
  @Override
  public GCMEntity parse(JsonParser jsonParser) throws IOException {
    GCMEntity instance = new GCMEntity();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, is skipped whole and parses to
    // null.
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
  public void parseField(GCMEntity instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appId".equals(fieldName)) {
      // getValueAsString(null) gives the text of a string, number or boolean, and null for JSON
      // null, objects and arrays.
      instance.setAppId(jsonParser.getValueAsString(null));
    } else if ("gcmToken".equals(fieldName)) {
      instance.setGcmToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GCMEntity object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppId() != null) {
      jsonGenerator.writeStringField("appId", object.getAppId());
    }
    if (object.getGcmToken() != null) {
      jsonGenerator.writeStringField("gcmToken", object.getGcmToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
