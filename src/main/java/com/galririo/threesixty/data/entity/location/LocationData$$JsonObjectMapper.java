/*
 * Maps LocationData to and from JSON with an "address" string and "lat" and "lng" numbers. parse
 * passes each key to parseField and skips values it does not read. serialize writes the address
 * only when it is non-null but always writes both coordinates.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LocationData$$JsonObjectMapper extends JsonMapper<LocationData> {
  @Override
  public LocationData parse(JsonParser jsonParser) throws IOException {
    LocationData instance = new LocationData();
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
  public void parseField(LocationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a JSON null, and an absent key leaves the field at its
      // default of 0.0.
      instance.setLat(jsonParser.getValueAsDouble());
    } else if ("lng".equals(fieldName)) {
      instance.setLng(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(LocationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddress() != null) {
      jsonGenerator.writeStringField("address", object.getAddress());
    }
    // The coordinates are primitives, so they are always written; a location that was never set
    // comes out as lat 0.0 and lng 0.0.
    jsonGenerator.writeNumberField("lat", object.getLat());
    jsonGenerator.writeNumberField("lng", object.getLng());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
