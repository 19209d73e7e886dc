/*
 * Maps AssociatedAttributeData to and from a JSON object whose "valueList" array is handled
 * element by element by the AttributeValueData mapper. parse reads each key and lets parseField
 * set the three string fields or build the list. serialize writes each string only when non-null
 * and writes the array only when the list exists.
 */
package com.galririo.threesixty.data.entity.product.configurable;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AssociatedAttributeData$$JsonObjectMapper extends JsonMapper<AssociatedAttributeData> {
  private static final JsonMapper<AttributeValueData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AttributeValueData.class);

  @Override
  public AssociatedAttributeData parse(JsonParser jsonParser) throws IOException {
    AssociatedAttributeData instance = new AssociatedAttributeData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a non-object value. When the value is an array, skipChildren consumes it
      // whole so the caller's loop stays in step.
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
  public void parseField(AssociatedAttributeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsString(null) gives the text of a scalar and null for a JSON null, so "id": 5 is
      // stored as "5".
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("label".equals(fieldName)) {
      instance.setLabel(jsonParser.getValueAsString(null));
    } else if ("valueList".equals(fieldName)) {
      // A JSON null or any other non-array value sets valueList to null, while [] gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AttributeValueData> collection = new ArrayList<AttributeValueData>();
        // The element mapper consumes each object through its END_OBJECT, so the next nextToken
        // lands on the following element or END_ARRAY. A null element is stored as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AttributeValueData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setValueList(collection);
      } else {
        instance.setValueList(null);
      }
    }
  }

  @Override
  public void serialize(AssociatedAttributeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    List<AttributeValueData> lslist = object.getValueList();
    if (lslist != null) {
      jsonGenerator.writeFieldName("valueList");
      jsonGenerator.writeStartArray();
      for (AttributeValueData element : lslist) {
        // Null entries are left out, so a list read from [{...}, null] comes back as a one-element
        // array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ATTRIBUTEVALUEDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
