/*
 * Converts Video objects to and from JSON through the LoganSquare JsonMapper contract, using a
 * Jackson streaming parser and generator. parse walks the fields of one object and passes each
 * name to parseField, which sets the matching property. serialize writes the properties back under
 * the same seven names. parseField ignores any other key, so the result holds only those seven.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Video$$JsonObjectMapper extends JsonMapper<Video> {
  @Override
  public Video parse(JsonParser jsonParser) throws IOException {
    Video instance = new Video();
    // A parser that has not been advanced has no current token yet, so it is moved onto the first
    // one. A parser already on a value, as in a nested call, stays where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null, gives null. skipChildren passes over
    // an array here so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // A value that no branch read, for example "extra": {...}, is stepped over here.
      // skipChildren does nothing on a scalar or on a closing token.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Video instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt returns 0 for a null or non-numeric value, so a missing id cannot be told
      // apart from an id of 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("sortOrder".equals(fieldName)) {
      instance.setSortOrder(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("videoId".equals(fieldName)) {
      instance.setVideoId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Video object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields are always written, 0 included. Each string field is left out when it is
    // null.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getVideoId() != null) {
      jsonGenerator.writeStringField("videoId", object.getVideoId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
