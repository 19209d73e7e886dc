/*
 * Converts TreatmentData to and from JSON with string id, name and duration values and a double
 * price. parse reads one object's fields through parseField, skipping unknown keys, and serialize
 * writes them back, omitting null strings.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TreatmentData$$JsonObjectMapper extends JsonMapper<TreatmentData> {
  @Override
  public TreatmentData parse(JsonParser jsonParser) throws IOException {
    TreatmentData instance = new TreatmentData();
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
  public void parseField(TreatmentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("duration".equals(fieldName)) {
      // duration is read as a string, so a numeric 30 arrives as "30" and is written back as a
      // JSON string, not a number.
      instance.setDuration(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble accepts numbers and numeric strings, so "12.5" gives 12.5. It falls back
      // to 0.0 for null or unreadable text, which means a zero price and an unreadable one look
      // alike.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(TreatmentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getDuration() != null) {
      jsonGenerator.writeStringField("duration", object.getDuration());
    }
    // price is always written, 0.0 included, because a primitive double has no null.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
