/*
 * Converts IcepaySettingData to and from JSON with two string keys, methodName and merchantId.
 * parse reads the object pair by pair, routing each value to parseField, and returns null for
 * input that is not an object; serialize writes back only the keys whose values are not null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class IcepaySettingData$$JsonObjectMapper extends JsonMapper<IcepaySettingData> {
  @Override
  public IcepaySettingData parse(JsonParser jsonParser) throws IOException {
    IcepaySettingData instance = new IcepaySettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // getCurrentName gives the key while the parser sits on it; the token after it is the value
      // that parseField reads.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(IcepaySettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match neither branch fall through without effect, so extra keys are ignored.
    if ("methodName".equals(fieldName)) {
      instance.setMethodName(jsonParser.getValueAsString(null));
    } else if ("merchantId".equals(fieldName)) {
      instance.setMerchantId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(IcepaySettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
