/*
 * Reads and writes PlaceData as a JSON object with the string fields placeId and description,
 * through the Jackson streaming parser and generator behind LoganSquare's JsonMapper. parse walks
 * the object field by field and hands each value to parseField; serialize writes only the fields
 * that are not null.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlaceData$$JsonObjectMapper extends JsonMapper<PlaceData> {
  @Override
  public PlaceData parse(JsonParser jsonParser) throws IOException {
    PlaceData instance = new PlaceData();
    // A fresh parser has no current token yet, so it is moved once onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null or an array, is skipped whole and gives
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array value that parseField left unread, so the next loop step lands
      // on the next field name; unknown fields are ignored this way.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlaceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("placeId".equals(fieldName)) {
      // A number or boolean is read as its text; JSON null, an object or an array gives null.
      instance.setPlaceId(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PlaceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPlaceId() != null) {
      jsonGenerator.writeStringField("placeId", object.getPlaceId());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
