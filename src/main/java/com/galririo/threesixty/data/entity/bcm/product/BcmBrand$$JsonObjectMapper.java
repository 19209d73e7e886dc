/*
 * Reads and writes BcmBrand as a JSON object with the keys id, name and imageUrl. parse moves to
 * the object start, returns null for any other value, and feeds each key to parseField, skipping
 * nested structures afterwards. serialize always writes id and writes the two strings only when
 * they are non-null.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BcmBrand$$JsonObjectMapper extends JsonMapper<BcmBrand> {
  @Override
  public BcmBrand parse(JsonParser jsonParser) throws IOException {
    BcmBrand instance = new BcmBrand();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null. skipChildren consumes it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Keys this mapper does not know are passed over, and skipChildren discards their nested
    // content.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BcmBrand instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A missing key leaves id at 0. A null or non-numeric value also sets 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("imageUrl".equals(fieldName)) {
      // imageUrl is stored as given, and nothing checks that it is a URL.
      instance.setImageUrl(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BcmBrand object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id is written even when it is 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
