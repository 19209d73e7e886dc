/*
 * Maps a RequestValidatePayment to and from JSON with LoganSquare over a Jackson streaming parser
 * and generator. It reads and writes paymentMethodCode itself and hands every other key to the
 * BaseRequest mapper, so inherited fields travel in the same flat object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestValidatePayment$$JsonObjectMapper extends JsonMapper<RequestValidatePayment> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  

  @Override
  public RequestValidatePayment parse(JsonParser jsonParser) throws IOException {
    RequestValidatePayment instance = new RequestValidatePayment();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as null or an array, is skipped whole and yields null
    // instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips whatever part of a nested value the field parser left unread, so the loop stays
      // aligned on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestValidatePayment instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("paymentMethodCode".equals(fieldName)) {
      instance.setPaymentMethodCode(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestValidatePayment object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        if (object.getPaymentMethodCode() != null) {
            jsonGenerator.writeStringField("paymentMethodCode", object.getPaymentMethodCode());
        }

    // Passing false makes the parent write its fields inside this same object instead of opening a
    // second one.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
