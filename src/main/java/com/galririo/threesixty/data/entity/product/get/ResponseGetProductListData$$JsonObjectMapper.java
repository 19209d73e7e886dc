/*
 * Converts a product-list response to and from JSON on a Jackson streaming parser and generator,
 * with JSON keys that differ from the property names: "products" fills productList and
 * "navigations" fills navigationList. parse walks the top-level object, and parseField builds both
 * lists through the element mappers, reads "sortOpt" through the ProductSortOptData mapper and
 * "lastUpdated" as a long, and passes other keys to the BaseResponse mapper. serialize writes the
 * same keys back, omitting null values, then the inherited fields.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetProductListData$$JsonObjectMapper extends JsonMapper<ResponseGetProductListData> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<ProductSortOptData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductSortOptData.class);

  @Override
  public ResponseGetProductListData parse(JsonParser jsonParser) throws IOException {
    ResponseGetProductListData instance = new ResponseGetProductListData();
    // Only a top-level call lacks a current token; nested calls already sit on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value returns null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads one key; the loop ends on the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Discards whatever is left of a nested value, so a nested value that no mapper consumed is
      // passed over whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetProductListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // A non-array value, JSON null included, sets the list to null; each array element is added
      // as the item mapper returns it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductItemData> collection = new ArrayList<ProductItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductItemData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setProductList(collection);
      } else {
        instance.setProductList(null);
      }
    } else if ("navigations".equals(fieldName)) {
      // Same rule as products: [] gives an empty list, and a missing key leaves the field
      // untouched.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData> collection = new ArrayList<LayerNavigationData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setNavigationList(collection);
      } else {
        instance.setNavigationList(null);
      }
    } else if ("sortOpt".equals(fieldName)) {
      instance.setSortOpt(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("lastUpdated".equals(fieldName)) {
      // getValueAsLong falls back to 0 for a JSON null or a non-numeric string, and converts a
      // numeric string such as "1700" to 1700.
      instance.setLastUpdated(jsonParser.getValueAsLong());
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetProductListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ProductItemData> lslist = object.getProductList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (ProductItemData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<LayerNavigationData> lslist2 = object.getNavigationList();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("navigations");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // A null sortOpt is left out, unlike lastUpdated, which is written unconditionally below.
    if (object.getSortOpt() != null) {
      jsonGenerator.writeFieldName("sortOpt");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTSORTOPTDATA__JSONOBJECTMAPPER.serialize(object.getSortOpt(), jsonGenerator, true);
    }
    // Written on every call with no null check, so the output always carries lastUpdated.
    jsonGenerator.writeNumberField("lastUpdated", object.getLastUpdated());
    // false keeps the inherited fields inside this object, after lastUpdated.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
