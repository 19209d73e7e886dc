/*
 * Maps AppDataServerData to and from JSON, including a nested metadata item and a list of modules
 * handled by the DataItemServerData and ModuleDataServerData mappers. parse opens the root object
 * and passes each field to parseField, which delegates the nested values. serialize writes scalars
 * inline and hands each nested object to its own mapper, which writes its own braces. Because the
 * module mapper in turn uses the data item mapper, one call here reads or writes the whole app
 * tree.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppDataServerData$$JsonObjectMapper extends JsonMapper<AppDataServerData> {
  /**
   * Both nested mappers are looked up once at class initialization and reused for every call.
   */
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);
  private static final JsonMapper<ModuleDataServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleDataServerData.class);

  @Override
  public AppDataServerData parse(JsonParser jsonParser) throws IOException {
    AppDataServerData instance = new AppDataServerData();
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
  public void parseField(AppDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("appMetadata".equals(fieldName)) {
      // The nested parse starts at the value token that is already current. A JSON null or
      // non-object value sets appMetadata to null. After an object, the nested parse leaves the
      // parser on that object's END_OBJECT.
      instance.setAppMetadata(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("applicationType".equals(fieldName)) {
      // Read with getValueAsInt, so a missing or null value means 0.
      instance.setApplicationType(jsonParser.getValueAsInt());
    } else if ("appTypeCode".equals(fieldName)) {
      instance.setAppTypeCode(jsonParser.getValueAsString(null));
    } else if ("modules".equals(fieldName)) {
      // Any non-array value, null included, sets modules to null. An empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ModuleDataServerData> collection = new ArrayList<ModuleDataServerData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ModuleDataServerData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // A null or non-object element is added as null.
          collection.add(value);
        }
        instance.setModules(collection);
      } else {
        instance.setModules(null);
      }
    }
  }

  @Override
  public void serialize(AppDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getAppMetadata() != null) {
      jsonGenerator.writeFieldName("appMetadata");
      // Passing true makes the nested mapper write its own braces after the field name, giving
      // "appMetadata": {...}.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getAppMetadata(), jsonGenerator, true);
    }
    // Always written, even when it is 0.
    jsonGenerator.writeNumberField("applicationType", object.getApplicationType());
    if (object.getAppTypeCode() != null) {
      jsonGenerator.writeStringField("appTypeCode", object.getAppTypeCode());
    }
    List<ModuleDataServerData> lslist = object.getModules();
    if (lslist != null) {
      jsonGenerator.writeFieldName("modules");
      jsonGenerator.writeStartArray();
      // Null entries are skipped, so the written array may be shorter than the list.
      for (ModuleDataServerData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_MODULEDATASERVERDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
