/*
 * Converts BaseData to and from JSON using the single key "_id". parse walks the object's fields
 * and keeps only that key, ignoring everything else, and serialize writes it back when it is
 * non-null.
 */
package com.galririo.threesixty.data.entity.base;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseData$$JsonObjectMapper extends JsonMapper<BaseData> {
  @Override
  public BaseData parse(JsonParser jsonParser) throws IOException {
    BaseData instance = new BaseData();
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
  public void parseField(BaseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The underscore is part of the key: a key spelled "id" is ignored and leaves the id null.
    if ("_id".equals(fieldName)) {
      instance.set_id(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BaseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null id writes nothing, so with writeStartAndEnd true the output is {}.
    if (object.get_id() != null) {
      jsonGenerator.writeStringField("_id", object.get_id());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
