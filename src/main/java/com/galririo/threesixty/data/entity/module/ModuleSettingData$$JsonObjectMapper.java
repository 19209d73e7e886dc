/*
 * Converts ModuleSettingData to and from a JSON object with Jackson's streaming API. parse returns
 * null unless the value is an object, and it sends each key to parseField, which sets id,
 * moduleType, viewMode and sortType and ignores other keys. serialize writes them back, the
 * strings only when non-null.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ModuleSettingData$$JsonObjectMapper extends JsonMapper<ModuleSettingData> {
  @Override
  public ModuleSettingData parse(JsonParser jsonParser) throws IOException {
    ModuleSettingData instance = new ModuleSettingData();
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
  public void parseField(ModuleSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else if ("viewMode".equals(fieldName)) {
      // getValueAsInt gives 0 for a JSON null or text that is not a number, reads "3" as 3, and
      // cuts off a fraction, so 2.9 becomes 2.
      instance.setViewMode(jsonParser.getValueAsInt());
    } else if ("sortType".equals(fieldName)) {
      instance.setSortType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ModuleSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    // Both ints are written every time, so a setting whose codes were never set still writes 0 for
    // each.
    jsonGenerator.writeNumberField("viewMode", object.getViewMode());
    jsonGenerator.writeNumberField("sortType", object.getSortType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
