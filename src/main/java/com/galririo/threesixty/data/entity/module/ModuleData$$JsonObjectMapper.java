/*
 * Converts ModuleData to and from a JSON object with the Jackson streaming parser and generator,
 * in the mapper form LoganSquare calls. parse steps onto the opening brace and hands each key and
 * its value to parseField, which fills the matching setter. serialize writes the same keys back.
 * Keys that parseField does not list are read past and dropped.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModuleData$$JsonObjectMapper extends JsonMapper<ModuleData> {
  @Override
  public ModuleData parse(JsonParser jsonParser) throws IOException {
    ModuleData instance = new ModuleData();
    // A parser that has read nothing yet has no current token, so it is moved onto the first one;
    // a parser already on the value, as in a nested call, is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Empty input, a JSON null or an array all give null; for an array, skipChildren moves to its
    // closing bracket so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array that parseField left unread, such as the value of an
      // unknown key, so the next nextToken lands on a field name; after a scalar or a fully read
      // array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModuleData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("moduleName".equals(fieldName)) {
      instance.setModuleName(jsonParser.getValueAsString(null));
    } else if ("moduleType".equals(fieldName)) {
      instance.setModuleType(jsonParser.getValueAsString(null));
    } else if ("enabled".equals(fieldName)) {
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("moduleMetaData".equals(fieldName)) {
      instance.setModuleMetaData(jsonParser.getValueAsString(null));
    } else if ("moduleDataItems".equals(fieldName)) {
      // Each element becomes its text, so the number 5 gives "5", while a JSON null element stays
      // as a null entry; a value that is not an array sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setModuleDataItems(collection);
      } else {
        instance.setModuleDataItems(null);
      }
    }
  }

  @Override
  public void serialize(ModuleData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getModuleName() != null) {
      jsonGenerator.writeStringField("moduleName", object.getModuleName());
    }
    if (object.getModuleType() != null) {
      jsonGenerator.writeStringField("moduleType", object.getModuleType());
    }
    // enabled is always written, false included; every other key is left out when its value is
    // null.
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    if (object.getModuleMetaData() != null) {
      jsonGenerator.writeStringField("moduleMetaData", object.getModuleMetaData());
    }
    List<String> lslist = object.getModuleDataItems();
    if (lslist != null) {
      jsonGenerator.writeFieldName("moduleDataItems");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null entries are skipped here though parse keeps them, so ["a", null] is written back as
        // ["a"].
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
