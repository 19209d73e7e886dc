/*
 * Maps BundleOptionData to and from a JSON object, handing each element of the "selections" array
 * to the BundleSelectionData mapper. parse reads keys in order and dispatches them to parseField,
 * ignoring unknown ones. serialize writes the three strings only when non-null, always writes
 * required and position, and writes selections only when the list is present.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BundleOptionData$$JsonObjectMapper extends JsonMapper<BundleOptionData> {
  private static final JsonMapper<BundleSelectionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BundleSelectionData.class);

  @Override
  public BundleOptionData parse(JsonParser jsonParser) throws IOException {
    BundleOptionData instance = new BundleOptionData();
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
  public void parseField(BundleOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      // getValueAsString(null) returns the text of any scalar and null for a JSON null, so
      // "optionId": 12 is stored as "12".
      instance.setOptionId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("inputType".equals(fieldName)) {
      instance.setInputType(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("position".equals(fieldName)) {
      // Falls back to 0 when the value is null or not a number, so "position": "abc" reads as 0.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("selections".equals(fieldName)) {
      // Any non-array value, JSON null included, sets selections to null. An empty array, by
      // contrast, yields an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleSelectionData> collection = new ArrayList<BundleSelectionData>();
        // Each nextToken lands on an element's first token. The element mapper reads an object
        // through its END_OBJECT, so the loop then reaches the next element or END_ARRAY. A
        // non-object element such as null is added as a null entry.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleSelectionData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setSelections(collection);
      } else {
        instance.setSelections(null);
      }
    }
  }

  @Override
  public void serialize(BundleOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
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
    jsonGenerator.writeBooleanField("required", object.isRequired());
    jsonGenerator.writeNumberField("position", object.getPosition());
    List<BundleSelectionData> lslist = object.getSelections();
    if (lslist != null) {
      jsonGenerator.writeFieldName("selections");
      jsonGenerator.writeStartArray();
      for (BundleSelectionData element : lslist) {
        // Null entries are skipped, so a list read from [{...}, null] is written back with one
        // element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLESELECTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
