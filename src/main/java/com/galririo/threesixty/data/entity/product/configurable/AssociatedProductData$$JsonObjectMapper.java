/*
 * Maps AssociatedProductData to and from a JSON object holding a product id, an optional price, a
 * stock flag and a string-to-string "attributes" object. parse dispatches each key to parseField,
 * which reads the attributes object key by key into a HashMap. serialize writes id and price only
 * when non-null and writes the map back as a nested object.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class AssociatedProductData$$JsonObjectMapper extends JsonMapper<AssociatedProductData> {
  @Override
  public AssociatedProductData parse(JsonParser jsonParser) throws IOException {
    AssociatedProductData instance = new AssociatedProductData();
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
  public void parseField(AssociatedProductData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // price is a Double so that JSON null can stay null. Any other token goes through
      // getValueAsDouble, so "12.5" gives 12.5 and "abc" gives 0.0.
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("attributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        // Inside the nested object, each nextToken lands on a key, which getText reads, and the
        // next call moves to its value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // JSON null is kept as a null map value rather than dropped. Other scalars are stored as
          // text, so {"size":42} stores "42".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setAttributes(mapValue);
      } else {
        instance.setAttributes(null);
      }
    }
  }

  @Override
  public void serialize(AssociatedProductData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    Map<String, String> lmap = object.getAttributes();
    if (lmap != null) {
      jsonGenerator.writeFieldName("attributes");
      jsonGenerator.writeStartObject();
      // Entries come out in the map's iteration order, which for the HashMap built by parse is
      // unspecified. Null values are written as JSON null.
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
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
