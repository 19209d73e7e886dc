/*
 * Reads and writes BCMOrderListData as a JSON object whose only handled key is list, an array of
 * order summaries that are each passed to the BCMOrderListItemData mapper. parse loops over the
 * object's fields, parseField builds the list, and serialize writes it back, leaving the key out
 * when the list is null. Any other key is skipped on read.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BCMOrderListData$$JsonObjectMapper extends JsonMapper<BCMOrderListData> {
  private static final JsonMapper<BCMOrderListItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMORDERLISTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMOrderListItemData.class);

  @Override
  public BCMOrderListData parse(JsonParser jsonParser) throws IOException {
    BCMOrderListData instance = new BCMOrderListData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, a JSON null included, returns null rather than an empty container.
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
  public void parseField(BCMOrderListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("list".equals(fieldName)) {
      // A non-array value sets the list to null while [] gives an empty list, so the two cases
      // stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BCMOrderListItemData> collection = new ArrayList<BCMOrderListItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMOrderListItemData value;
          // The item mapper consumes each element through its closing token, and its result is
          // added without a null check.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMORDERLISTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setList(collection);
      } else {
        instance.setList(null);
      }
    }
  }

  @Override
  public void serialize(BCMOrderListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BCMOrderListItemData> lslist = object.getList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("list");
      jsonGenerator.writeStartArray();
      for (BCMOrderListItemData element : lslist) {
        // Null entries are skipped, so the written array can be shorter than the list.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMORDERLISTITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
