/*
 * Maps one order's detail between JSON and BCMOrderDetailData, handing each nested product to the
 * Product mapper and the billing address to the BCMAddressData mapper. parse walks the object's
 * fields and passes each value to parseField, which sets scalars directly, builds a list for
 * products and calls the nested parse for billingAddress. serialize writes the keys in a fixed
 * order: the int and the double amounts always, and the strings, the list and the address only
 * when non-null. Unknown keys are skipped on read, so they are lost on a round trip.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.bcm.product.Product;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BCMOrderDetailData$$JsonObjectMapper extends JsonMapper<BCMOrderDetailData> {
  /**
   * Both nested mappers are resolved once when the class loads and reused for every element in
   * every call.
   */
  private static final JsonMapper<Product> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Product.class);
  private static final JsonMapper<BCMAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMAddressData.class);

  @Override
  public BCMOrderDetailData parse(JsonParser jsonParser) throws IOException {
    BCMOrderDetailData instance = new BCMOrderDetailData();
    // Advances onto the first token only when the parser has not started, so parse works both on a
    // fresh parser and on one already positioned at a nested value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value returns null rather than an empty order; skipChildren
    // moves past an array so the caller's loop stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, because parseField expects the parser to be on
      // the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a handled nested value the parser already sits on its closing token, so this does
      // nothing; for an unknown object or array it skips the whole subtree, so the next nextToken
      // lands on a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMOrderDetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 for a null or non-numeric value.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("dateCreated".equals(fieldName)) {
      instance.setDateCreated(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("subtotalIncTax".equals(fieldName)) {
      // Each amount is read as a double, with 0.0 for a null or non-numeric value; a string such
      // as "12.50" is still parsed, giving 12.5.
      instance.setSubtotalIncTax(jsonParser.getValueAsDouble());
    } else if ("shippingCostIncTax".equals(fieldName)) {
      instance.setShippingCostIncTax(jsonParser.getValueAsDouble());
    } else if ("handlingCostIncTax".equals(fieldName)) {
      instance.setHandlingCostIncTax(jsonParser.getValueAsDouble());
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsDouble());
    } else if ("couponDiscount".equals(fieldName)) {
      instance.setCouponDiscount(jsonParser.getValueAsDouble());
    } else if ("totalIncTax".equals(fieldName)) {
      instance.setTotalIncTax(jsonParser.getValueAsDouble());
    } else if ("displaySubtotalPrice".equals(fieldName)) {
      instance.setDisplaySubtotalPrice(jsonParser.getValueAsString(null));
    } else if ("displayShippingPrice".equals(fieldName)) {
      instance.setDisplayShippingPrice(jsonParser.getValueAsString(null));
    } else if ("displayDiscountPrice".equals(fieldName)) {
      instance.setDisplayDiscountPrice(jsonParser.getValueAsString(null));
    } else if ("displayCouponDiscountPrice".equals(fieldName)) {
      instance.setDisplayCouponDiscountPrice(jsonParser.getValueAsString(null));
    } else if ("displayGrandTotalPrice".equals(fieldName)) {
      instance.setDisplayGrandTotalPrice(jsonParser.getValueAsString(null));
    } else if ("products".equals(fieldName)) {
      // Only a real array is read; a JSON null or any other value sets products to null rather
      // than to an empty list, so callers must check for null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Product> collection = new ArrayList<Product>();
        // Each pass starts on an element's first token; the Product mapper consumes the element
        // through its end, and its result is added as returned, with no null check.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Product value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setProducts(collection);
      } else {
        instance.setProducts(null);
      }
    } else if ("billingAddress".equals(fieldName)) {
      // The nested parse starts on the value token; for a JSON null it returns null, so
      // billingAddress becomes null.
      instance.setBillingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(BCMOrderDetailData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written even when never set, so an order parsed without an id is
    // written back with "id": 0.
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getDateCreated() != null) {
      jsonGenerator.writeStringField("dateCreated", object.getDateCreated());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    // The six amounts are always written too, as 0.0 when they were absent on input.
    jsonGenerator.writeNumberField("subtotalIncTax", object.getSubtotalIncTax());
    jsonGenerator.writeNumberField("shippingCostIncTax", object.getShippingCostIncTax());
    jsonGenerator.writeNumberField("handlingCostIncTax", object.getHandlingCostIncTax());
    jsonGenerator.writeNumberField("discountAmount", object.getDiscountAmount());
    jsonGenerator.writeNumberField("couponDiscount", object.getCouponDiscount());
    jsonGenerator.writeNumberField("totalIncTax", object.getTotalIncTax());
    if (object.getDisplaySubtotalPrice() != null) {
      jsonGenerator.writeStringField("displaySubtotalPrice", object.getDisplaySubtotalPrice());
    }
    if (object.getDisplayShippingPrice() != null) {
      jsonGenerator.writeStringField("displayShippingPrice", object.getDisplayShippingPrice());
    }
    if (object.getDisplayDiscountPrice() != null) {
      jsonGenerator.writeStringField("displayDiscountPrice", object.getDisplayDiscountPrice());
    }
    if (object.getDisplayCouponDiscountPrice() != null) {
      jsonGenerator.writeStringField("displayCouponDiscountPrice", object.getDisplayCouponDiscountPrice());
    }
    if (object.getDisplayGrandTotalPrice() != null) {
      jsonGenerator.writeStringField("displayGrandTotalPrice", object.getDisplayGrandTotalPrice());
    }
    List<Product> lslist = object.getProducts();
    if (lslist != null) {
      jsonGenerator.writeFieldName("products");
      jsonGenerator.writeStartArray();
      // Null elements are dropped rather than written as JSON null, so a list [a, null, b] is
      // written as two objects.
      for (Product element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_PRODUCT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getBillingAddress() != null) {
      jsonGenerator.writeFieldName("billingAddress");
      // Passing true makes the address mapper open and close its own object after the field name
      // written above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getBillingAddress(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
