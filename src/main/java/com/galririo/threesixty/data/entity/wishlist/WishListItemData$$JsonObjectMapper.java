/*
 * Converts WishListItemData to and from JSON. The JSON has the string fields "itemId", "productId"
 * and "description", an integer "qty" and a nested "productItemEntity" object handled by the
 * ProductItemData mapper. parse checks for an object and passes each field to parseField.
 * serialize writes the same names, so the same mapper writes and reads the nested product.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;

import java.io.IOException;

public final class WishListItemData$$JsonObjectMapper extends JsonMapper<WishListItemData> {
  /**
   * Resolved from LoganSquare once and shared by parseField and serialize for the nested product.
   */
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);

  @Override
  public WishListItemData parse(JsonParser jsonParser) throws IOException {
    WishListItemData instance = new WishListItemData();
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
  public void parseField(WishListItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("itemId".equals(fieldName)) {
      instance.setItemId(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      // qty is an int, so getValueAsInt reads "3" as 3 and gives 0 for null or non-numeric text.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("productItemEntity".equals(fieldName)) {
      // The nested mapper returns null when the value is not an object, so "productItemEntity":
      // null leaves the entity null.
      instance.setProductItemEntity(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(WishListItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getItemId() != null) {
      jsonGenerator.writeStringField("itemId", object.getItemId());
    }
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    // qty is always written, even when it is 0, while null strings and a null entity are left out.
    jsonGenerator.writeNumberField("qty", object.getQty());
    if (object.getProductItemEntity() != null) {
      jsonGenerator.writeFieldName("productItemEntity");
      // Passing true makes the product mapper write its own braces, since only the field name was
      // written above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(object.getProductItemEntity(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
