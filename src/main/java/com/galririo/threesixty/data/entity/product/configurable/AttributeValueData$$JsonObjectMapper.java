/*
 * Maps AttributeValueData to and from a flat JSON object with id, label, price and selected keys.
 * parse walks the keys through parseField and ignores unknown ones. serialize writes id and label
 * only when non-null, but always writes price and selected.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AttributeValueData$$JsonObjectMapper extends JsonMapper<AttributeValueData> {
  @Override
  public AttributeValueData parse(JsonParser jsonParser) throws IOException {
    AttributeValueData instance = new AttributeValueData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null, which AssociatedAttributeData's mapper stores as a null list
    // entry.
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
  public void parseField(AttributeValueData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble reads numeric text such as "3.25" and falls back to 0.0 for null or
      // non-numeric values, so a null price is written back as 0.0.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(AttributeValueData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    // price and selected are primitives, so they appear in the output even when never set, as 0.0
    // and false.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
