/*
 * Converts SetOption to and from JSON for LoganSquare over a Jackson streaming parser and
 * generator. parse walks one JSON object and passes each value to parseField, which copies the
 * five known keys into a new SetOption. serialize writes the same keys back.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SetOption$$JsonObjectMapper extends JsonMapper<SetOption> {
  @Override
  public SetOption parse(JsonParser jsonParser) throws IOException {
    SetOption instance = new SetOption();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, an array or any other non-object value is skipped whole and yields null instead
    // of a SetOption.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren jumps past any object or array value that parseField did not consume, such as
      // one under an unknown key, so the loop resumes at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("optionId".equals(fieldName)) {
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("sortOrder".equals(fieldName)) {
      instance.setSortOrder(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(SetOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    // Int fields are always written, so an unset id appears as 0. Null strings are left out and
    // therefore parse back as null.
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
