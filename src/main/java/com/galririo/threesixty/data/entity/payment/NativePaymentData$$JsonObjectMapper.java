/*
 * Reads and writes NativePaymentData as JSON for LoganSquare. Besides two string keys, it handles
 * params, an array of flat objects that becomes a List of HashMaps from String to String; parse
 * fills the list, serialize writes it back, and null handling differs between list entries and map
 * values.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class NativePaymentData$$JsonObjectMapper extends JsonMapper<NativePaymentData> {
  /**
   * Returns null for a value that is not an object, after skipping it.
   */
  @Override
  public NativePaymentData parse(JsonParser jsonParser) throws IOException {
    NativePaymentData instance = new NativePaymentData();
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
      // Skips any unread nested value under an unknown key so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NativePaymentData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("params".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Map<String, String>> collection = new ArrayList<Map<String, String>>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element adds a null placeholder and skips its content, so [1, {"k":"v"}]
          // becomes [null, {k=v}] and list positions are kept.
          if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            collection.add(null);
            jsonParser.skipChildren();
            continue;
          }
          HashMap<String, String> mapValue = new HashMap<String, String>();
          while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // On each turn of this loop the current token is a field name, so getText returns the
            // key.
            String key = jsonParser.getText();
            jsonParser.nextToken();
            // A repeated key overwrites the earlier value, since HashMap.put keeps the last; JSON
            // null is stored as a null value.
            mapValue.put(key, jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
          }
          collection.add(mapValue);
        }
        instance.setParams(collection);
      } else {
        // Non-array values, including null, set params to null.
        instance.setParams(null);
      }
    }
  }

  @Override
  public void serialize(NativePaymentData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    List<Map<String, String>> lslist = object.getParams();
    if (lslist != null) {
      jsonGenerator.writeFieldName("params");
      jsonGenerator.writeStartArray();
      for (Map<String, String> element : lslist) {
        // Null list entries are dropped, but null map values are written as JSON null, so
        // [{"a":null}, null] serializes as [{"a":null}].
        if (element != null) {
          jsonGenerator.writeStartObject();
          // HashMap iteration order is unspecified, so keys may come out in a different order than
          // they were parsed.
          for (Map.Entry<String, String> entry : element.entrySet()) {
            jsonGenerator.writeFieldName(entry.getKey());
            if (entry.getValue() == null) {
              jsonGenerator.writeNull();
            } else {
              jsonGenerator.writeString(entry.getValue());
            }
          }
          jsonGenerator.writeEndObject();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
