/*
 * Converts shipping options between JSON and their data objects. parse walks the object's fields,
 * and parseField matches six keys to setters and ignores the rest. serialize writes the three
 * string fields only when they are non-null, and always writes the cost and both flags.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMShippingOptionData$$JsonObjectMapper extends JsonMapper<BCMShippingOptionData> {
  @Override
  public BCMShippingOptionData parse(JsonParser jsonParser) throws IOException {
    BCMShippingOptionData instance = new BCMShippingOptionData();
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
  public void parseField(BCMShippingOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns a JSON null into a null id, which serialize then leaves out.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("cost".equals(fieldName)) {
      instance.setCost(jsonParser.getValueAsDouble());
    } else if ("selected".equals(fieldName)) {
      // getValueAsBoolean gives false for JSON null or for a value it cannot convert, so an option
      // with no selected key reads as not selected.
      instance.setSelected(jsonParser.getValueAsBoolean());
    } else if ("isRecommended".equals(fieldName)) {
      // The JSON key keeps the "is" prefix while the setter drops it. serialize writes the same
      // key, so both directions agree.
      instance.setRecommended(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(BCMShippingOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    // cost is a primitive double, so an option parsed without a cost is written back with cost
    // 0.0.
    jsonGenerator.writeNumberField("cost", object.getCost());
    jsonGenerator.writeBooleanField("isRecommended", object.isRecommended());
    jsonGenerator.writeBooleanField("selected", object.isSelected());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
