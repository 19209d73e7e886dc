/*
 * Maps BCMStateData to and from JSON. parse checks for an object, walks its fields and lets
 * parseField store id, state, stateAbbreviation and countryId while skipping other keys; serialize
 * writes both ints unconditionally and the two strings only when non-null.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMStateData$$JsonObjectMapper extends JsonMapper<BCMStateData> {
  @Override
  public BCMStateData parse(JsonParser jsonParser) throws IOException {
    BCMStateData instance = new BCMStateData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, a JSON null included, produces null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop aligned when an unknown key holds an object or array.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMStateData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("state".equals(fieldName)) {
      instance.setState(jsonParser.getValueAsString(null));
    } else if ("stateAbbreviation".equals(fieldName)) {
      instance.setStateAbbreviation(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      // Read as an int, so a string such as "44" gives 44, while a missing, null or non-numeric
      // value gives 0; a countryId of 0 may therefore mean the value was absent.
      instance.setCountryId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BCMStateData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getState() != null) {
      jsonGenerator.writeStringField("state", object.getState());
    }
    if (object.getStateAbbreviation() != null) {
      jsonGenerator.writeStringField("stateAbbreviation", object.getStateAbbreviation());
    }
    // Always written, so a state parsed without countryId is written back with "countryId": 0.
    jsonGenerator.writeNumberField("countryId", object.getCountryId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
