/*
 * Converts a product-detail response to and from JSON on a Jackson streaming parser and generator.
 * parse checks for an opening object and hands each key's value to parseField. parseField fills
 * the product and its pricing rules through their own mappers and passes every other key to the
 * BaseResponse mapper. serialize writes the same keys back, leaving out nulls, then adds the
 * inherited fields inside the same object.
 */
package com.galririo.threesixty.data.entity.product.get;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.bcm.product.BulkPricingRule;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponseGetBCMProductDetail$$JsonObjectMapper extends JsonMapper<ResponseGetBCMProductDetail> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<Product> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);
  private static final JsonMapper<BulkPricingRule> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER = LoganSquare.mapperFor(BulkPricingRule.class);

  @Override
  public ResponseGetBCMProductDetail parse(JsonParser jsonParser) throws IOException {
    ResponseGetBCMProductDetail instance = new ResponseGetBCMProductDetail();
    // A fresh parser has no current token yet, so it is advanced once; a nested call arrives
    // already positioned on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a JSON null or a number, is skipped and yields null rather
    // than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array that parseField left unread; after a fully
      // consumed value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseGetBCMProductDetail instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("pricingRules".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null, while [] gives an empty list;
      // each element is added as the rule mapper returns it.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BulkPricingRule> collection = new ArrayList<BulkPricingRule>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BulkPricingRule value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setPricingRules(collection);
      } else {
        instance.setPricingRules(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseGetBCMProductDetail object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    List<BulkPricingRule> lslist = object.getPricingRules();
    if (lslist != null) {
      jsonGenerator.writeFieldName("pricingRules");
      jsonGenerator.writeStartArray();
      for (BulkPricingRule element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_BULKPRICINGRULE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the inherited fields inside this object's braces instead of opening a
    // second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
