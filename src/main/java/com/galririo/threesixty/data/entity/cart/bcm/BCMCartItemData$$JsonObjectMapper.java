/*
 * Converts a cart line item to and from JSON. parseField reads each known field, and serialize
 * writes all ten back. Numbers are read with Jackson's lenient getValueAs methods, so a string
 * such as "3" converts, and a value that cannot be read becomes 0 or 0.0.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMCartItemData$$JsonObjectMapper extends JsonMapper<BCMCartItemData> {
  @Override
  public BCMCartItemData parse(JsonParser jsonParser) throws IOException {
    BCMCartItemData instance = new BCMCartItemData();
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
  public void parseField(BCMCartItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // id is read as text, unlike productId and variantId. A numeric id such as 42 is stored as
      // "42" and written back as a string.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("variantId".equals(fieldName)) {
      instance.setVariantId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("sku".equals(fieldName)) {
      instance.setSku(jsonParser.getValueAsString(null));
    } else if ("imageUrl".equals(fieldName)) {
      instance.setImageUrl(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("listPrice".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a null or non-numeric value, so afterwards a missing price
      // cannot be told apart from a price of zero.
      instance.setListPrice(jsonParser.getValueAsDouble());
    } else if ("salePrice".equals(fieldName)) {
      instance.setSalePrice(jsonParser.getValueAsDouble());
    } else if ("extendedSalePrice".equals(fieldName)) {
      instance.setExtendedSalePrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(BCMCartItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // The int and double fields are always written, even at their 0 defaults. Only the four
    // strings are left out when null.
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeNumberField("variantId", object.getVariantId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getSku() != null) {
      jsonGenerator.writeStringField("sku", object.getSku());
    }
    if (object.getImageUrl() != null) {
      jsonGenerator.writeStringField("imageUrl", object.getImageUrl());
    }
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    jsonGenerator.writeNumberField("listPrice", object.getListPrice());
    jsonGenerator.writeNumberField("salePrice", object.getSalePrice());
    // Prices are written exactly as held; no amount is computed from quantity or the other prices
    // here.
    jsonGenerator.writeNumberField("extendedSalePrice", object.getExtendedSalePrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
