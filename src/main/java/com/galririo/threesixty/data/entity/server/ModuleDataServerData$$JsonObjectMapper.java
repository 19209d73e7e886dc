/*
 * Maps ModuleDataServerData, a subtype of BaseData, to and from JSON. This mapper handles the
 * module's own keys: names, a metadata item, a change status, an enabled flag, and a list of data
 * items read and written through the DataItemServerData mapper. Any other key goes to the BaseData
 * mapper's parseField. When writing, the BaseData mapper adds its fields to the same object after
 * this class's own, so both mappers share one pair of braces.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleDataServerData$$JsonObjectMapper extends JsonMapper<ModuleDataServerData> {
  /**
   * Used for inherited fields. mapperFor is resolved once at class initialization.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  private static final JsonMapper<DataItemServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DataItemServerData.class);

  @Override
  public ModuleDataServerData parse(JsonParser jsonParser) throws IOException {
    ModuleDataServerData instance = new ModuleDataServerData();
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
      // Also skips an object or array value that parseField left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleDataServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("moduleName".equals(fieldName)) {
      instance.setModuleName(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else if ("moduleMetaData".equals(fieldName)) {
      // A JSON null or non-object value sets moduleMetaData to null.
      instance.setModuleMetaData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("changeStatus".equals(fieldName)) {
      instance.setChangeStatus(jsonParser.getValueAsInt());
    } else if ("enabled".equals(fieldName)) {
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("moduleDataItems".equals(fieldName)) {
      // A non-array value sets the list to null, and an empty array gives an empty list. Each
      // non-object element is added as null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<DataItemServerData> collection = new ArrayList<DataItemServerData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          DataItemServerData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setModuleDataItems(collection);
      } else {
        instance.setModuleDataItems(null);
      }
    } else {
      // Every key not matched above reaches the BaseData mapper, so a field read by it needs no
      // change here. A key matched above never reaches it, so a BaseData key with the same name
      // would be taken by this class.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ModuleDataServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModuleName() != null) {
      jsonGenerator.writeStringField("moduleName", object.getModuleName());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    if (object.getModuleMetaData() != null) {
      jsonGenerator.writeFieldName("moduleMetaData");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(object.getModuleMetaData(), jsonGenerator, true);
    }
    // changeStatus and enabled are primitives and are always written; for example, a module never
    // enabled is written with false.
    jsonGenerator.writeNumberField("changeStatus", object.getChangeStatus());
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    List<DataItemServerData> lslist = object.getModuleDataItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("moduleDataItems");
      jsonGenerator.writeStartArray();
      for (DataItemServerData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_DATAITEMSERVERDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the BaseData mapper from opening or closing an object, so its fields
    // land inside this one, before the closing brace written below. Moving this call after
    // writeEndObject would put them outside.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
