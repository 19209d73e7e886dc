/*
 * Converts CartPriceData to and from JSON with a Jackson streaming parser and generator. parse
 * moves to the opening brace, then walks each key/value pair and hands the value token to
 * parseField, which copies the recognised keys into the instance through its setters. serialize
 * writes the same four keys back. parse and parseField share the parser's position: parseField
 * must leave the parser on the last token of the value, so that the loop's skipChildren and
 * nextToken land on the next key.
 */
package com.galririo.threesixty.data.entity.onlinecart.common;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CartPriceData$$JsonObjectMapper extends JsonMapper<CartPriceData> {
  @Override
  public CartPriceData parse(JsonParser jsonParser) throws IOException {
    CartPriceData instance = new CartPriceData();
    // A fresh parser has no current token yet, so one step is taken first; on empty input the
    // token stays null and the method returns null.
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
      // Skips a nested object or array that parseField did not read, such as an unknown key
      // holding {...}; on a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CartPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble turns a numeric string such as "12.5" into 12.5 and gives 0.0 for a value
      // it cannot convert, such as null.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CartPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // price is primitive, so it is always written; an object parsed without a price key is written
    // back as 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
