/*
 * Converts MerchantSignatureRequestData to and from JSON: two string keys plus an order object,
 * whose conversion goes to the mapper LoganSquare returns for OrderData. parse walks the outer
 * object and passes each value to parseField; for order, the nested mapper reads the whole inner
 * object and leaves the parser on its closing brace. serialize writes the strings, then the order
 * key followed by a complete nested object.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.OrderData;

import java.io.IOException;

public final class MerchantSignatureRequestData$$JsonObjectMapper extends JsonMapper<MerchantSignatureRequestData> {
  /**
   * Looked up once when the class loads and reused for every parse and serialize call.
   */
  private static final JsonMapper<OrderData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OrderData.class);

  @Override
  public MerchantSignatureRequestData parse(JsonParser jsonParser) throws IOException {
    MerchantSignatureRequestData instance = new MerchantSignatureRequestData();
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
  public void parseField(MerchantSignatureRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("order".equals(fieldName)) {
      // The nested parse returns null when the value is not an object, so "order":null leaves the
      // order null.
      instance.setOrder(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(MerchantSignatureRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrder() != null) {
      jsonGenerator.writeFieldName("order");
      // Passing true makes the nested mapper write its own braces, because only the key name has
      // been written before this call.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ORDERDATA__JSONOBJECTMAPPER.serialize(object.getOrder(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
