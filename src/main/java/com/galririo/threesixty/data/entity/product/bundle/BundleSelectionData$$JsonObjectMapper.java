/*
 * Maps BundleSelectionData to and from a flat JSON object of eight scalar fields. parse loops over
 * the object's keys and passes each value to parseField, which converts it to the field's type and
 * ignores unknown keys. serialize writes every field, except that name and priceType are left out
 * when null.
 */
package com.galririo.threesixty.data.entity.product.bundle;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BundleSelectionData$$JsonObjectMapper extends JsonMapper<BundleSelectionData> {
  @Override
  public BundleSelectionData parse(JsonParser jsonParser) throws IOException {
    BundleSelectionData instance = new BundleSelectionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop exits at the object's END_OBJECT. The skipChildren call below steps over any nested
    // object or array under a key that parseField ignored, so "extra":[1,2] is passed over whole.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BundleSelectionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("selectionId".equals(fieldName)) {
      // Integer fields use getValueAsInt, which parses numeric text and falls back to 0, so
      // "selectionId": "7" gives 7 and null gives 0.
      instance.setSelectionId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble likewise reads "9.5" as 9.5 and yields 0.0 for null or non-numeric text.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("inputQuantity".equals(fieldName)) {
      instance.setInputQuantity(jsonParser.getValueAsInt());
    } else if ("selected".equals(fieldName)) {
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("canChangeQty".equals(fieldName)) {
      instance.setCanChangeQty(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(BundleSelectionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields cannot be null, so they are always written, with 0, 0.0 or false when never
    // set.
    jsonGenerator.writeNumberField("selectionId", object.getSelectionId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("inputQuantity", object.getInputQuantity());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    jsonGenerator.writeBooleanField("canChangeQty", object.isCanChangeQty());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
