/*
 * Converts MagentoOrderV2Data between JSON and the entity. parse checks for an object and feeds
 * every key to parseField, which sets string and numeric fields directly. It hands billingAddress
 * and shippingAddress to the AddressData mapper, and each items element to the OrderItemData
 * mapper. serialize writes the same keys, leaving out null strings, null addresses and a null item
 * list, but always writing the five amounts. LoganSquare must be able to supply both nested
 * mappers when this class initializes.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.AddressData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoOrderV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderV2Data> {
  /**
   * One instance serves both address keys. It is looked up once at class initialization.
   */
  private static final JsonMapper<AddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData.class);
  /**
   * Parses and writes each element of items.
   */
  private static final JsonMapper<OrderItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.class);

  @Override
  public MagentoOrderV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderV2Data instance = new MagentoOrderV2Data();
    // Moves a fresh parser onto its first token so the object check below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object returns null. For an array, skipChildren consumes it so the
    // caller continues after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends on the object's closing brace. Each pass leaves the parser on the last token
    // of one value, and nextToken then moves to the next key.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose values are objects or arrays; without it the loop would read
      // their inner keys as if they were order keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoOrderV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("incrementId".equals(fieldName)) {
      instance.setIncrementId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("paymentStartUrl".equals(fieldName)) {
      instance.setPaymentStartUrl(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("shippingDescription".equals(fieldName)) {
      instance.setShippingDescription(jsonParser.getValueAsString(null));
    } else if ("paymentMethod".equals(fieldName)) {
      instance.setPaymentMethod(jsonParser.getValueAsString(null));
    } else if ("subtotal".equals(fieldName)) {
      // Amounts accept numbers or numeric strings. A null, an object, an array or unparseable text
      // becomes 0.0, so "abc" gives 0.0.
      instance.setSubtotal(jsonParser.getValueAsDouble());
    } else if ("shippingAmount".equals(fieldName)) {
      instance.setShippingAmount(jsonParser.getValueAsDouble());
    } else if ("discountAmount".equals(fieldName)) {
      instance.setDiscountAmount(jsonParser.getValueAsDouble());
    } else if ("taxAmount".equals(fieldName)) {
      instance.setTaxAmount(jsonParser.getValueAsDouble());
    } else if ("grandTotal".equals(fieldName)) {
      instance.setGrandTotal(jsonParser.getValueAsDouble());
    } else if ("displaySubtotal".equals(fieldName)) {
      instance.setDisplaySubtotal(jsonParser.getValueAsString(null));
    } else if ("displayShippingAmount".equals(fieldName)) {
      instance.setDisplayShippingAmount(jsonParser.getValueAsString(null));
    } else if ("displayDiscountAmount".equals(fieldName)) {
      instance.setDisplayDiscountAmount(jsonParser.getValueAsString(null));
    } else if ("displayTaxAmount".equals(fieldName)) {
      instance.setDisplayTaxAmount(jsonParser.getValueAsString(null));
    } else if ("displayGrandTotal".equals(fieldName)) {
      instance.setDisplayGrandTotal(jsonParser.getValueAsString(null));
    } else if ("billingAddress".equals(fieldName)) {
      // The AddressData mapper returns null for a JSON null, so billingAddress can be null after
      // parsing. When that mapper parses an object it leaves the parser on the closing brace, and
      // the outer skipChildren then does nothing.
      instance.setBillingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("shippingAddress".equals(fieldName)) {
      instance.setShippingAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("items".equals(fieldName)) {
      // Only an array fills items. A null or object value sets items to null, and parse then skips
      // the object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData> collection = new ArrayList<OrderItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData value;
          // A null or other non-object element yields null and is still added, so the list can
          // hold null entries; [null, {...}] gives two entries.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(MagentoOrderV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getIncrementId() != null) {
      jsonGenerator.writeStringField("incrementId", object.getIncrementId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updatedAt", object.getUpdatedAt());
    }
    if (object.getPaymentStartUrl() != null) {
      jsonGenerator.writeStringField("paymentStartUrl", object.getPaymentStartUrl());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    if (object.getShippingDescription() != null) {
      jsonGenerator.writeStringField("shippingDescription", object.getShippingDescription());
    }
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeStringField("paymentMethod", object.getPaymentMethod());
    }
    // The five amounts are always written because a double cannot be null; an unset amount appears
    // as 0.0.
    jsonGenerator.writeNumberField("subtotal", object.getSubtotal());
    jsonGenerator.writeNumberField("shippingAmount", object.getShippingAmount());
    jsonGenerator.writeNumberField("discountAmount", object.getDiscountAmount());
    jsonGenerator.writeNumberField("taxAmount", object.getTaxAmount());
    jsonGenerator.writeNumberField("grandTotal", object.getGrandTotal());
    if (object.getDisplaySubtotal() != null) {
      jsonGenerator.writeStringField("displaySubtotal", object.getDisplaySubtotal());
    }
    if (object.getDisplayShippingAmount() != null) {
      jsonGenerator.writeStringField("displayShippingAmount", object.getDisplayShippingAmount());
    }
    if (object.getDisplayDiscountAmount() != null) {
      jsonGenerator.writeStringField("displayDiscountAmount", object.getDisplayDiscountAmount());
    }
    if (object.getDisplayTaxAmount() != null) {
      jsonGenerator.writeStringField("displayTaxAmount", object.getDisplayTaxAmount());
    }
    if (object.getDisplayGrandTotal() != null) {
      jsonGenerator.writeStringField("displayGrandTotal", object.getDisplayGrandTotal());
    }
    // Each address is written as a nested object under its key, or the key is left out when the
    // address is null.
    if (object.getBillingAddress() != null) {
      jsonGenerator.writeFieldName("billingAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getBillingAddress(), jsonGenerator, true);
    }
    if (object.getShippingAddress() != null) {
      jsonGenerator.writeFieldName("shippingAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getShippingAddress(), jsonGenerator, true);
    }
    List<OrderItemData> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (OrderItemData element : lslist) {
        // Null entries are skipped, so an items list parsed from [null, {...}] is written with one
        // element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // The closing brace is written only when the opening one was, which keeps braces balanced.
    // With writeStartAndEnd false, the caller writes both.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
