/*
 * Reads and writes BrainTreePaymentRequestData as a flat JSON object with four string keys:
 * appKey, deviceKey, orderId and paymentMethodNonce. parse drives a loop over the key/value pairs
 * and passes each value to parseField; serialize emits the same keys in a fixed order, whatever
 * order they arrived in.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BrainTreePaymentRequestData$$JsonObjectMapper extends JsonMapper<BrainTreePaymentRequestData> {
  @Override
  public BrainTreePaymentRequestData parse(JsonParser jsonParser) throws IOException {
    BrainTreePaymentRequestData instance = new BrainTreePaymentRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop relies on parseField leaving the parser on the value's last token, so that
    // nextToken then yields either the next key name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BrainTreePaymentRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A key missing from the input leaves its property null; a number such as 7 is stored as the
    // string "7".
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("paymentMethodNonce".equals(fieldName)) {
      instance.setPaymentMethodNonce(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BrainTreePaymentRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are left out rather than written as JSON null, so a request with only
    // orderId "A1" set serializes as {"orderId":"A1"}.
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getPaymentMethodNonce() != null) {
      jsonGenerator.writeStringField("paymentMethodNonce", object.getPaymentMethodNonce());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
