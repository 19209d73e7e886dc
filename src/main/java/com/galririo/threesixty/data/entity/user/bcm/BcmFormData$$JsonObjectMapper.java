/*
 * Maps BcmFormData to and from JSON, where the only key read or written is "fields", an array of
 * objects. parse walks the object's keys and passes each value to parseField, and other keys are
 * skipped. Each array element goes through the BcmFieldData mapper, which handles both its parse
 * and its serialize.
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

public final class BcmFormData$$JsonObjectMapper extends JsonMapper<BcmFormData> {
  /**
   * Resolved through LoganSquare once when this class is initialised, and shared by every call.
   */
  private static final JsonMapper<BcmFieldData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMFIELDDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BcmFieldData.class);

  @Override
  public BcmFormData parse(JsonParser jsonParser) throws IOException {
    BcmFormData instance = new BcmFormData();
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
  public void parseField(BcmFormData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("fields".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BcmFieldData> collection = new ArrayList<BcmFieldData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BcmFieldData value;
          // The element mapper starts on the element's own token. A JSON null element makes it
          // return null, which is still added, so [{...}, null] gives two entries.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMFIELDDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setFields(collection);
      } else {
        instance.setFields(null);
      }
    }
  }

  @Override
  public void serialize(BcmFormData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<BcmFieldData> lslist = object.getFields();
    if (lslist != null) {
      jsonGenerator.writeFieldName("fields");
      jsonGenerator.writeStartArray();
      for (BcmFieldData element : lslist) {
        // Null entries are left out, and each element is written as a full object, braces
        // included.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMFIELDDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
