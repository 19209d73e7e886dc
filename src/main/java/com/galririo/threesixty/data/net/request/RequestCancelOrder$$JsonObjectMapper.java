/*
 * Converts RequestCancelOrder to and from JSON with LoganSquare over Jackson's streaming API.
 * parse walks the object's keys and hands each one to parseField. parseField sets orderCode and
 * paymentMethodCode itself and passes every other key to the BaseRequest mapper. serialize writes
 * the two codes and then lets the parent mapper add its fields to the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestCancelOrder$$JsonObjectMapper extends JsonMapper<RequestCancelOrder> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  @Override
  public RequestCancelOrder parse(JsonParser jsonParser) throws IOException {
    RequestCancelOrder instance = new RequestCancelOrder();
    // A fresh parser has no current token yet, so it advances once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object input is skipped whole and yields null instead of a partly filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This skips any nested value the field left unread, so the loop resumes at the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestCancelOrder instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("orderCode".equals(fieldName)) {
      instance.setOrderCode(jsonParser.getValueAsString(null));
    } else if ("paymentMethodCode".equals(fieldName)) {
      instance.setPaymentMethodCode(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestCancelOrder object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null codes are left out of the JSON instead of being written as null.
    if (object.getOrderCode() != null) {
      jsonGenerator.writeStringField("orderCode", object.getOrderCode());
    }
    if (object.getPaymentMethodCode() != null) {
      jsonGenerator.writeStringField("paymentMethodCode", object.getPaymentMethodCode());
    }
    // Passing false makes the parent write its fields inside this object instead of opening a
    // second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
