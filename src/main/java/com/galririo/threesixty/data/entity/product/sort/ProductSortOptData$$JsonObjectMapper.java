/*
 * Maps ProductSortOptData to and from JSON, covering paging numbers, a direction string, a
 * timestamp and a list of ProductOrderData entries. The list is read and written element by
 * element through the ProductOrderData mapper held in a static field, so each entry follows that
 * mapper's rules. parse drives the token loop, and parseField fills one property per key.
 * serialize writes the same keys back.
 */
package com.galririo.threesixty.data.entity.product.sort;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductSortOptData$$JsonObjectMapper extends JsonMapper<ProductSortOptData> {
  /**
   * Looked up once when this class is initialized, then shared by every parse and serialize call.
   */
  private static final JsonMapper<ProductOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOrderData.class);

  @Override
  public ProductSortOptData parse(JsonParser jsonParser) throws IOException {
    ProductSortOptData instance = new ProductSortOptData();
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
  public void parseField(ProductSortOptData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("currentPageNum".equals(fieldName)) {
      instance.setCurrentPageNum(jsonParser.getValueAsInt());
    } else if ("currentPageSize".equals(fieldName)) {
      instance.setCurrentPageSize(jsonParser.getValueAsInt());
    } else if ("lastPageNum".equals(fieldName)) {
      instance.setLastPageNum(jsonParser.getValueAsInt());
    } else if ("orders".equals(fieldName)) {
      // Only a JSON array builds a list. A null, a string or an object sets orders to null, and an
      // object value is then skipped by the loop in parse.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductOrderData> collection = new ArrayList<ProductOrderData>();
        // Each nextToken lands on the start of the next element, and the nested parse consumes it
        // up to its END_OBJECT, so the next call reaches the following element or END_ARRAY. An
        // element that is not an object, such as null, is added as null. An empty array gives an
        // empty list, not null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOrderData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOrders(collection);
      } else {
        instance.setOrders(null);
      }
    } else if ("selectedDirection".equals(fieldName)) {
      instance.setSelectedDirection(jsonParser.getValueAsString(null));
    } else if ("timeStamp".equals(fieldName)) {
      // Read with getValueAsLong, so a value beyond int range is kept. A null gives 0.
      instance.setTimeStamp(jsonParser.getValueAsLong());
    }
  }

  @Override
  public void serialize(ProductSortOptData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("currentPageNum", object.getCurrentPageNum());
    jsonGenerator.writeNumberField("currentPageSize", object.getCurrentPageSize());
    jsonGenerator.writeNumberField("lastPageNum", object.getLastPageNum());
    // A null list omits the orders key entirely, while an empty list writes orders as an empty
    // array.
    List<ProductOrderData> lslist = object.getOrders();
    if (lslist != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      // Null elements are dropped. For example, the list [a, null, b] is written as two objects
      // and reads back with size 2.
      for (ProductOrderData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSelectedDirection() != null) {
      jsonGenerator.writeStringField("selectedDirection", object.getSelectedDirection());
    }
    jsonGenerator.writeNumberField("timeStamp", object.getTimeStamp());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
