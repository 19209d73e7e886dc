/*
 * Converts PhotoResponseData to and from JSON using Jackson's streaming parser and generator,
 * through LoganSquare's JsonMapper API. parse walks the fields of one object and passes each value
 * to parseField, which copies url, fileName and message into the new instance. serialize writes
 * those three back and leaves out any that are null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PhotoResponseData$$JsonObjectMapper extends JsonMapper<PhotoResponseData> {
  @Override
  public PhotoResponseData parse(JsonParser jsonParser) throws IOException {
    PhotoResponseData instance = new PhotoResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any token that is not an object gives null rather than an empty instance. That includes a
    // JSON null and empty input.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array under an unknown key, this skips the rest of it, so
      // the loop's next token is the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PhotoResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("fileName".equals(fieldName)) {
      instance.setFileName(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PhotoResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getFileName() != null) {
      jsonGenerator.writeStringField("fileName", object.getFileName());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
