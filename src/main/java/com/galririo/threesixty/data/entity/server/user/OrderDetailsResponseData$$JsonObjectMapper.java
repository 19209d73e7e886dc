/*
 * Converts OrderDetailsResponseData to and from JSON for LoganSquare over Jackson's streaming
 * parser and generator. parse walks the top-level object and gives each field to parseField.
 * parseField reads six text fields as strings, grandTotal as a double, items through the
 * OrderItemData mapper and success through the SuccessEntity mapper; other names are skipped.
 * serialize writes the same fields in a fixed order, leaving out null references but always
 * writing grandTotal.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderDetailsResponseData$$JsonObjectMapper extends JsonMapper<OrderDetailsResponseData> {
  private static final JsonMapper<OrderItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public OrderDetailsResponseData parse(JsonParser jsonParser) throws IOException {
    OrderDetailsResponseData instance = new OrderDetailsResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object yields null; skipChildren consumes an array so that
    // the parser ends up past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Keeps the loop on field names by jumping over any object or array that parseField did not
      // read, such as the value of an unknown field.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderDetailsResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderId".equals(fieldName)) {
      // getValueAsString(null) gives the text of any scalar, so "orderId": 1042 is stored as
      // "1042"; it gives null for JSON null, an object or an array.
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("siteOrderId".equals(fieldName)) {
      instance.setSiteOrderId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("grandTotal".equals(fieldName)) {
      // Null or unconvertible values give 0.0; a numeric string such as "19.95" is parsed to
      // 19.95.
      instance.setGrandTotal(jsonParser.getValueAsDouble());
    } else if ("displayGrandTotal".equals(fieldName)) {
      instance.setDisplayGrandTotal(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // A non-array items value sets items to null; each JSON null element is kept as a null
      // entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData> collection = new ArrayList<OrderItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(OrderDetailsResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the fields go into an object that the caller has already
    // opened and must close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getSiteOrderId() != null) {
      jsonGenerator.writeStringField("siteOrderId", object.getSiteOrderId());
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
    // grandTotal is a primitive double, so it is written even if it was never set, as 0.0.
    jsonGenerator.writeNumberField("grandTotal", object.getGrandTotal());
    if (object.getDisplayGrandTotal() != null) {
      jsonGenerator.writeStringField("displayGrandTotal", object.getDisplayGrandTotal());
    }
    List<OrderItemData> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (OrderItemData element : lslist) {
        // Null entries are left out of the items array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeFieldName("success");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccess(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
