/*
 * Reads and writes LayerNavigationData as a JSON object with the string fields code, label and
 * type and an items array. Each array element goes to the LayerNavigationItemData mapper that
 * LoganSquare supplies. parse loops over field names and lets parseField fill the matching field,
 * skipping names it does not know. serialize leaves out null strings and a null list, and drops
 * null elements from the list.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LayerNavigationData$$JsonObjectMapper extends JsonMapper<LayerNavigationData> {
  /**
   * Looked up once when the class loads, and shared by parse and serialize for the nested items.
   */
  private static final JsonMapper<LayerNavigationItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(LayerNavigationItemData.class);

  @Override
  public LayerNavigationData parse(JsonParser jsonParser) throws IOException {
    LayerNavigationData instance = new LayerNavigationData();
    // Advances only when the parser has not read its first token yet.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object is skipped whole and gives null.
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
  public void parseField(LayerNavigationData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      // getValueAsString(null) returns null for JSON null and for an object or array value, so
      // such values leave the field null.
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("items".equals(fieldName)) {
      // An items value that is not an array, such as JSON null, sets items to null rather than to
      // an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<LayerNavigationItemData> collection = new ArrayList<LayerNavigationItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          LayerNavigationItemData value;
          // An element that is not an object, such as null inside the array, parses to null and is
          // still added, so the list can hold null entries.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setItems(collection);
      } else {
        instance.setItems(null);
      }
    }
  }

  @Override
  public void serialize(LayerNavigationData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out of the output rather than written as JSON null. On parse the
    // absent field stays null, so the round trip keeps the value.
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    List<LayerNavigationItemData> lslist = object.getItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("items");
      jsonGenerator.writeStartArray();
      for (LayerNavigationItemData element : lslist) {
        // Null entries are skipped, so a list read from [null, {...}] is written back with one
        // element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LAYERNAVIGATIONITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
