/*
 * Converts SlotData to and from a JSON object with string id and time values and a boolean
 * available. parse walks the object's fields through parseField and ignores unknown keys, and
 * serialize writes them back.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SlotData$$JsonObjectMapper extends JsonMapper<SlotData> {
  @Override
  public SlotData parse(JsonParser jsonParser) throws IOException {
    SlotData instance = new SlotData();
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
  public void parseField(SlotData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("time".equals(fieldName)) {
      // The time is kept as the raw text received; no date or time parsing happens here.
      instance.setTime(jsonParser.getValueAsString(null));
    } else if ("available".equals(fieldName)) {
      // getValueAsBoolean returns false for a value it cannot convert, such as null, so a missing
      // or null "available" reads as not available.
      instance.setAvailable(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(SlotData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getTime() != null) {
      jsonGenerator.writeStringField("time", object.getTime());
    }
    // available is always written even when false, while a null id or time is left out.
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
