/*
 * Converts OrderItemData.ProductOption to and from a JSON object with the keys optionId, title and
 * selections. parse checks that the input is an object, then passes each key's value to
 * parseField, which fills the instance through its setters. parseField hands each element of the
 * selections array to the shared Selections mapper. serialize writes the same keys, again
 * delegating each selection to that mapper. Any other key is skipped, so unknown input fields are
 * accepted but not kept.
 */
package com.galririo.threesixty.data.entity.user.order;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OrderItemData$ProductOption$$JsonObjectMapper extends JsonMapper<OrderItemData.ProductOption> {
  /**
   * Looked up once when this class is initialized, then shared by every parse and serialize call.
   */
  private static final JsonMapper<OrderItemData.Selections> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderItemData.Selections.class);

  @Override
  public OrderItemData.ProductOption parse(JsonParser jsonParser) throws IOException {
    OrderItemData.ProductOption instance = new OrderItemData.ProductOption();
    // A fresh parser has no current token yet, so it is advanced here. This lets parse work at the
    // start of a stream and also mid-stream, as when it is called for one array element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, a scalar or an array yields null. skipChildren consumes a whole array, so the
    // caller's parser ends up after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField did not consume, such as an
      // unknown key holding {...}. A value that was consumed leaves the parser on its closing
      // token, and this call then does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(OrderItemData.ProductOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("selections".equals(fieldName)) {
      // Each non-object element, such as null, becomes a null entry in the list. A value that is
      // not an array (null or an object) sets selections to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderItemData.Selections> collection = new ArrayList<OrderItemData.Selections>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderItemData.Selections value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setSelections(collection);
      } else {
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(OrderItemData.ProductOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    List<OrderItemData.Selections> lslist = object.getSelections();
    if (lslist != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (OrderItemData.Selections element : lslist) {
        // Null entries are dropped, so a list parsed from [null, {...}] is written back with one
        // element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERITEMDATA_SELECTIONS__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
