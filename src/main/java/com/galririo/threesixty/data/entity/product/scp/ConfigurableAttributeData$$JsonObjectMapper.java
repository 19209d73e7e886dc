/*
 * Converts ConfigurableAttributeData to and from JSON and hands each element of its options array
 * to the ConfigurableOptionData mapper, which in turn handles that option's products. parse enters
 * the object, sends each field value to parseField, and skips whatever an unknown key holds.
 * serialize writes id, code and label when they are non-null, then the options array if the list
 * is not null.
 */
package com.galririo.threesixty.data.entity.product.scp;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ConfigurableAttributeData$$JsonObjectMapper extends JsonMapper<ConfigurableAttributeData> {
  /**
   * Fetched once from LoganSquare when the class loads, and shared by parse and serialize for
   * every option.
   */
  private static final JsonMapper<ConfigurableOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableOptionData.class);

  @Override
  public ConfigurableAttributeData parse(JsonParser jsonParser) throws IOException {
    ConfigurableAttributeData instance = new ConfigurableAttributeData();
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
      // After parseField returns, skipChildren jumps over any object or array it did not read,
      // such as an unknown "extra": {"a": 1}. The loop then resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ConfigurableAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("options".equals(fieldName)) {
      // A null or non-array options value sets the list to null, while an empty array gives an
      // empty list, so the two cases stay distinct.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableOptionData> collection = new ArrayList<ConfigurableOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableOptionData value;
          // Each element is parsed as a full object. A non-object element yields null, which is
          // added to the list as is.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptions(collection);
      } else {
        instance.setOptions(null);
      }
    }
  }

  @Override
  public void serialize(ConfigurableAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getLabel() != null) {
      jsonGenerator.writeStringField("label", object.getLabel());
    }
    List<ConfigurableOptionData> lslist = object.getOptions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (ConfigurableOptionData element : lslist) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
