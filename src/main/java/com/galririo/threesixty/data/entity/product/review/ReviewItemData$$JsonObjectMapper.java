/*
 * Moves ReviewItemData between JSON and objects using Jackson tokens. parse requires an object at
 * the current or next token, loops over its fields, and lets parseField fill code, label, type,
 * selected and value. serialize writes the four strings when they are non-null and always writes
 * value.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ReviewItemData$$JsonObjectMapper extends JsonMapper<ReviewItemData> {
  @Override
  public ReviewItemData parse(JsonParser jsonParser) throws IOException {
    ReviewItemData instance = new ReviewItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Advancing past the field name puts the parser on the value that parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ReviewItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      // selected is kept as text, so a JSON true is read as "true" and a JSON null as null.
      instance.setSelected(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      // value is a primitive double, so null or non-numeric input sets 0.0. Integer input such as
      // 4 becomes 4.0.
      instance.setValue(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(ReviewItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getSelected() != null) {
      jsonGenerator.writeStringField("selected", object.getSelected());
    }
    // value is always written, so an item whose value was never set comes out as 0.0.
    jsonGenerator.writeNumberField("value", object.getValue());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
