/*
 * Converts GalririoOrderHistoryResponseData between JSON and objects through LoganSquare's
 * JsonMapper contract on Jackson streaming. parse reads one object and passes every field to
 * parseField. parseField turns orders into a list via the OrderData mapper and success into an
 * object via the SuccessEntity mapper; unknown names are dropped. serialize emits orders and then
 * success, each one only when it is not null.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.OrderData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GalririoOrderHistoryResponseData$$JsonObjectMapper extends JsonMapper<GalririoOrderHistoryResponseData> {
  private static final JsonMapper<OrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderData.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public GalririoOrderHistoryResponseData parse(JsonParser jsonParser) throws IOException {
    GalririoOrderHistoryResponseData instance = new GalririoOrderHistoryResponseData();
    // Advancing only when there is no current token lets the same method start on a fresh parser
    // or on one that a caller has already placed at START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is where parseField expects the parser to
      // be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GalririoOrderHistoryResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orders".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OrderData> collection = new ArrayList<OrderData>();
        // An empty array ends the loop at once and gives an empty list, not null; "orders":
        // [{...}, {...}] gives two entries, one per call to the OrderData mapper.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OrderData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOrders(collection);
      } else {
        instance.setOrders(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(GalririoOrderHistoryResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<OrderData> lslist = object.getOrders();
    if (lslist != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (OrderData element : lslist) {
        // Null orders in the list are skipped instead of being written as JSON null.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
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
