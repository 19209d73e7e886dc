/*
 * Maps BarberBookingSettingData, whose only key is salonId, through the same parse and serialize
 * cycle that the other mappers in this package use.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BarberBookingSettingData$$JsonObjectMapper extends JsonMapper<BarberBookingSettingData> {
  @Override
  public BarberBookingSettingData parse(JsonParser jsonParser) throws IOException {
    BarberBookingSettingData instance = new BarberBookingSettingData();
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
  public void parseField(BarberBookingSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every other key is ignored here, and parse then skips any object or array it holds.
    if ("salonId".equals(fieldName)) {
      // A numeric salonId such as 42 is stored as "42", and a JSON null stores null.
      instance.setSalonId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BarberBookingSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null salonId is omitted, so with braces requested, an instance without a salonId is
    // written as {}.
    if (object.getSalonId() != null) {
      jsonGenerator.writeStringField("salonId", object.getSalonId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
