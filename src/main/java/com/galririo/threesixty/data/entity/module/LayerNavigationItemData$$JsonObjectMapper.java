/*
 * Reads and writes one value of a layered-navigation filter as a JSON object with the string
 * fields value and label and an integer count. parse walks the fields and passes each to
 * parseField, which ignores names it does not know. serialize omits null strings but always writes
 * count.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LayerNavigationItemData$$JsonObjectMapper extends JsonMapper<LayerNavigationItemData> {
  @Override
  public LayerNavigationItemData parse(JsonParser jsonParser) throws IOException {
    LayerNavigationItemData instance = new LayerNavigationItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped and gives null, which the LayerNavigationData mapper
    // still adds to its list.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure left under the current field, so an unknown name holding an
      // object or array does not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LayerNavigationItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("count".equals(fieldName)) {
      // getValueAsInt turns a null or non-numeric count into 0.
      instance.setCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(LayerNavigationItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    // Unlike the two strings, count has no null check and is always present in the output.
    jsonGenerator.writeNumberField("count", object.getCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
