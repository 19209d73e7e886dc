/*
 * Converts BCMCountryData to and from JSON with Jackson's streaming API for LoganSquare. parse
 * checks that the parser is on an object, then walks its fields and passes each value to
 * parseField, which stores the four known keys and ignores the rest. serialize writes them back,
 * always including the int id and leaving out null strings.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMCountryData$$JsonObjectMapper extends JsonMapper<BCMCountryData> {
  @Override
  public BCMCountryData parse(JsonParser jsonParser) throws IOException {
    BCMCountryData instance = new BCMCountryData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, a JSON null included, gives null; skipChildren steps over an
    // array here so the caller's parser ends up past the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key that is an object or array, which keeps the loop
      // on field names; for a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMCountryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A null or non-numeric id sets 0, and a missing id leaves the default 0, so serialize then
      // writes "id": 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("countryIso2".equals(fieldName)) {
      instance.setCountryIso2(jsonParser.getValueAsString(null));
    } else if ("countryIso3".equals(fieldName)) {
      instance.setCountryIso3(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BCMCountryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    if (object.getCountryIso2() != null) {
      jsonGenerator.writeStringField("countryIso2", object.getCountryIso2());
    }
    if (object.getCountryIso3() != null) {
      jsonGenerator.writeStringField("countryIso3", object.getCountryIso3());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
