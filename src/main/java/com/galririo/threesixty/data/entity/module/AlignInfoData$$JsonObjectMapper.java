/*
 * Reads and writes AlignInfoData as a JSON object with three integer fields, cardView, listView
 * and gridView, through a LoganSquare JsonMapper on a Jackson streaming parser. parse walks the
 * object's fields and hands each value to parseField, which sets the matching field and ignores
 * unknown names. serialize always writes all three numbers.
 */
package com.galririo.threesixty.data.entity.module;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AlignInfoData$$JsonObjectMapper extends JsonMapper<AlignInfoData> {
  @Override
  public AlignInfoData parse(JsonParser jsonParser) throws IOException {
    AlignInfoData instance = new AlignInfoData();
    // At the top level the parser may not have read a token yet, so it advances once before
    // checking for the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null or an array, is skipped whole and gives null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After each field this jumps over any nested object or array that parseField did not
      // consume, such as the value of an unknown name, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AlignInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cardView".equals(fieldName)) {
      // getValueAsInt gives 0 for values it cannot read as an int, such as JSON null. A numeric
      // string like "3" reads as 3.
      instance.setCardView(jsonParser.getValueAsInt());
    } else if ("listView".equals(fieldName)) {
      instance.setListView(jsonParser.getValueAsInt());
    } else if ("gridView".equals(fieldName)) {
      instance.setGridView(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(AlignInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cardView", object.getCardView());
    jsonGenerator.writeNumberField("listView", object.getListView());
    jsonGenerator.writeNumberField("gridView", object.getGridView());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
