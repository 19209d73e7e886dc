/*
 * Reads and writes BulkPricingRule as a JSON object with three int keys, a string type and a
 * numeric amount. parse advances to an object start, returns null for any other value, and routes
 * each key through parseField, then skips whatever nested content was left unread. serialize
 * always writes the four numbers and writes type only when it is non-null.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BulkPricingRule$$JsonObjectMapper extends JsonMapper<BulkPricingRule> {
  @Override
  public BulkPricingRule parse(JsonParser jsonParser) throws IOException {
    BulkPricingRule instance = new BulkPricingRule();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input gives null. An array input is skipped whole so the stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // parseField reads one value per key, and skipChildren then passes over any object or array
    // value it did not consume.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BulkPricingRule instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("quantityMin".equals(fieldName)) {
      // quantityMin and quantityMax are copied as given; nothing checks that the minimum is no
      // larger than the maximum.
      instance.setQuantityMin(jsonParser.getValueAsInt());
    } else if ("quantityMax".equals(fieldName)) {
      instance.setQuantityMax(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("amount".equals(fieldName)) {
      // getValueAsDouble accepts whole and fractional numbers alike, so 5 becomes 5.0. It gives
      // 0.0 for null or for values it can't read as a number.
      instance.setAmount(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(BulkPricingRule object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("quantityMin", object.getQuantityMin());
    jsonGenerator.writeNumberField("quantityMax", object.getQuantityMax());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // amount is always written as a double, so a parsed 5 goes back out as 5.0.
    jsonGenerator.writeNumberField("amount", object.getAmount());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
