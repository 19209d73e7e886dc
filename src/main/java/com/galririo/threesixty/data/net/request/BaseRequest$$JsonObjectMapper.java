/*
 * Maps BaseRequest to and from JSON. It handles the three string keys appKey, deviceKey and
 * appTypeCode itself and hands every other key to the RequestData mapper, so inherited fields sit
 * in the same flat object, not a nested one. parseField tries its own keys first and falls through
 * to the parent. serialize writes its own keys and then asks the parent mapper to add its fields
 * without opening a new object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.RequestData;

import java.io.IOException;

public final class BaseRequest$$JsonObjectMapper extends JsonMapper<BaseRequest> {
  /**
   * Looked up once from LoganSquare when the class loads, then shared by every parse and serialize
   * call.
   */
  private static final JsonMapper<RequestData> parentObjectMapper = LoganSquare.mapperFor(RequestData.class);

  @Override
  public BaseRequest parse(JsonParser jsonParser) throws IOException {
    BaseRequest instance = new BaseRequest();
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
  public void parseField(BaseRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("appTypeCode".equals(fieldName)) {
      instance.setAppTypeCode(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(BaseRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely, not written as JSON null, so a round trip turns an
    // absent key and a null value into the same state.
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getAppTypeCode() != null) {
      jsonGenerator.writeStringField("appTypeCode", object.getAppTypeCode());
    }
    // false makes the parent write only its fields into the object opened above. true would make
    // it start a second object with no field name inside this one, which Jackson rejects.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
