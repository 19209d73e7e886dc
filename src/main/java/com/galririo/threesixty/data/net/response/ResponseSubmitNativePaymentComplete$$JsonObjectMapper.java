/*
 * Reads and writes ResponseSubmitNativePaymentComplete as JSON through LoganSquare. parse walks
 * the object one field at a time and hands each field to parseField. parseField fills payment
 * through the Payment mapper and passes every other name to the BaseResponse mapper. serialize
 * writes payment first, then lets the BaseResponse mapper add its own fields inside the same JSON
 * object.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseSubmitNativePaymentComplete$$JsonObjectMapper extends JsonMapper<ResponseSubmitNativePaymentComplete> {
  /**
   * The BaseResponse mapper, used for every field this class does not declare itself.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<ResponseSubmitNativePaymentComplete.Payment> COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResponseSubmitNativePaymentComplete.Payment.class);

  @Override
  public ResponseSubmitNativePaymentComplete parse(JsonParser jsonParser) throws IOException {
    ResponseSubmitNativePaymentComplete instance = new ResponseSubmitNativePaymentComplete();
    // A fresh parser has no current token yet, so it is advanced once to reach the opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input other than an object, such as a string, a number or an array, is skipped whole,
    // and the result is null rather than an empty response.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a value is handled, skipChildren steps past any nested object or array left unread,
      // so the next loop token is always a field name or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseSubmitNativePaymentComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("payment".equals(fieldName)) {
      instance.setPayment(COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Names other than payment, including unknown ones, go to the parent mapper, which decides
      // whether to keep them.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseSubmitNativePaymentComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getPayment() != null) {
      jsonGenerator.writeFieldName("payment");
      COM_GALRIRIO_THREESIXTY_DATA_NET_RESPONSE_RESPONSESUBMITNATIVEPAYMENTCOMPLETE_PAYMENT__JSONOBJECTMAPPER.serialize(object.getPayment(), jsonGenerator, true);
    }
    // Passing false stops the parent mapper from opening or closing an object of its own, so its
    // fields land in the object this method opened.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
