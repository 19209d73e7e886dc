/*
 * Converts a review overview, an average rating and a count, to and from JSON on a Jackson
 * streaming parser and generator. parse requires an object and hands each key to parseField, which
 * ignores unknown ones. serialize always writes both numbers.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OverViewData$$JsonObjectMapper extends JsonMapper<OverViewData> {
  @Override
  public OverViewData parse(JsonParser jsonParser) throws IOException {
    OverViewData instance = new OverViewData();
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
  public void parseField(OverViewData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("rating".equals(fieldName)) {
      // Missing keys leave the fields as constructed, a JSON null reads as 0.0 or 0, and the
      // string "4.5" reads as 4.5.
      instance.setRating(jsonParser.getValueAsDouble());
    } else if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OverViewData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both numbers go out even if never set, so parsing then serialising adds any key that was
    // absent.
    jsonGenerator.writeNumberField("rating", object.getRating());
    jsonGenerator.writeNumberField("count", object.getCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
