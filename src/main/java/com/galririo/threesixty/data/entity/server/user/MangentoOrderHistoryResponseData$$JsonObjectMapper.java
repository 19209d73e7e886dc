/*
 * Reads and writes MangentoOrderHistoryResponseData as JSON through LoganSquare and Jackson's
 * streaming API. parse walks one JSON object and passes each field to parseField. parseField
 * builds orders with the MagentoOrderListItemV2Data mapper and reads totalCount as an int; other
 * names are ignored. serialize writes orders when it is not null and always writes totalCount.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.order.orderv2.MagentoOrderListItemV2Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MangentoOrderHistoryResponseData$$JsonObjectMapper extends JsonMapper<MangentoOrderHistoryResponseData> {
  private static final JsonMapper<MagentoOrderListItemV2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERLISTITEMV2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(MagentoOrderListItemV2Data.class);

  @Override
  public MangentoOrderHistoryResponseData parse(JsonParser jsonParser) throws IOException {
    MangentoOrderHistoryResponseData instance = new MangentoOrderHistoryResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as a bare array or JSON null, returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unknown field's nested object or array so the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MangentoOrderHistoryResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orders".equals(fieldName)) {
      // Any non-array value for orders, null included, leaves orders null; elements that are JSON
      // null are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<MagentoOrderListItemV2Data> collection = new ArrayList<MagentoOrderListItemV2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          MagentoOrderListItemV2Data value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERLISTITEMV2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOrders(collection);
      } else {
        instance.setOrders(null);
      }
    } else if ("totalCount".equals(fieldName)) {
      // getValueAsInt converts a numeric string, so "totalCount": "12" gives 12, and falls back to
      // 0 for null or for text it cannot convert.
      instance.setTotalCount(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(MangentoOrderHistoryResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<MagentoOrderListItemV2Data> lslist = object.getOrders();
    if (lslist != null) {
      jsonGenerator.writeFieldName("orders");
      jsonGenerator.writeStartArray();
      for (MagentoOrderListItemV2Data element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDER_ORDERV2_MAGENTOORDERLISTITEMV2DATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written even when never set, because an int has no null: an object built without totalCount
    // serializes as "totalCount": 0.
    jsonGenerator.writeNumberField("totalCount", object.getTotalCount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
