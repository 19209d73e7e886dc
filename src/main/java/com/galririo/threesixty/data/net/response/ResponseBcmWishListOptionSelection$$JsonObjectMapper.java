/*
 * Reads and writes ResponseBcmWishListOptionSelection as JSON with four fields: optionId,
 * optionValue, name and value. There is no parent mapper and no nested object, so parseField reads
 * scalars directly and ignores any other name; the parse loop then skips that name's nested value.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseBcmWishListOptionSelection$$JsonObjectMapper extends JsonMapper<ResponseBcmWishListOptionSelection> {

  @Override
  public ResponseBcmWishListOptionSelection parse(JsonParser jsonParser) throws IOException {
    ResponseBcmWishListOptionSelection instance = new ResponseBcmWishListOptionSelection();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Input that is not an object, such as JSON null, gives null.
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
  public void parseField(ResponseBcmWishListOptionSelection instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("optionId".equals(fieldName)) {
      // getValueAsInt converts where it can, so "7" gives 7. A value it can't read as a number,
      // such as null or an object, gives 0.
      instance.setOptionId(jsonParser.getValueAsInt());
    } else if ("optionValue".equals(fieldName)) {
      instance.setOptionValue(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("value".equals(fieldName)) {
      instance.setValue(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseBcmWishListOptionSelection object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // optionId is a primitive int, so it is always written, as 0 when never set; the string fields
    // are left out when null.
    jsonGenerator.writeNumberField("optionId", object.getOptionId());
    if (object.getOptionValue() != null) {
      jsonGenerator.writeStringField("optionValue", object.getOptionValue());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getValue() != null) {
      jsonGenerator.writeStringField("value", object.getValue());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
