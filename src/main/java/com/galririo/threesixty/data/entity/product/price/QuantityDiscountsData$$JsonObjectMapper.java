/*
 * Converts one quantity-discount entry, a quantity with its discount and display text, to and from
 * JSON on a Jackson streaming parser and generator. parse requires an object and routes each key
 * through parseField, which silently drops unknown keys. serialize always writes qty and discount
 * and omits a null displayText.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuantityDiscountsData$$JsonObjectMapper extends JsonMapper<QuantityDiscountsData> {
  @Override
  public QuantityDiscountsData parse(JsonParser jsonParser) throws IOException {
    QuantityDiscountsData instance = new QuantityDiscountsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null or any non-object value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content that an ignored key may hold.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(QuantityDiscountsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      // A missing key leaves the field at its default; a JSON null also yields 0 through
      // getValueAsInt, and a numeric string like "10" yields 10.
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("discount".equals(fieldName)) {
      instance.setDiscount(jsonParser.getValueAsDouble());
    } else if ("displayText".equals(fieldName)) {
      instance.setDisplayText(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(QuantityDiscountsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("discount", object.getDiscount());
    if (object.getDisplayText() != null) {
      jsonGenerator.writeStringField("displayText", object.getDisplayText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
