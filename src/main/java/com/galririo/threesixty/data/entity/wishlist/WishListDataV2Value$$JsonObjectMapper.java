/*
 * Converts WishListDataV2Value to and from a flat JSON object. The object holds a product id, a
 * quantity, three maps of string to string and two maps of string to string lists. parse walks the
 * top-level fields and hands each value to parseField, which picks a branch by JSON name.
 * serialize writes the same names back and skips null properties. Three JSON names differ from the
 * property names: "superGroup" holds groupedProducts, "superAttribute" holds configurableProducts
 * and "bundleOptionQty" holds bundleOptionQuantity. Renaming a property therefore must not change
 * its JSON name.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WishListDataV2Value$$JsonObjectMapper extends JsonMapper<WishListDataV2Value> {
  @Override
  public WishListDataV2Value parse(JsonParser jsonParser) throws IOException {
    WishListDataV2Value instance = new WishListDataV2Value();
    // A parser that has not started yet is moved to its first token, so the object check below
    // sees the opening brace.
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
      // Steps over an object or array value that parseField did not consume, such as one under an
      // unknown name. After a map has been consumed, the parser already sits on its closing brace
      // and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WishListDataV2Value instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("superGroup".equals(fieldName)) {
      // Every map branch follows the same rule: only a JSON object builds a map, and any other
      // value, null included, sets the property to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            // Values are kept as text, so a number 5 is stored as "5". If a key repeats, the later
            // value wins.
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setGroupedProducts(mapValue);
      } else {
        instance.setGroupedProducts(null);
      }
    } else if ("productId".equals(fieldName)) {
      // Both productId and qty are strings here, so a JSON number such as 2 is stored as "2". A
      // missing field leaves the property unset.
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsString(null));
    } else if ("superAttribute".equals(fieldName)) {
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
        instance.setConfigurableProducts(mapValue);
      } else {
        instance.setConfigurableProducts(null);
      }
    } else if ("bundleOptionQty".equals(fieldName)) {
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
        instance.setBundleOptionQuantity(mapValue);
      } else {
        instance.setBundleOptionQuantity(null);
      }
    } else if ("options".equals(fieldName)) {
      // Each entry under "options" must be an array of strings. For example, {"12":["3",null]}
      // gives "12" mapped to a list holding "3" and null.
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
                // Null elements stay null in the list, and other scalar elements are taken as
                // text.
                values.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsString(null));
              }
              mapValue.put(key, values);
            } else {
              // An entry that is neither null nor an array is stored as null. skipChildren steps
              // over an object value, so the loop resumes at the next key.
              mapValue.put(key, null);
              jsonParser.skipChildren();
            }
          }
        }
        instance.setOptions(mapValue);
      } else {
        instance.setOptions(null);
      }
    } else if ("bundleOption".equals(fieldName)) {
      // Parsed exactly like "options", into the bundleOption property.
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
    }
  }

  @Override
  public void serialize(WishListDataV2Value object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each map is written only when it is non-null, as a nested object whose null values become
    // JSON null. An empty map writes {}.
    Map<String, String> lmap = object.getGroupedProducts();
    if (lmap != null) {
      jsonGenerator.writeFieldName("superGroup");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Null strings are left out, so parsing the output leaves those properties unset.
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getQty() != null) {
      jsonGenerator.writeStringField("qty", object.getQty());
    }
    Map<String, String> lmap2 = object.getConfigurableProducts();
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("superAttribute");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap2.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, String> lmap3 = object.getBundleOptionQuantity();
    if (lmap3 != null) {
      jsonGenerator.writeFieldName("bundleOptionQty");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap3.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    // A null list value is written as JSON null and reads back as a null entry.
    Map<String, List<String>> lmap4 = object.getOptions();
    if (lmap4 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry : lmap4.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          // A list is written as an array in its own order, with null elements as JSON null, so
          // the options example above reads back unchanged.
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
    Map<String, List<String>> lmap5 = object.getBundleOption();
    if (lmap5 != null) {
      jsonGenerator.writeFieldName("bundleOption");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, List<String>> entry : lmap5.entrySet()) {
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
    // Fields are written in a fixed order: superGroup, productId, qty, superAttribute,
    // bundleOptionQty, options, bundleOption. Parsing does not depend on that order.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
