/*
 * Turns order JSON into an OrderData and back again, using LoganSquare's mapper base class over
 * Jackson's streaming parser and generator. parse checks that the value is an object, then walks
 * its fields: for each one it reads the name, steps onto the value and passes both to parseField,
 * which matches the name and calls the setter. serialize writes the same keys in a fixed order.
 * The order lines go through the shared OrderItemData mapper in both directions, so an item's JSON
 * shape is defined there and not here.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderData$$JsonObjectMapper extends JsonMapper<OrderData> {
  /**
   * Looked up once when the class loads and then shared by every parse and serialize call for the
   * elements of orderItems.
   */
  private static final JsonMapper<OrderItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.class);

  @Override
  public OrderData parse(JsonParser jsonParser) throws IOException {
    OrderData instance = new OrderData();
    // A parser that has not been read yet has no current token, so it is advanced once. A parser
    // already standing on this object's START_OBJECT, as when an outer mapper hands over a nested
    // value, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null, a string or an array, yields null rather than an empty
    // order. skipChildren jumps over an array so that the caller's parser stays on the last token
    // of the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass lands on a FIELD_NAME, and the nextToken inside the loop then moves onto that
    // field's value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past a nested object or array that parseField left unread, such as an unknown key
      // whose value is an object. A scalar value is left as is, so the next pass can reach the
      // next field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names that match no branch are ignored. getValueAsString(null) gives null for a JSON null
    // and gives text for other scalars, so a number 12 is stored as "12".
    if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("couponCode".equals(fieldName)) {
      instance.setCouponCode(jsonParser.getValueAsString(null));
    } else if ("orderNote".equals(fieldName)) {
      instance.setOrderNote(jsonParser.getValueAsString(null));
    } else if ("paymentMethodType".equals(fieldName)) {
      // A numeric string such as "2" becomes 2, and a value that cannot be read as a number gives
      // 0.
      instance.setPaymentMethodType(jsonParser.getValueAsInt());
    } else if ("quoteFeature".equals(fieldName)) {
      // True for JSON true, a non-zero number or the string "true"; anything else gives false.
      instance.setQuoteFeature(jsonParser.getValueAsBoolean());
    } else if ("totalPrice".equals(fieldName)) {
      instance.setTotalPrice(jsonParser.getValueAsString(null));
    } else if ("displayedTotalPrice".equals(fieldName)) {
      instance.setDisplayedTotalPrice(jsonParser.getValueAsString(null));
    } else if ("orderItems".equals(fieldName)) {
      // Only an array is read as a list. A JSON null or any other value sets orderItems to null,
      // not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData> collection = new ArrayList<OrderItemData>();
        // Each nextToken stops on the first token of an element. The item mapper must end on that
        // element's last token, so that the next call reaches the following element or END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOrderItems(collection);
      } else {
        instance.setOrderItems(null);
      }
    }
  }

  @Override
  public void serialize(OrderData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, only the fields are written, so that a caller that has already opened an object
    // can embed them in it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null string is left out, so when the JSON is parsed back the field stays null.
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    if (object.getCouponCode() != null) {
      jsonGenerator.writeStringField("couponCode", object.getCouponCode());
    }
    if (object.getOrderNote() != null) {
      jsonGenerator.writeStringField("orderNote", object.getOrderNote());
    }
    // The primitives are always written, so an unset order still sends 0 and false.
    jsonGenerator.writeNumberField("paymentMethodType", object.getPaymentMethodType());
    jsonGenerator.writeBooleanField("quoteFeature", object.isQuoteFeature());
    if (object.getTotalPrice() != null) {
      jsonGenerator.writeStringField("totalPrice", object.getTotalPrice());
    }
    if (object.getDisplayedTotalPrice() != null) {
      jsonGenerator.writeStringField("displayedTotalPrice", object.getDisplayedTotalPrice());
    }
    List<OrderItemData> lslist = object.getOrderItems();
    // A null list writes no key at all, while an empty list writes an empty array.
    if (lslist != null) {
      jsonGenerator.writeFieldName("orderItems");
      jsonGenerator.writeStartArray();
      for (OrderItemData element : lslist) {
        // Null entries are dropped, so a list of [a, null, b] writes two objects.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
