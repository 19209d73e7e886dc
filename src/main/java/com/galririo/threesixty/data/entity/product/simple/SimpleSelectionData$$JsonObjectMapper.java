/*
 * Converts SimpleSelectionData to and from JSON with the Jackson streaming API, as a LoganSquare
 * JsonMapper. parse checks that the value is an object, then walks its fields and hands each name
 * and value to parseField, which calls the matching setter. serialize writes the same keys back.
 * The key strings in parseField and serialize must stay in step, or a value written by one is
 * dropped by the other.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SimpleSelectionData$$JsonObjectMapper extends JsonMapper<SimpleSelectionData> {
  @Override
  public SimpleSelectionData parse(JsonParser jsonParser) throws IOException {
    SimpleSelectionData instance = new SimpleSelectionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A root that is not an object, such as a JSON null or an array, gives null rather than an
    // empty instance. skipChildren first moves past an array or object value, so the parser is
    // left after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over an object or array value that parseField did not read, such as an unknown key
      // or an object given for a string field. After a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SimpleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("valueId".equals(fieldName)) {
      instance.setValueId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // A JSON null or an unreadable value becomes 0.0, so a missing price and a zero price look
      // the same.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("inputValue".equals(fieldName)) {
      instance.setInputValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(SimpleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getValueId() != null) {
      jsonGenerator.writeStringField("valueId", object.getValueId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // price and selected are primitives and are always written, while null strings are left out.
    // For example, a new instance serializes as price 0.0 and selected false, with no string keys
    // at all.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (object.getInputValue() != null) {
      jsonGenerator.writeStringField("inputValue", object.getInputValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
