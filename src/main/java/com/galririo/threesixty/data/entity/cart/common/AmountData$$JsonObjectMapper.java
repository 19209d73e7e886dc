/*
 * Converts an amount entry between JSON and its data object: a code, a title, a numeric amount and
 * a separate displayAmount string. It reads them with the same field loop as the other mappers and
 * writes them with null strings left out.
 */
package com.galririo.threesixty.data.entity.cart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AmountData$$JsonObjectMapper extends JsonMapper<AmountData> {
  @Override
  public AmountData parse(JsonParser jsonParser) throws IOException {
    AmountData instance = new AmountData();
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
      // Steps over any nested object or array under an unknown key, so the loop's next token is
      // the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AmountData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("amount".equals(fieldName)) {
      // A JSON null or non-numeric value reads as 0.0, and a missing key leaves the primitive at
      // 0.0.
      instance.setAmount(jsonParser.getValueAsDouble());
    } else if ("displayAmount".equals(fieldName)) {
      // Kept as the text received, independent of amount; nothing here formats amount into it.
      instance.setDisplayAmount(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AmountData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Always written, so an entry parsed without an amount is serialized with amount 0.0.
    jsonGenerator.writeNumberField("amount", object.getAmount());
    if (object.getDisplayAmount() != null) {
      jsonGenerator.writeStringField("displayAmount", object.getDisplayAmount());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
