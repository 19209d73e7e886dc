/*
 * Serializes and parses GetBrainTreeTokenRequestData as a JSON object with the string keys appKey,
 * deviceKey and orderId. parse advances to the opening brace, then for each key moves onto the
 * value, lets parseField store it and skips anything nested; serialize writes the keys in that
 * fixed order.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GetBrainTreeTokenRequestData$$JsonObjectMapper extends JsonMapper<GetBrainTreeTokenRequestData> {
  @Override
  public GetBrainTreeTokenRequestData parse(JsonParser jsonParser) throws IOException {
    GetBrainTreeTokenRequestData instance = new GetBrainTreeTokenRequestData();
    // Lets parse accept either a fresh parser or one already positioned on the object, as happens
    // when it is called for a nested field.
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
      // An unknown key holding an object or array is skipped whole here, so its contents are never
      // mistaken for the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetBrainTreeTokenRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(GetBrainTreeTokenRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Callers that embed these fields in an object they opened themselves pass false.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
