/*
 * Translates one product line's selection between JSON and CartItemSelectionData. parse loops over
 * the top-level fields, and parseField reads four numbers directly and rebuilds five maps. In
 * options, bundleOption and bundleOptionQty, string keys map to string lists; in superAttribute
 * and groupedProducts they map to single strings. serialize writes the numbers first, then each
 * non-null map as a nested object, keeping null map values and null list entries as JSON null so
 * they survive a round trip. No nested mappers are needed, since every value is a number, string,
 * list or map.
 */
package com.galririo.threesixty.data.entity.onlinecart;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CartItemSelectionData$$JsonObjectMapper extends JsonMapper<CartItemSelectionData> {
  @Override
  public CartItemSelectionData parse(JsonParser jsonParser) throws IOException {
    CartItemSelectionData instance = new CartItemSelectionData();
    // Moves a fresh parser onto its first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object gives null, with skipChildren keeping the caller's parser past
    // an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over the object or array value of any unknown field so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartItemSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // getValueAsInt returns 0 for values it cannot convert, and the three doubles below fall
      // back to 0.0 the same way. totalPrice is read as given and is not computed here from qty,
      // price and discount.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("discount".equals(fieldName)) {
      instance.setDiscount(jsonParser.getValueAsDouble());
    } else if ("totalPrice".equals(fieldName)) {
      instance.setTotalPrice(jsonParser.getValueAsDouble());
    } else if ("options".equals(fieldName)) {
      // On each FIELD_NAME token getText returns the name, which becomes the map key; the token
      // after it decides the entry's value.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> mapValue = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null keeps the key with a null value, so {"12": null} gives a map holding key
          // "12" mapped to null rather than no entry.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              ArrayList<String> values = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                // Inside a list, null stays null and other scalars become their text, so ["5", 7]
                // gives ["5", "7"].
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(key, values);
            } else {
              // A value that is neither null nor an array, such as "5" or an object, is stored as
              // null. skipChildren then moves past an object so the next token is the next key; it
              // does nothing for a scalar.
              mapValue.put(key, null);
              jsonParser.skipChildren();
            }
          }
        }
        // A repeated key overwrites the earlier entry, since HashMap.put replaces the value, so
        // the last one read wins.
        instance.setOptions(mapValue);
      } else {
        // Any non-object value, an array included, clears the map; the caller's skipChildren then
        // steps over that array.
        instance.setOptions(null);
      }
    } else if ("superAttribute".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            // Scalars are stored as text, so {"93": 57} maps "93" to "57".
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setSuperAttribute(mapValue);
      } else {
        instance.setSuperAttribute(null);
      }
    } else if ("bundleOption".equals(fieldName)) {
      // Parsed exactly as options: null values kept, array values turned into string lists, other
      // values stored as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> mapValue = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              ArrayList<String> values = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(key, values);
            } else {
              mapValue.put(key, null);
              jsonParser.skipChildren();
            }
          }
        }
        instance.setBundleOption(mapValue);
      } else {
        instance.setBundleOption(null);
      }
    } else if ("bundleOptionQty".equals(fieldName)) {
      // Same list-valued handling as options and bundleOption.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, List<String>> mapValue = new HashMap<String, List<String>>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
              ArrayList<String> values = new ArrayList<String>();
              while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(key, values);
            } else {
              mapValue.put(key, null);
              jsonParser.skipChildren();
            }
          }
        }
        instance.setBundleOptionQty(mapValue);
      } else {
        instance.setBundleOptionQty(null);
      }
    } else if ("groupedProducts".equals(fieldName)) {
      // Same single-string handling as superAttribute, so numeric quantities arrive as their text.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setGroupedProducts(mapValue);
      } else {
        instance.setGroupedProducts(null);
      }
    }
  }

  @Override
  public void serialize(CartItemSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The four numbers are primitives, so they are always written, as 0 or 0.0 when never set.
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("discount", object.getDiscount());
    jsonGenerator.writeNumberField("totalPrice", object.getTotalPrice());
    Map<String, List<String>> lmap = object.getOptions();
    // A null map is left out, while an empty map writes {}, so absent and empty stay distinct.
    if (lmap != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartObject();
      // Entries come out in the map's own iteration order; for the HashMap built by parseField,
      // that need not be the order the keys were read in.
      for (Map.Entry<String, List<String>> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        // A null list is written as JSON null, which parseField reads back as a null value under
        // the same key.
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeStartArray();
          for (String value : entry.getValue()) {
            // Unlike the string lists in the register mapper, null entries here are written as
            // JSON null and kept.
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
    Map<String, String> lmap2 = object.getSuperAttribute();
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("superAttribute");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap2.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        // Null single values are likewise written as JSON null so the key survives a round trip.
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, List<String>> lmap3 = object.getBundleOption();
    if (lmap3 != null) {
      jsonGenerator.writeFieldName("bundleOption");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry : lmap3.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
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
    Map<String, List<String>> lmap4 = object.getBundleOptionQty();
    if (lmap4 != null) {
      jsonGenerator.writeFieldName("bundleOptionQty");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry : lmap4.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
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
    Map<String, String> lmap5 = object.getGroupedProducts();
    if (lmap5 != null) {
      jsonGenerator.writeFieldName("groupedProducts");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap5.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Closes the object only when this call opened it; with writeStartAndEnd false the caller's
    // object stays open.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
