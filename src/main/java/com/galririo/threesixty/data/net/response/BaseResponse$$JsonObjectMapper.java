/*
 * Reads and writes the error and success parts of BaseResponse as JSON. parse checks that the
 * input is an object, then hands each field to parseField, which fills error or success through
 * their own mappers and drops any other name. serialize writes whichever of the two is non-null.
 * This mapper delegates to no parent mapper.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;

import java.io.IOException;

public final class BaseResponse$$JsonObjectMapper extends JsonMapper<BaseResponse> {
  private static final JsonMapper<NetError> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetError.class);
  private static final JsonMapper<NetSuccess> COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETSUCCESS__JSONOBJECTMAPPER = LoganSquare.mapperFor(NetSuccess.class);

  @Override
  public BaseResponse parse(JsonParser jsonParser) throws IOException {
    BaseResponse instance = new BaseResponse();
    // When called on a fresh parser no token has been read yet, so one is read first.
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
  public void parseField(BaseResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names other than error and success fall through with no action; the caller's skipChildren
    // then passes over any nested value, so extra fields are ignored.
    if ("error".equals(fieldName)) {
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETSUCCESS__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(BaseResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A missing part is left out rather than written as null, so a response with neither part
    // writes {} when writeStartAndEnd is true.
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETERROR__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeFieldName("success");
      COM_GALRIRIO_THREESIXTY_DATA_NET_ENTITY_NETSUCCESS__JSONOBJECTMAPPER.serialize(object.getSuccess(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
