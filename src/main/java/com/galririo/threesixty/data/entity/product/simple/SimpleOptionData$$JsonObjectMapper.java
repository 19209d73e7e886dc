/*
 * Converts SimpleOptionData to and from a JSON object, with each element of its selections array
 * handled by the SimpleSelectionData mapper. parse requires an object, walks its fields and lets
 * parseField copy optionId, title, inputType, inputValue, required and selections by key.
 * serialize writes the non-null strings, always writes required, then writes the selections array
 * when the list exists.
 */
package com.galririo.threesixty.data.entity.product.simple;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SimpleOptionData$$JsonObjectMapper extends JsonMapper<SimpleOptionData> {
  /**
   * Resolved through LoganSquare once, when the class initializes, and reused for each selection
   * element.
   */
  private static final JsonMapper<SimpleSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimpleSelectionData.class);

  @Override
  public SimpleOptionData parse(JsonParser jsonParser) throws IOException {
    SimpleOptionData instance = new SimpleOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object gives null, including JSON null and an empty stream. With an
    // empty stream nextToken returns null, so skipChildren does nothing.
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
  public void parseField(SimpleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    } else if ("inputValue".equals(fieldName)) {
      // inputValue is stored as text, so a number such as 5 becomes "5". A JSON null or a nested
      // object becomes null.
      instance.setInputValue(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      // If the required key is absent, the field keeps its value. Null or unreadable values set
      // false, while true, "true" or a nonzero integer set true.
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("selections".equals(fieldName)) {
      // Only a JSON array produces a list. Null or any other value sets selections to null, and []
      // gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleSelectionData> collection = new ArrayList<SimpleSelectionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleSelectionData value;
          // Each selection is parsed whole, ending on its closing brace. A non-object element
          // comes back as null and is still added.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setSelections(collection);
      } else {
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(SimpleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOptionId() != null) {
      jsonGenerator.writeStringField("optionId", object.getOptionId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getInputType() != null) {
      jsonGenerator.writeStringField("inputType", object.getInputType());
    }
    if (object.getInputValue() != null) {
      jsonGenerator.writeStringField("inputValue", object.getInputValue());
    }
    jsonGenerator.writeBooleanField("required", object.isRequired());
    List<SimpleSelectionData> lslist = object.getSelections();
    if (lslist != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (SimpleSelectionData element : lslist) {
        // Null selections are skipped when writing.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLESELECTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
