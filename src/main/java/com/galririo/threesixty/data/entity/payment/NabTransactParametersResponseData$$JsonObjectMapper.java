/*
 * Reads and writes NabTransactParametersResponseData as JSON for LoganSquare. parse walks one
 * object key by key, parseField maps eight string keys and a nested error object onto setters, and
 * serialize writes those nine keys back in a fixed order, skipping nulls. The entity's amount
 * field has no branch in either direction, so an "amount" key is skipped on input and never
 * written.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.ErrorData;

import java.io.IOException;

public final class NabTransactParametersResponseData$$JsonObjectMapper extends JsonMapper<NabTransactParametersResponseData> {
  /**
   * Resolved once at class initialisation and shared by every call for the nested error object.
   */
  private static final JsonMapper<ErrorData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ErrorData.class);

  @Override
  public NabTransactParametersResponseData parse(JsonParser jsonParser) throws IOException {
    NabTransactParametersResponseData instance = new NabTransactParametersResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returns null for a non-object value, such as a bare JSON null body.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes the rest of any value parseField left unread, such as an object under an unknown
      // key, before the next key is read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NabTransactParametersResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("merchantId".equals(fieldName)) {
      // getValueAsString(null) turns scalars into text, so a numeric merchantId such as 123 is
      // stored as "123", while null, objects and arrays give null.
      instance.setMerchantId(jsonParser.getValueAsString(null));
    } else if ("transactionPassword".equals(fieldName)) {
      instance.setTransactionPassword(jsonParser.getValueAsString(null));
    } else if ("transactionType".equals(fieldName)) {
      instance.setTransactionType(jsonParser.getValueAsString(null));
    } else if ("referenceId".equals(fieldName)) {
      instance.setReferenceId(jsonParser.getValueAsString(null));
    } else if ("timestamp".equals(fieldName)) {
      // The timestamp stays text; no date or number parsing happens here.
      instance.setTimestamp(jsonParser.getValueAsString(null));
    } else if ("fingerprint".equals(fieldName)) {
      instance.setFingerprint(jsonParser.getValueAsString(null));
    } else if ("resultUrl".equals(fieldName)) {
      instance.setResultUrl(jsonParser.getValueAsString(null));
    } else if ("paymentUrl".equals(fieldName)) {
      instance.setPaymentUrl(jsonParser.getValueAsString(null));
    } else if ("error".equals(fieldName)) {
      // Delegates with the parser on the value's first token; the nested mapper decides what a
      // non-object value becomes.
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(NabTransactParametersResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Keys are written in this fixed order regardless of the order they arrived in.
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    if (object.getTransactionPassword() != null) {
      jsonGenerator.writeStringField("transactionPassword", object.getTransactionPassword());
    }
    if (object.getTransactionType() != null) {
      jsonGenerator.writeStringField("transactionType", object.getTransactionType());
    }
    if (object.getReferenceId() != null) {
      jsonGenerator.writeStringField("referenceId", object.getReferenceId());
    }
    if (object.getTimestamp() != null) {
      jsonGenerator.writeStringField("timestamp", object.getTimestamp());
    }
    if (object.getFingerprint() != null) {
      jsonGenerator.writeStringField("fingerprint", object.getFingerprint());
    }
    if (object.getResultUrl() != null) {
      jsonGenerator.writeStringField("resultUrl", object.getResultUrl());
    }
    if (object.getPaymentUrl() != null) {
      jsonGenerator.writeStringField("paymentUrl", object.getPaymentUrl());
    }
    if (object.getError() != null) {
      jsonGenerator.writeFieldName("error");
      // Passing true lets the nested mapper emit the error object's braces after the field name
      // written above.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
