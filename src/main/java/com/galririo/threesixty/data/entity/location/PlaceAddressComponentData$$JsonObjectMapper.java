/*
 * Converts PlaceAddressComponentData to and from JSON with "longName" and "shortName" strings and
 * a "types" array of strings. parse hands each key to parseField, which reads the array itself and
 * keeps null entries. serialize writes each non-null property and drops null array entries.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlaceAddressComponentData$$JsonObjectMapper extends JsonMapper<PlaceAddressComponentData> {
  /**
   * Returns null for any input that is not a JSON object. After each key, unread object or array
   * values are skipped.
   */
  @Override
  public PlaceAddressComponentData parse(JsonParser jsonParser) throws IOException {
    PlaceAddressComponentData instance = new PlaceAddressComponentData();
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
  public void parseField(PlaceAddressComponentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("longName".equals(fieldName)) {
      instance.setLongName(jsonParser.getValueAsString(null));
    } else if ("shortName".equals(fieldName)) {
      instance.setShortName(jsonParser.getValueAsString(null));
    } else if ("types".equals(fieldName)) {
      // A value that is not an array, such as null, sets types to null, while an empty array gives
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // JSON null entries are stored as null and other scalars as their text, so the array of
          // "a", null and 3 becomes the list "a", null, "3".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setTypes(collection);
      } else {
        instance.setTypes(null);
      }
    }
  }

  @Override
  public void serialize(PlaceAddressComponentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getLongName() != null) {
      jsonGenerator.writeStringField("longName", object.getLongName());
    }
    if (object.getShortName() != null) {
      jsonGenerator.writeStringField("shortName", object.getShortName());
    }
    List<String> lslist = object.getTypes();
    if (lslist != null) {
      jsonGenerator.writeFieldName("types");
      jsonGenerator.writeStartArray();
      // Null entries are dropped here, so the list "a", null, "3" is written as an array of two
      // strings and a round trip loses the null.
      for (String element : lslist) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
