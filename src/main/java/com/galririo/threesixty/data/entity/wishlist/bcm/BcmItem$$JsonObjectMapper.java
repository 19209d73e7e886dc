/*
 * Turns BcmItem to and from JSON with Jackson's streaming API under LoganSquare. parse steps
 * through one object and hands each key to parseField, which sets scalars directly, builds the two
 * selection arrays element by element through the option-selection mapper, and passes product to
 * the Product mapper. serialize writes id and quantity always and each string, list or product
 * only when non-null, in the fixed order id, productId, variantId, quantity, optionSelections,
 * modifierSelections, product.
 */
package com.galririo.threesixty.data.entity.wishlist.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.bcm.product.Product;
import com.galririo.threesixty.data.net.response.ResponseBcmWishListOptionSelection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BcmItem$$JsonObjectMapper extends JsonMapper<BcmItem> {
  /**
   * One shared mapper parses and writes the entries of both optionSelections and
   * modifierSelections.
   */
  private static final JsonMapper<ResponseBcmWishListOptionSelection> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseBcmWishListOptionSelection.class);
  private static final JsonMapper<Product> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);

  @Override
  public BcmItem parse(JsonParser jsonParser) throws IOException {
    BcmItem instance = new BcmItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as null or a number, gives null; an array is skipped so the caller's
    // next token follows it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past unread nested content of unknown keys; after a handled array or object the
      // parser already sits on its end token, so this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BcmItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Null or non-numeric ids become 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsString(null));
    } else if ("variantId".equals(fieldName)) {
      instance.setVariantId(jsonParser.getValueAsString(null));
    } else if ("quantity".equals(fieldName)) {
      instance.setQuantity(jsonParser.getValueAsInt());
    } else if ("optionSelections".equals(fieldName)) {
      // A JSON null or any non-array value sets the list to null instead of leaving an empty one.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseBcmWishListOptionSelection> collection = new ArrayList<ResponseBcmWishListOptionSelection>();
        // Each nextToken lands on an element's first token and the element mapper leaves the
        // parser on its last, so the next call reaches the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseBcmWishListOptionSelection value;
          value = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.parse(jsonParser);
          // A non-object element such as null adds a null entry, so [{...}, null] gives a list of
          // two.
          collection.add(value);
        }
        instance.setOptionSelections(collection);
      } else {
        instance.setOptionSelections(null);
      }
    } else if ("modifierSelections".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ResponseBcmWishListOptionSelection> collection = new ArrayList<ResponseBcmWishListOptionSelection>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ResponseBcmWishListOptionSelection value;
          value = COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setModifierSelections(collection);
      } else {
        instance.setModifierSelections(null);
      }
    } else if ("product".equals(fieldName)) {
      instance.setProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(BcmItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getProductId() != null) {
      jsonGenerator.writeStringField("productId", object.getProductId());
    }
    if (object.getVariantId() != null) {
      jsonGenerator.writeStringField("variantId", object.getVariantId());
    }
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    List<ResponseBcmWishListOptionSelection> lslist = object.getOptionSelections();
    // An empty list still writes "optionSelections": [], while a null list omits the key.
    if (lslist != null) {
      jsonGenerator.writeFieldName("optionSelections");
      jsonGenerator.writeStartArray();
      for (ResponseBcmWishListOptionSelection element : lslist) {
        // Null entries are dropped, so the two-entry list above is written back with one element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<ResponseBcmWishListOptionSelection> lslist2 = object.getModifierSelections();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("modifierSelections");
      jsonGenerator.writeStartArray();
      for (ResponseBcmWishListOptionSelection element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSEBCMWISHLISTOPTIONSELECTION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getProduct() != null) {
      jsonGenerator.writeFieldName("product");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(object.getProduct(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
