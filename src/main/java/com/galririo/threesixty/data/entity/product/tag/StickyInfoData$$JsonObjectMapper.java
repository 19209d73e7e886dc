/*
 * Maps StickyInfoData, which has four string properties, to and from a JSON object through a
 * LoganSquare JsonMapper. parse reads one object field by field through parseField. serialize
 * writes only the properties that are not null.
 */
package com.galririo.threesixty.data.entity.product.tag;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class StickyInfoData$$JsonObjectMapper extends JsonMapper<StickyInfoData> {
  @Override
  public StickyInfoData parse(JsonParser jsonParser) throws IOException {
    StickyInfoData instance = new StickyInfoData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value returns null. skipChildren first moves past an array or
    // object value.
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
  public void parseField(StickyInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("text".equals(fieldName)) {
      // getValueAsString gives text for any scalar, so a number such as 12 is stored as "12". A
      // JSON null, an object or an array gives null.
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("textColor".equals(fieldName)) {
      instance.setTextColor(jsonParser.getValueAsString(null));
    } else if ("bgColor".equals(fieldName)) {
      instance.setBgColor(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(StickyInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // writeStartAndEnd is false when a caller writes these fields into an object it has already
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getTextColor() != null) {
      jsonGenerator.writeStringField("textColor", object.getTextColor());
    }
    if (object.getBgColor() != null) {
      jsonGenerator.writeStringField("bgColor", object.getBgColor());
    }
    if (object.getPosition() != null) {
      jsonGenerator.writeStringField("position", object.getPosition());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
