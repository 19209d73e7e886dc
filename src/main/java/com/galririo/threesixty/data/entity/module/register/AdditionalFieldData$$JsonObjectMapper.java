/*
 * Reads and writes one additional field of the register module as JSON for AdditionalFieldData, on
 * its own or per element for the account-info mapper. parse checks for an object, loops over its
 * field names and dispatches each to parseField. serialize writes the string fields only when set,
 * always writes required and position, and writes options as a string array.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdditionalFieldData$$JsonObjectMapper extends JsonMapper<AdditionalFieldData> {
  @Override
  public AdditionalFieldData parse(JsonParser jsonParser) throws IOException {
    AdditionalFieldData instance = new AdditionalFieldData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Same loop as the other mappers: skipChildren after each value steps over an unknown object
    // or array so the next token is a field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AdditionalFieldData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("key".equals(fieldName)) {
      instance.setKey(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      // getValueAsInt returns 0 when it cannot convert the value, so "position": "first" reads the
      // same as an absent position.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // JSON null elements stay as null entries. Other scalars become their text through
          // getValueAsString, so 3 and true become "3" and "true".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setOptions(collection);
      } else {
        // A non-array value, JSON null included, leaves options null.
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(AdditionalFieldData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, and an absent key reads back as
    // null, so the round trip holds.
    if (object.getKey() != null) {
      jsonGenerator.writeStringField("key", object.getKey());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    jsonGenerator.writeBooleanField("required", object.isRequired());
    // position is a primitive, so it is always written, as 0 when never set.
    jsonGenerator.writeNumberField("position", object.getPosition());
    List<String> lslist = object.getOptions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null options are dropped here: ["a", null, "b"] parses into three entries but writes
        // back as ["a","b"].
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
