/*
 * Maps AdyenSettingsData to and from a JSON object with two string keys, merchantId and
 * methodName. parse steps to the opening brace and, for each key, moves onto its value and lets
 * parseField set the matching property; serialize writes only the properties that are not null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AdyenSettingsData$$JsonObjectMapper extends JsonMapper<AdyenSettingsData> {
  @Override
  public AdyenSettingsData parse(JsonParser jsonParser) throws IOException {
    AdyenSettingsData instance = new AdyenSettingsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any top-level value other than an object, such as a JSON null or a bare string, yields null
    // after any nested content is skipped.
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
  public void parseField(AdyenSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively. A repeated key overwrites the earlier value, and a
    // non-scalar value such as an array is stored as null.
    if ("merchantId".equals(fieldName)) {
      instance.setMerchantId(jsonParser.getValueAsString(null));
    } else if ("methodName".equals(fieldName)) {
      instance.setMethodName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AdyenSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
