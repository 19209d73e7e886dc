/*
 * Reads and writes ThemeData as JSON through LoganSquare's JsonMapper contract. parse walks one
 * JSON object field by field and hands each value to parseField, which sends the seven known keys
 * to the shared ColorGroup mapper and ignores all other keys. serialize writes back only the
 * groups that are non-null. No state is kept between calls apart from the mapper field.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ThemeData$$JsonObjectMapper extends JsonMapper<ThemeData> {
  /**
   * Looked up once when the class initialises and reused by parseField and serialize for all seven
   * groups.
   */
  private static final JsonMapper<ThemeData.ColorGroup> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER = LoganSquare.mapperFor(ThemeData.ColorGroup.class);

  @Override
  public ThemeData parse(JsonParser jsonParser) throws IOException {
    ThemeData instance = new ThemeData();
    // A fresh parser has no current token yet, so it is advanced once; a parser already sitting on
    // a value is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, yields null; skipChildren
    // moves past an array so the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, steps to its value and lets parseField consume it.
    // skipChildren then jumps over any nested object or array left untouched, such as an unknown
    // "extra": {"a": 1}, so the next nextToken lands on the following field name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ThemeData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys match case-sensitively, and a key that appears twice keeps its last value. A group
    // whose value is not an object, e.g. "titleBar": null, is set to null.
    if ("actionbutton".equals(fieldName)) {
      instance.setActionbutton(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("inputField".equals(fieldName)) {
      instance.setInputField(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("listItem".equals(fieldName)) {
      instance.setListItem(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("mainDisplay".equals(fieldName)) {
      instance.setMainDisplay(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("navbutton".equals(fieldName)) {
      instance.setNavbutton(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("titleBar".equals(fieldName)) {
      instance.setTitleBar(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("bottomBar".equals(fieldName)) {
      instance.setBottomBar(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(ThemeData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null groups are left out rather than written as JSON null, so parsing the output leaves them
    // null again.
    if (object.getActionbutton() != null) {
      jsonGenerator.writeFieldName("actionbutton");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getActionbutton(), jsonGenerator, true);
    }
    if (object.getInputField() != null) {
      jsonGenerator.writeFieldName("inputField");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getInputField(), jsonGenerator, true);
    }
    if (object.getListItem() != null) {
      jsonGenerator.writeFieldName("listItem");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getListItem(), jsonGenerator, true);
    }
    if (object.getMainDisplay() != null) {
      jsonGenerator.writeFieldName("mainDisplay");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getMainDisplay(), jsonGenerator, true);
    }
    if (object.getNavbutton() != null) {
      jsonGenerator.writeFieldName("navbutton");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getNavbutton(), jsonGenerator, true);
    }
    if (object.getTitleBar() != null) {
      jsonGenerator.writeFieldName("titleBar");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getTitleBar(), jsonGenerator, true);
    }
    if (object.getBottomBar() != null) {
      jsonGenerator.writeFieldName("bottomBar");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_THEMEDATA_COLORGROUP__JSONOBJECTMAPPER.serialize(object.getBottomBar(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
