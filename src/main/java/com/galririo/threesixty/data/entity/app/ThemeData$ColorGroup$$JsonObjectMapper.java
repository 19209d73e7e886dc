/*
 * Converts ThemeData.ColorGroup to and from JSON. parse reads one object and parseField maps six
 * keys onto the setters, ignoring the rest. serialize writes the fields back.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThemeData$ColorGroup$$JsonObjectMapper extends JsonMapper<ThemeData.ColorGroup> {
  @Override
  public ThemeData.ColorGroup parse(JsonParser jsonParser) throws IOException {
    ThemeData.ColorGroup instance = new ThemeData.ColorGroup();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, including JSON null, gives a null group rather than one with default
    // fields.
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
  public void parseField(ThemeData.ColorGroup instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("bgColor".equals(fieldName)) {
      // getValueAsString(null) turns a JSON null into null; the colour text is stored as given,
      // with no format check.
      instance.setBgColor(jsonParser.getValueAsString(null));
    } else if ("fgColor".equals(fieldName)) {
      instance.setFgColor(jsonParser.getValueAsString(null));
    } else if ("transparent".equals(fieldName)) {
      // These conversions fall back to false and 0 when a value cannot be read as a boolean or an
      // int, so a malformed flag or level looks the same as an explicit false or 0.
      instance.setTransparent(jsonParser.getValueAsBoolean());
    } else if ("scrollDownTransparent".equals(fieldName)) {
      instance.setScrollDownTransparent(jsonParser.getValueAsBoolean());
    } else if ("transparentLevel".equals(fieldName)) {
      instance.setTransparentLevel(jsonParser.getValueAsInt());
    } else if ("scrollDownTransparentLevel".equals(fieldName)) {
      instance.setScrollDownTransparentLevel(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ThemeData.ColorGroup object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Colour strings are skipped when null, but the two flags and two levels are always written,
    // so a group parsed from {} serializes as false, false, 0, 0.
    if (object.getBgColor() != null) {
      jsonGenerator.writeStringField("bgColor", object.getBgColor());
    }
    if (object.getFgColor() != null) {
      jsonGenerator.writeStringField("fgColor", object.getFgColor());
    }
    jsonGenerator.writeBooleanField("transparent", object.isTransparent());
    jsonGenerator.writeBooleanField("scrollDownTransparent", object.isScrollDownTransparent());
    jsonGenerator.writeNumberField("transparentLevel", object.getTransparentLevel());
    jsonGenerator.writeNumberField("scrollDownTransparentLevel", object.getScrollDownTransparentLevel());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
