/*
 * Converts ProductFullData to and from a JSON object with Jackson's streaming API, adding two
 * string id lists to everything a ProductItemData carries. parseField reads relatedProductIds and
 * upSellProductIds itself and passes every other key to the ProductItemData mapper, which passes
 * the keys it does not list on to BaseData's mapper. serialize writes the two lists, then has the
 * parent add its fields inside the same braces.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductFullData$$JsonObjectMapper extends JsonMapper<ProductFullData> {
  /**
   * Looked up once, when the class loads. It receives the ProductFullData instance as a
   * ProductItemData, so all shared keys land on the same object.
   */
  private static final JsonMapper<ProductItemData> parentObjectMapper = LoganSquare.mapperFor(ProductItemData.class);

  @Override
  public ProductFullData parse(JsonParser jsonParser) throws IOException {
    ProductFullData instance = new ProductFullData();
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
  public void parseField(ProductFullData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null element stays as a null entry and any other scalar becomes its text, so ["5", 7,
    // null] gives ["5", "7", null]; a value that is not an array sets the list to null.
    if ("relatedProductIds".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setRelatedProductIds(collection);
      } else {
        instance.setRelatedProductIds(null);
      }
    } else if ("upSellProductIds".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setUpSellProductIds(collection);
      } else {
        instance.setUpSellProductIds(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductFullData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<String> lslist = object.getRelatedProductIds();
    if (lslist != null) {
      jsonGenerator.writeFieldName("relatedProductIds");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null entries are skipped on writing, so ["5", null] is written as ["5"] and reads back
        // one entry shorter.
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslist2 = object.getUpSellProductIds();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("upSellProductIds");
      jsonGenerator.writeStartArray();
      for (String element : lslist2) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false keeps the parent from writing braces, so the ProductItemData and BaseData fields
    // follow the two lists inside this object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
