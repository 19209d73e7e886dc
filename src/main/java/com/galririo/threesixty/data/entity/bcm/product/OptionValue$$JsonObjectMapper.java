/*
 * Reads and writes OptionValue as a flat JSON object with three int keys, two strings and a
 * boolean isDefault. parse advances to an object start, returns null for any other value, and
 * gives each key to parseField, skipping unread nested content afterwards. serialize always writes
 * the ints and the boolean, and writes each string only when it is non-null. The Option and
 * ModifierOption mappers call parse and serialize on this mapper for each element of their lists.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OptionValue$$JsonObjectMapper extends JsonMapper<OptionValue> {
  @Override
  public OptionValue parse(JsonParser jsonParser) throws IOException {
    OptionValue instance = new OptionValue();
    // An unpositioned parser is first advanced onto its first token. Inside a list, the parser
    // already sits on the element's first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null element, or any other value that is not an object, yields null here, and an
    // array element is skipped whole. The list mappers then store that null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Unknown keys are ignored, and skipChildren passes over their nested objects or arrays.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OptionValue instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("optionId".equals(fieldName)) {
      // optionId becomes 0 when missing or non-numeric.
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("optionDisplayName".equals(fieldName)) {
      instance.setOptionDisplayName(jsonParser.getValueAsString(null));
    } else if ("isDefault".equals(fieldName)) {
      // isDefault becomes false when null or unreadable. Nothing here stops several values in one
      // list from being marked default.
      instance.setIsDefault(jsonParser.getValueAsBoolean());
    } else if ("sortOrder".equals(fieldName)) {
      instance.setSortOrder(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OptionValue object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields and isDefault are always written, using 0 or false when they were never set.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    // A null label or optionDisplayName is left out rather than written as null.
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getOptionDisplayName() != null) {
      jsonGenerator.writeStringField("optionDisplayName", object.getOptionDisplayName());
    }
    jsonGenerator.writeBooleanField("isDefault", object.getIsDefault());
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
