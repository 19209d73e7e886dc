/*
 * Maps BarberData to and from a flat JSON object with three string keys: id, name and image. parse
 * steps through the object's fields and hands each one to parseField, skipping unknown keys.
 * serialize writes back only the non-null strings.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BarberData$$JsonObjectMapper extends JsonMapper<BarberData> {
  @Override
  public BarberData parse(JsonParser jsonParser) throws IOException {
    BarberData instance = new BarberData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or a string, yields null instead of an empty
    // BarberData.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array that an unknown key carried, leaving the parser ready for the
      // next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BarberData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // A numeric id such as 42 is read as the text "42", and JSON null gives null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BarberData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
