/*
 * Maps DataItemServerData to and from a flat JSON object with the keys _id, type, data, position
 * and changeStatus through a LoganSquare JsonMapper. The AppDataServerData and
 * ModuleDataServerData mappers call parse directly on a value token. Each call must leave the
 * parser on the item's closing brace so their loops continue correctly.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DataItemServerData$$JsonObjectMapper extends JsonMapper<DataItemServerData> {
  @Override
  public DataItemServerData parse(JsonParser jsonParser) throws IOException {
    DataItemServerData instance = new DataItemServerData();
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
  public void parseField(DataItemServerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("data".equals(fieldName)) {
      // data is read as a string. An object or array value here is not kept: data is set to null
      // and the value is then skipped by parse.
      instance.setData(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // Both int fields default to 0 for a missing, null or non-numeric value.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("changeStatus".equals(fieldName)) {
      instance.setChangeStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DataItemServerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getData() != null) {
      jsonGenerator.writeStringField("data", object.getData());
    }
    // The ints are always written, so a round trip turns a missing position into 0.
    jsonGenerator.writeNumberField("position", object.getPosition());
    jsonGenerator.writeNumberField("changeStatus", object.getChangeStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
