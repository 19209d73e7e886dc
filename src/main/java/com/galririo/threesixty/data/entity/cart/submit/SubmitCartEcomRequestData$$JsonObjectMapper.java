/*
 * Converts SubmitCartEcomRequestData to and from JSON. cartId is a nullable integer, customer is
 * an object handled by the CustomerData mapper, items is an array whose elements go through the
 * OrderItemData mapper, and any other name goes to the BaseRequest mapper. parse runs the shared
 * field loop. serialize writes its own non-null fields first, then lets the parent add its fields
 * to the same object.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SubmitCartEcomRequestData$$JsonObjectMapper extends JsonMapper<SubmitCartEcomRequestData> {
  /**
   * All three mappers are fetched once at class load and shared across calls.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<OrderItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.class);

  @Override
  public SubmitCartEcomRequestData parse(JsonParser jsonParser) throws IOException {
    SubmitCartEcomRequestData instance = new SubmitCartEcomRequestData();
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
  public void parseField(SubmitCartEcomRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      // cartId is boxed, so a JSON null stays null instead of 0. A string such as "12" converts to
      // 12, while text Jackson cannot read as a number gives 0.
      instance.setCartId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("items".equals(fieldName)) {
      // Only a JSON array builds a list, and null or any other value sets items to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData> collection = new ArrayList<OrderItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData value;
          // Non-object elements come back as null and are kept, so an array of one object and one
          // null gives a two-entry list.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    } else {
      // Any name other than cartId, customer or items goes to the BaseRequest mapper.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitCartEcomRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartId() != null) {
      // Written as a JSON number, and left out entirely when null.
      jsonGenerator.writeNumberField("cartId", object.getCartId());
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    List<OrderItemData> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (OrderItemData element : lslist) {
        // Null entries are skipped, so the two-entry list above is written back as a one-element
        // array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent's fields inside this object instead of in a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
