/*
 * Maps SubmitGalririoCartResponseData to and from a flat JSON object with three string keys:
 * "orderId", "orderDisplayNumber" and "paymentUrl". In both directions, every other key is passed
 * to the BaseResponse mapper.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;

public final class SubmitGalririoCartResponseData$$JsonObjectMapper extends JsonMapper<SubmitGalririoCartResponseData> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  /**
   * Returns null for input that is not a JSON object. Object or array values that parseField
   * leaves unread are skipped whole.
   */
  @Override
  public SubmitGalririoCartResponseData parse(JsonParser jsonParser) throws IOException {
    SubmitGalririoCartResponseData instance = new SubmitGalririoCartResponseData();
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
  public void parseField(SubmitGalririoCartResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns any scalar into its text, so an orderId sent as the number 123
    // is stored as "123". A JSON null stores null.
    if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("orderDisplayNumber".equals(fieldName)) {
      instance.setOrderDisplayNumber(jsonParser.getValueAsString(null));
    } else if ("paymentUrl".equals(fieldName)) {
      instance.setPaymentUrl(jsonParser.getValueAsString(null));
    } else {
      // Any other key goes to the BaseResponse mapper, which fills the inherited fields on this
      // instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SubmitGalririoCartResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getOrderDisplayNumber() != null) {
      jsonGenerator.writeStringField("orderDisplayNumber", object.getOrderDisplayNumber());
    }
    if (object.getPaymentUrl() != null) {
      jsonGenerator.writeStringField("paymentUrl", object.getPaymentUrl());
    }
    // Because writeStartAndEnd is false here, the parent fields are written after the three
    // strings inside the same object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
