/*
 * Maps BcmMetaData to and from a JSON object of five integer fields: total, count, perPage,
 * currentPage and totalPages. parse steps through the object's keys, passing each value to
 * parseField and skipping any nested value under an unknown key. serialize always writes all five.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BcmMetaData$$JsonObjectMapper extends JsonMapper<BcmMetaData> {
  @Override
  public BcmMetaData parse(JsonParser jsonParser) throws IOException {
    BcmMetaData instance = new BcmMetaData();
    // At the start of a stream there is no current token yet, so the parser is advanced to the
    // first one before checking for an object.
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
  public void parseField(BcmMetaData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("total".equals(fieldName)) {
      // getValueAsInt parses numeric text and falls back to 0, so "total": "40" gives 40 and null
      // gives 0. A key that never appears leaves the field as it was on the new instance.
      instance.setTotal(jsonParser.getValueAsInt());
    } else if ("count".equals(fieldName)) {
      instance.setCount(jsonParser.getValueAsInt());
    } else if ("perPage".equals(fieldName)) {
      instance.setPerPage(jsonParser.getValueAsInt());
    } else if ("currentPage".equals(fieldName)) {
      instance.setCurrentPage(jsonParser.getValueAsInt());
    } else if ("totalPages".equals(fieldName)) {
      instance.setTotalPages(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BcmMetaData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("total", object.getTotal());
    jsonGenerator.writeNumberField("count", object.getCount());
    jsonGenerator.writeNumberField("perPage", object.getPerPage());
    jsonGenerator.writeNumberField("currentPage", object.getCurrentPage());
    jsonGenerator.writeNumberField("totalPages", object.getTotalPages());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
