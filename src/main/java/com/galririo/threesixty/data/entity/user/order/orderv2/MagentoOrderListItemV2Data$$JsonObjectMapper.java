/*
 * Maps MagentoOrderListItemV2Data to and from a JSON object. parse starts at an object, reads each
 * key through parseField and discards unknown keys. serialize writes the eight string fields only
 * when they are non-null, and always writes grandTotal. Timestamps and status are kept as raw
 * strings with no parsing or validation, so their format is whatever the input carries.
 */
package com.galririo.threesixty.data.entity.user.order.orderv2;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MagentoOrderListItemV2Data$$JsonObjectMapper extends JsonMapper<MagentoOrderListItemV2Data> {
  @Override
  public MagentoOrderListItemV2Data parse(JsonParser jsonParser) throws IOException {
    MagentoOrderListItemV2Data instance = new MagentoOrderListItemV2Data();
    // Advances to the first token when the parser has not been read yet. This lets the mapper work
    // on a fresh stream or inside an enclosing array.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value yields null rather than an empty instance.
    // skipChildren consumes an array value whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array carried by an unknown key, so the loop stays aligned on the next
      // key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoOrderListItemV2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("incrementId".equals(fieldName)) {
      instance.setIncrementId(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      // Kept as raw text; a number in the input is stored as its decimal text.
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("updatedAt".equals(fieldName)) {
      instance.setUpdatedAt(jsonParser.getValueAsString(null));
    } else if ("paymentStartUrl".equals(fieldName)) {
      instance.setPaymentStartUrl(jsonParser.getValueAsString(null));
    } else if ("grandTotal".equals(fieldName)) {
      // Non-numeric strings and null read as 0.0. A numeric string such as "99.90" reads as 99.9.
      instance.setGrandTotal(jsonParser.getValueAsDouble());
    } else if ("displayGrandTotal".equals(fieldName)) {
      instance.setDisplayGrandTotal(jsonParser.getValueAsString(null));
    } else if ("currencyCode".equals(fieldName)) {
      instance.setCurrencyCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MagentoOrderListItemV2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getIncrementId() != null) {
      jsonGenerator.writeStringField("incrementId", object.getIncrementId());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
    }
    if (object.getUpdatedAt() != null) {
      jsonGenerator.writeStringField("updatedAt", object.getUpdatedAt());
    }
    if (object.getPaymentStartUrl() != null) {
      jsonGenerator.writeStringField("paymentStartUrl", object.getPaymentStartUrl());
    }
    // Written even when unset, as 0.0, because a double cannot be null.
    jsonGenerator.writeNumberField("grandTotal", object.getGrandTotal());
    if (object.getDisplayGrandTotal() != null) {
      jsonGenerator.writeStringField("displayGrandTotal", object.getDisplayGrandTotal());
    }
    if (object.getCurrencyCode() != null) {
      jsonGenerator.writeStringField("currencyCode", object.getCurrencyCode());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
