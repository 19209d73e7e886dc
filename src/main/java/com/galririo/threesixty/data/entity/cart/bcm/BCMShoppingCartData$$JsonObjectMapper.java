/*
 * Builds a cart from its JSON object and writes it back, acting as the top of this package's
 * mapper tree. lineItems goes to the physical item mapper, and each consignments element goes to
 * the consignment mapper, which in turn handles addresses and shipping options. Each
 * paymentMethods element goes to the payment method mapper. Scalar fields fill setters directly,
 * and parse skips unknown keys. On write, null strings, objects and lists are left out, while
 * customerId and the three amounts are always present.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BCMShoppingCartData$$JsonObjectMapper extends JsonMapper<BCMShoppingCartData> {
  /**
   * These two mappers are looked up from LoganSquare once at class load and reused for every cart.
   * The payment method mapper is not held here but is looked up for each element.
   */
  private static final JsonMapper<BCMPhysicalItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMPHYSICALITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMPhysicalItemData.class);
  private static final JsonMapper<BCMConsignmentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCONSIGNMENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMConsignmentData.class);

  @Override
  public BCMShoppingCartData parse(JsonParser jsonParser) throws IOException {
    BCMShoppingCartData instance = new BCMShoppingCartData();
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
  public void parseField(BCMShoppingCartData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("customerId".equals(fieldName)) {
      // getValueAsInt gives 0 for JSON null or a non-integer value, and an absent key leaves the
      // field at 0.
      instance.setCustomerId(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("baseAmount".equals(fieldName)) {
      instance.setBaseAmount(jsonParser.getValueAsDouble());
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsDouble());
    } else if ("cartAmount".equals(fieldName)) {
      instance.setCartAmount(jsonParser.getValueAsDouble());
    } else if ("lineItems".equals(fieldName)) {
      // The physical item mapper returns null for a non-object value. So "lineItems": null stores
      // null, and serialize later omits the key.
      instance.setLineItems(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMPHYSICALITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("consignments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BCMConsignmentData> collection = new ArrayList<BCMConsignmentData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMConsignmentData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCONSIGNMENTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setConsignments(collection);
      } else {
        // A non-array consignments value, JSON null included, becomes null rather than an empty
        // list.
        instance.setConsignments(null);
      }
    } else if ("paymentMethods".equals(fieldName) && jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
      ArrayList<BCMPaymentMethodData> methods = new ArrayList<BCMPaymentMethodData>();
      while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
        // Each element is parsed from its own first token. A non-object element yields null and is
        // still added, so the list can hold nulls.
        methods.add(LoganSquare.mapperFor(BCMPaymentMethodData.class).parse(jsonParser));
      }
      instance.setPaymentMethods(methods);
    }
  }

  @Override
  public void serialize(BCMShoppingCartData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    // Always written, so a cart whose customerId was never set is written with 0.
    jsonGenerator.writeNumberField("customerId", object.getCustomerId());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    jsonGenerator.writeNumberField("baseAmount", object.getBaseAmount());
    jsonGenerator.writeNumberField("discountAmount", object.getDiscountAmount());
    jsonGenerator.writeNumberField("cartAmount", object.getCartAmount());
    // The nested mapper is called with writeStartAndEnd true, so it opens and closes its own
    // object after the field name.
    if (object.getLineItems() != null) {
      jsonGenerator.writeFieldName("lineItems");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMPHYSICALITEMDATA__JSONOBJECTMAPPER.serialize(object.getLineItems(), jsonGenerator, true);
    }
    List<BCMConsignmentData> lslist = object.getConsignments();
    if (lslist != null) {
      jsonGenerator.writeFieldName("consignments");
      jsonGenerator.writeStartArray();
      for (BCMConsignmentData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_BCM_BCMCONSIGNMENTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<BCMPaymentMethodData> methodsList = object.getPaymentMethods();
    if (methodsList != null) {
      jsonGenerator.writeFieldName("paymentMethods");
      jsonGenerator.writeStartArray();
      for (BCMPaymentMethodData element : methodsList) {
        if (element != null) {
          LoganSquare.mapperFor(BCMPaymentMethodData.class).serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
