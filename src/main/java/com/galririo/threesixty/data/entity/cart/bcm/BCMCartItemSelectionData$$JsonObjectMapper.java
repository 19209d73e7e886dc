/*
 * Converts an item selection to and from JSON. It has three ints and two maps, optionSelections
 * and modifierSelections, each from an integer key to a list of strings. JSON object keys are
 * always text, so parseField turns each key into an Integer and serialize turns it back with
 * String.valueOf. Both maps go through identical steps, so a change to one needs the same change
 * to the other to keep them alike.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BCMCartItemSelectionData$$JsonObjectMapper extends JsonMapper<BCMCartItemSelectionData> {
  @Override
  public BCMCartItemSelectionData parse(JsonParser jsonParser) throws IOException {
    BCMCartItemSelectionData instance = new BCMCartItemSelectionData();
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
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMCartItemSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The three ints become 0 when absent, null or not a number.
    if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("variantId".equals(fieldName)) {
      instance.setVariantId(jsonParser.getValueAsInt());
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("optionSelections".equals(fieldName)) {
      // Only an object gives a map, and {} gives an empty map. A null or any other value sets
      // optionSelections to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<Integer, List<String>> mapValue = new HashMap<Integer, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // The parser is on the field name here, so getText returns the key. Integer.valueOf
          // turns "12" into 12 but throws NumberFormatException for a key such as "size", which
          // ends the whole parse. A repeated key keeps its last value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A null value is stored as a null list under its key, and serialize writes it back as
          // null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(Integer.valueOf(key), null);
          } else {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              ArrayList<String> values = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // Each array entry is kept as text, and null entries stay null. For example,
                // {"12": ["a", null, 5]} gives 12 -> ["a", null, "5"].
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(Integer.valueOf(key), values);
            } else {
              mapValue.put(Integer.valueOf(key), null);
              jsonParser.skipChildren();
            }
          }
        }
        instance.setOptionSelections(mapValue);
      } else {
        instance.setOptionSelections(null);
      }
    } else if ("modifierSelections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<Integer, List<String>> mapValue = new HashMap<Integer, List<String>>();
        // Same steps as optionSelections, so the same key rules apply: only numeric text is
        // accepted, and a repeated key keeps its last value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(Integer.valueOf(key), null);
          } else {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              ArrayList<String> values = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(Integer.valueOf(key), values);
            } else {
              mapValue.put(Integer.valueOf(key), null);
              jsonParser.skipChildren();
            }
          }
        }
        instance.setModifierSelections(mapValue);
      } else {
        instance.setModifierSelections(null);
      }
    }
  }

  @Override
  public void serialize(BCMCartItemSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The three ints are always written, 0 included.
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeNumberField("variantId", object.getVariantId());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    Map<Integer, List<String>> lmap = object.getOptionSelections();
    if (lmap != null) {
      jsonGenerator.writeFieldName("optionSelections");
      jsonGenerator.writeStartObject();
      for (Map.Entry<Integer, List<String>> entry : lmap.entrySet()) {
        // The Integer key is written as text, so key 12 becomes "12", which parse reads back as
        // 12.
        jsonGenerator.writeFieldName(String.valueOf(entry.getKey()));
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeStartArray();
          for (String value : entry.getValue()) {
            // Null entries inside a list are written as JSON null rather than dropped, so the list
            // keeps its length.
            if (value == null) {
              jsonGenerator.writeNull();
            } else {
              jsonGenerator.writeString(value);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Written with the same steps as optionSelections, and left out entirely when the map is null.
    Map<Integer, List<String>> lmap2 = object.getModifierSelections();
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("modifierSelections");
      jsonGenerator.writeStartObject();
      for (Map.Entry<Integer, List<String>> entry : lmap2.entrySet()) {
        jsonGenerator.writeFieldName(String.valueOf(entry.getKey()));
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeStartArray();
          for (String value : entry.getValue()) {
            if (value == null) {
              jsonGenerator.writeNull();
            } else {
              jsonGenerator.writeString(value);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
