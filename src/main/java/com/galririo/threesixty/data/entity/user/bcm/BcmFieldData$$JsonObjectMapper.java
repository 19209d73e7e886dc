/*
 * Converts BcmFieldData to and from JSON with Jackson's streaming parser and generator. parse
 * checks that the input is an object, walks its keys, and hands each value to parseField, which
 * matches the key against fixed names and calls the matching setter. Unknown keys are ignored.
 * serialize writes the same keys back, skips null strings and a null list, and always writes the
 * two ints and two booleans. The mapper keeps no fields between calls.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BcmFieldData$$JsonObjectMapper extends JsonMapper<BcmFieldData> {
  @Override
  public BcmFieldData parse(JsonParser jsonParser) throws IOException {
    BcmFieldData instance = new BcmFieldData();
    // A parser that has not been advanced has no current token, so it is moved onto the first
    // value. A parser already positioned by a caller, as in an array loop, is used where it
    // stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as a JSON null or a string, yields null. skipChildren consumes an
    // array whole, so the caller's position stays correct.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array value unread, as happens for an unknown key,
      // skipChildren jumps to its end so the next nextToken lands on the next key. After the
      // pickList loop the parser is already on END_ARRAY, so this does nothing there.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BcmFieldData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A repeated key overwrites the earlier value, and a missing key leaves the Java default
    // (null, 0 or false). getValueAsString(null) turns a JSON null into null.
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("form".equals(fieldName)) {
      instance.setForm(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    } else if ("instructionalText".equals(fieldName)) {
      instance.setInstructionalText(jsonParser.getValueAsString(null));
    } else if ("minDateString".equals(fieldName)) {
      instance.setMinDateString(jsonParser.getValueAsString(null));
    } else if ("maxDateString".equals(fieldName)) {
      instance.setMaxDateString(jsonParser.getValueAsString(null));
    } else if ("maxLength".equals(fieldName)) {
      instance.setMaxLength(jsonParser.getValueAsInt());
    } else if ("sequence".equals(fieldName)) {
      instance.setSequence(jsonParser.getValueAsInt());
    } else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("customField".equals(fieldName)) {
      instance.setCustomField(jsonParser.getValueAsBoolean());
    } else if ("pickList".equals(fieldName)) {
      // Only a real array builds a list. A JSON null or any other value stores null, so
      // "pickList": "a" gives null, not ["a"].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // Null entries are kept in place, so ["a", null, "b"] gives a list of three with null in
          // the middle.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setPickList(collection);
      } else {
        instance.setPickList(null);
      }
    }
  }

  @Override
  public void serialize(BcmFieldData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getForm() != null) {
      jsonGenerator.writeStringField("form", object.getForm());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (object.getInstructionalText() != null) {
      jsonGenerator.writeStringField("instructionalText", object.getInstructionalText());
    }
    if (object.getMinDateString() != null) {
      jsonGenerator.writeStringField("minDateString", object.getMinDateString());
    }
    if (object.getMaxDateString() != null) {
      jsonGenerator.writeStringField("maxDateString", object.getMaxDateString());
    }
    // These are written unconditionally, so an object parsed from {} serializes with
    // "maxLength":0, "sequence":0, "required":false and "customField":false.
    jsonGenerator.writeNumberField("maxLength", object.getMaxLength());
    jsonGenerator.writeNumberField("sequence", object.getSequence());
    jsonGenerator.writeBooleanField("required", object.getRequired());
    jsonGenerator.writeBooleanField("customField", object.isCustomField());
    List<String> lslist = object.getPickList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("pickList");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null entries are dropped, so ["a", null, "b"] is written as ["a","b"] and positions
        // shift after a round trip.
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
