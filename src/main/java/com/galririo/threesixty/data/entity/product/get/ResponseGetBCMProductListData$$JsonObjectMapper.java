/*
 * Converts a product-list response, with its products, paging block, filters and sort options, to
 * and from JSON on a Jackson streaming parser and generator. parse steps through the top-level
 * object, and parseField routes each key: three array keys build lists through the element
 * mappers, "meta" goes to the BcmMetaData mapper, the two sort strings are read directly, and any
 * other key falls through to the BaseResponse mapper. serialize mirrors this, omitting null fields
 * and null list entries, and writes the inherited fields last inside the same object.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.entity.module.LayerNavigationData;
import com.galririo.threesixty.data.entity.product.sort.ProductOrderData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetBCMProductListData$$JsonObjectMapper extends JsonMapper<ResponseGetBCMProductListData> {
  /**
   * Each mapper is looked up once per class load and reused by every parse and serialize call.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<Product> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);
  private static final JsonMapper<BcmMetaData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GET_BCMMETADATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BcmMetaData.class);
  private static final JsonMapper<LayerNavigationData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationData.class);
  private static final JsonMapper<ProductOrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductOrderData.class);

  @Override
  public ResponseGetBCMProductListData parse(JsonParser jsonParser) throws IOException {
    ResponseGetBCMProductListData instance = new ResponseGetBCMProductListData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object yields null, so a JSON null for the whole response comes back
    // as null, not an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, which is the token every branch of parseField expects to
      // start on.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array parseField did not consume, such as an unrecognised nested
      // value; after a consumed value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetBCMProductListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("products".equals(fieldName)) {
      // Each element is added as the Product mapper returns it, so the list keeps the array's
      // length; [] gives an empty list, and a JSON null or other non-array value sets the field to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection = new ArrayList<Product>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setProducts(collection);
      } else {
        instance.setProducts(null);
      }
    } else if ("meta".equals(fieldName)) {
      instance.setMeta(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GET_BCMMETADATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("filters".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationData> collection = new ArrayList<LayerNavigationData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setFilters(collection);
      } else {
        instance.setFilters(null);
      }
    } else if ("sortOrders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProductOrderData> collection = new ArrayList<ProductOrderData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ProductOrderData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setSortOrders(collection);
      } else {
        instance.setSortOrders(null);
      }
    } else if ("selectedSort".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null, an object or an array, and the text
      // of a number or boolean, so 5 is stored as "5".
      instance.setSelectedSort(jsonParser.getValueAsString(null));
    } else if ("sortDirection".equals(fieldName)) {
      instance.setSortDirection(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetBCMProductListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Only non-null lists are written, so a null list disappears from the output while an empty
    // one becomes [].
    List<Product> lslist = object.getProducts();
    if (lslist != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      for (Product element : lslist) {
        // Null entries are dropped here, so a list holding a null entry is written back one
        // element shorter.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMeta() != null) {
      jsonGenerator.writeFieldName("meta");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GET_BCMMETADATA__JSONOBJECTMAPPER.serialize(object.getMeta(), jsonGenerator, true);
    }
    List<LayerNavigationData> lslist2 = object.getFilters();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("filters");
      jsonGenerator.writeStartArray();
      for (LayerNavigationData element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ProductOrderData> lslist3 = object.getSortOrders();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("sortOrders");
      jsonGenerator.writeStartArray();
      for (ProductOrderData element : lslist3) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SORT_PRODUCTORDERDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSelectedSort() != null) {
      jsonGenerator.writeStringField("selectedSort", object.getSelectedSort());
    }
    if (object.getSortDirection() != null) {
      jsonGenerator.writeStringField("sortDirection", object.getSortDirection());
    }
    // Inherited fields go after this class's own; false makes them share this object rather than
    // open a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    // When false, the caller owns the braces, as this mapper does when it calls the BaseResponse
    // mapper.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
