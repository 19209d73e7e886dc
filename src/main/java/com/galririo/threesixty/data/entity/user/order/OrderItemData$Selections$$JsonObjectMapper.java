/*
 * Converts OrderItemData.Selections to and from a JSON object with selectionId, title, price and
 * quantity. It uses the same parse, parseField and serialize flow as the ProductOption mapper,
 * which calls it for each selection. Unknown keys are ignored.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class OrderItemData$Selections$$JsonObjectMapper extends JsonMapper<OrderItemData.Selections> {
  @Override
  public OrderItemData.Selections parse(JsonParser jsonParser) throws IOException {
    OrderItemData.Selections instance = new OrderItemData.Selections();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object returns null, and the ProductOption mapper stores that as a
    // null list entry.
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
  public void parseField(OrderItemData.Selections instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("selectionId".equals(fieldName)) {
      instance.setSelectionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble gives 0.0 for a JSON null, object or array, and it parses numeric
      // strings, so "12.5" becomes 12.5.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("quantity".equals(fieldName)) {
      // A fractional value is truncated, so 2.9 becomes 2. A null gives 0.
      instance.setQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(OrderItemData.Selections object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getSelectionId() != null) {
      jsonGenerator.writeStringField("selectionId", object.getSelectionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Primitive fields are always written, so a selection parsed without a price is written back
    // with "price":0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeNumberField("quantity", object.getQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
