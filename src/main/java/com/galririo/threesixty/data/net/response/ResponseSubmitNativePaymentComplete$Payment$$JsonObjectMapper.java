/*
 * Reads and writes the Payment part of a submit-payment answer as a flat JSON object with three
 * string fields. parse loops over the object's fields and calls parseField for each one.
 * parseField keeps only orderId, orderDisplayNumber and status and drops any other name. serialize
 * writes back only the fields that are not null.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseSubmitNativePaymentComplete$Payment$$JsonObjectMapper extends JsonMapper<ResponseSubmitNativePaymentComplete.Payment> {

  @Override
  public ResponseSubmitNativePaymentComplete.Payment parse(JsonParser jsonParser) throws IOException {
    ResponseSubmitNativePaymentComplete.Payment instance = new ResponseSubmitNativePaymentComplete.Payment();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Input that is not an object is skipped, and the result is null.
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // skipChildren steps over a nested value that parseField did not take, such as an object
      // under an unknown name, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseSubmitNativePaymentComplete.Payment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderId".equals(fieldName)) {
      // getValueAsString(null) gives null for a JSON null, an object or an array. A number or a
      // boolean arrives as its text, so an orderId sent as 1042 is stored as "1042".
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("orderDisplayNumber".equals(fieldName)) {
      instance.setOrderDisplayNumber(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(ResponseSubmitNativePaymentComplete.Payment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null fields are left out rather than written as JSON null, so serializing an empty Payment
    // gives {}.
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getOrderDisplayNumber() != null) {
      jsonGenerator.writeStringField("orderDisplayNumber", object.getOrderDisplayNumber());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
