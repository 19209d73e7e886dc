/*
 * Maps FilterPriceData, a minimum and maximum price pair, to and from a JSON object with the keys
 * minPrice and maxPrice.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FilterPriceData$$JsonObjectMapper extends JsonMapper<FilterPriceData> {
  @Override
  public FilterPriceData parse(JsonParser jsonParser) throws IOException {
    FilterPriceData instance = new FilterPriceData();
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
  public void parseField(FilterPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("minPrice".equals(fieldName)) {
      // getValueAsDouble accepts integers and numeric strings, so 10 and "10.5" both work. It
      // gives 0.0 for null or for non-numeric text.
      instance.setMinPrice(jsonParser.getValueAsDouble());
    } else if ("maxPrice".equals(fieldName)) {
      instance.setMaxPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(FilterPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both prices are primitives and are always written, so a key missing from the input comes
    // back out as 0.0.
    jsonGenerator.writeNumberField("minPrice", object.getMinPrice());
    jsonGenerator.writeNumberField("maxPrice", object.getMaxPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
