/*
 * Reads and writes NabSettingData as JSON for LoganSquare over a Jackson streaming parser and
 * generator. parse checks that the value is an object, then hands each key to parseField, which
 * fills the matching setter; serialize writes the same four keys back, omitting null strings and
 * null list entries.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class NabSettingData$$JsonObjectMapper extends JsonMapper<NabSettingData> {
  /**
   * Returns null instead of an instance when the value is not an object, such as a JSON null or a
   * string, after skipping past that value.
   */
  @Override
  public NabSettingData parse(JsonParser jsonParser) throws IOException {
    NabSettingData instance = new NabSettingData();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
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
      // After a scalar this is a no-op; for an unknown key holding an object or array it skips the
      // whole subtree so the next loop turn lands on a field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NabSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("methodName".equals(fieldName)) {
      instance.setMethodName(jsonParser.getValueAsString(null));
    } else if ("transactionType".equals(fieldName)) {
      instance.setTransactionType(jsonParser.getValueAsString(null));
    } else if ("unionPayAccepted".equals(fieldName)) {
      // getValueAsBoolean falls back to false for tokens it cannot read as a boolean, such as
      // null.
      instance.setUnionPayAccepted(jsonParser.getValueAsBoolean());
    } else if ("supportedCardTypes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // Null entries are kept, so ["A", null] parses to a two-element list.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setSupportedCardTypes(collection);
      } else {
        // Any non-array value, including null, sets the list to null.
        instance.setSupportedCardTypes(null);
      }
    }
  }

  @Override
  public void serialize(NabSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    if (object.getTransactionType() != null) {
      jsonGenerator.writeStringField("transactionType", object.getTransactionType());
    }
    // Written on every call, since a primitive has no null state; a missing key therefore comes
    // back out as false.
    jsonGenerator.writeBooleanField("unionPayAccepted", object.isUnionPayAccepted());
    List<String> lslist = object.getSupportedCardTypes();
    if (lslist != null) {
      jsonGenerator.writeFieldName("supportedCardTypes");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null entries are dropped, so the ["A", null] list from parse is written back as ["A"].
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
