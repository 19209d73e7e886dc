/*
 * Reads and writes payment methods as JSON objects with code, name and paymentType, using the same
 * parse-then-parseField loop as the other mappers in this package. Unknown keys are skipped, and
 * null strings are left out on write.
 */
package com.galririo.threesixty.data.entity.cart.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMPaymentMethodData$$JsonObjectMapper extends JsonMapper<BCMPaymentMethodData> {
  @Override
  public BCMPaymentMethodData parse(JsonParser jsonParser) throws IOException {
    BCMPaymentMethodData instance = new BCMPaymentMethodData();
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
  public void parseField(BCMPaymentMethodData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("paymentType".equals(fieldName)) {
      // getValueAsInt returns 0 for JSON null or for a value that cannot be read as an integer. An
      // absent key leaves the int field at its default of 0.
      instance.setPaymentType(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BCMPaymentMethodData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    // paymentType is always emitted, so a parse-then-serialize round trip turns an absent key into
    // "paymentType": 0.
    jsonGenerator.writeNumberField("paymentType", object.getPaymentType());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
