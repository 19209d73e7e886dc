/*
 * Converts one tier price, a quantity with its numeric price and display string, to and from JSON
 * on a Jackson streaming parser and generator. parse requires an object and routes each key
 * through parseField, which ignores unknown keys. serialize always writes qty and price and writes
 * displayPrice only when it is non-null.
 */
package com.galririo.threesixty.data.entity.product.price;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TierPriceData$$JsonObjectMapper extends JsonMapper<TierPriceData> {
  @Override
  public TierPriceData parse(JsonParser jsonParser) throws IOException {
    TierPriceData instance = new TierPriceData();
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
  public void parseField(TierPriceData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("qty".equals(fieldName)) {
      instance.setQty(jsonParser.getValueAsInt());
    } else if ("price".equals(fieldName)) {
      // getValueAsDouble reads ints, decimals and numeric strings, so "9.5" gives 9.5, and it
      // returns 0.0 for a JSON null.
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      // The price and its display text are read separately, so nothing keeps them consistent.
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TierPriceData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("qty", object.getQty());
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
