/*
 * Maps ProductOrderingSettingData, the order, delivery and pickup settings, to and from JSON.
 * Scalars go straight to their setters, while the pickupAddresses array is read and written
 * element by element through the PickupAddressData mapper, which is fetched once from LoganSquare.
 * On output the two strings and the address list appear only when non-null, while every boolean,
 * the shipping fee and both time values are always written.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProductOrderingSettingData$$JsonObjectMapper extends JsonMapper<ProductOrderingSettingData> {
  /**
   * Resolved once at class initialization and reused for every address element.
   */
  private static final JsonMapper<PickupAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PickupAddressData.class);

  @Override
  public ProductOrderingSettingData parse(JsonParser jsonParser) throws IOException {
    ProductOrderingSettingData instance = new ProductOrderingSettingData();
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
  public void parseField(ProductOrderingSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderSuccessLogo".equals(fieldName)) {
      instance.setOrderSuccessLogo(jsonParser.getValueAsString(null));
    } else if ("orderSuccessMessage".equals(fieldName)) {
      instance.setOrderSuccessMessage(jsonParser.getValueAsString(null));
    } else if ("showPrices".equals(fieldName)) {
      instance.setShowPrices(jsonParser.getValueAsBoolean());
    } else if ("shippingFee".equals(fieldName)) {
      // A shipping fee given as an integer such as 5 is read as 5.0. A null or non-numeric value
      // gives 0.0.
      instance.setShippingFee(jsonParser.getValueAsDouble());
    } else if ("deliveryEnabled".equals(fieldName)) {
      instance.setDeliveryEnabled(jsonParser.getValueAsBoolean());
    } else if ("deliveryTimeRequired".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric text, so an unreadable value looks the same
      // as a real 0.
      instance.setDeliveryTimeRequired(jsonParser.getValueAsInt());
    } else if ("pickupEnabled".equals(fieldName)) {
      instance.setPickupEnabled(jsonParser.getValueAsBoolean());
    } else if ("pickupTimeRequired".equals(fieldName)) {
      instance.setPickupTimeRequired(jsonParser.getValueAsInt());
    } else if ("pickupAddresses".equals(fieldName)) {
      // Only a JSON array yields a list. A null or any other value sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PickupAddressData> collection = new ArrayList<PickupAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PickupAddressData value;
          // Each element is parsed in place, and a null or non-object element is added as null,
          // which keeps the list the same length as the array.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setPickupAddresses(collection);
      } else {
        instance.setPickupAddresses(null);
      }
    } else if ("allowGuestCheckout".equals(fieldName)) {
      // Read as false unless the value is true, a non-zero integer or the string "true".
      instance.setAllowGuestCheckout(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(ProductOrderingSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderSuccessLogo() != null) {
      jsonGenerator.writeStringField("orderSuccessLogo", object.getOrderSuccessLogo());
    }
    if (object.getOrderSuccessMessage() != null) {
      jsonGenerator.writeStringField("orderSuccessMessage", object.getOrderSuccessMessage());
    }
    jsonGenerator.writeBooleanField("showPrices", object.isShowPrices());
    jsonGenerator.writeNumberField("shippingFee", object.getShippingFee());
    jsonGenerator.writeBooleanField("deliveryEnabled", object.isDeliveryEnabled());
    jsonGenerator.writeNumberField("deliveryTimeRequired", object.getDeliveryTimeRequired());
    jsonGenerator.writeBooleanField("pickupEnabled", object.isPickupEnabled());
    jsonGenerator.writeNumberField("pickupTimeRequired", object.getPickupTimeRequired());
    List<PickupAddressData> lslist = object.getPickupAddresses();
    if (lslist != null) {
      jsonGenerator.writeFieldName("pickupAddresses");
      jsonGenerator.writeStartArray();
      for (PickupAddressData element : lslist) {
        // Null addresses are skipped, so a list of three with one null entry writes an array of
        // two.
        if (element != null) {
          // Passing true makes the nested mapper open and close each address object itself.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_PICKUPADDRESSDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written last, after pickupAddresses, and written even when false.
    jsonGenerator.writeBooleanField("allowGuestCheckout", object.isAllowGuestCheckout());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
