/*
 * Maps PtsReviewOverViewData to and from a JSON object with Jackson's streaming API. parse enters
 * the object and sends each field's value to parseField, which matches it by key and ignores
 * unknown keys. serialize writes idProductAv and rate only when they are non-null, and always
 * writes the remaining numbers.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PtsReviewOverViewData$$JsonObjectMapper extends JsonMapper<PtsReviewOverViewData> {
  @Override
  public PtsReviewOverViewData parse(JsonParser jsonParser) throws IOException {
    PtsReviewOverViewData instance = new PtsReviewOverViewData();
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
  public void parseField(PtsReviewOverViewData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("idProductAv".equals(fieldName)) {
      instance.setIdProductAv(jsonParser.getValueAsString(null));
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("rate".equals(fieldName)) {
      // rate is boxed so that a JSON null stays null instead of becoming 0.0. Any other token is
      // read with getValueAsDouble, so "4.5" gives 4.5 and unreadable text gives 0.0.
      instance.setRate(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("horodateUpdate".equals(fieldName)) {
      // horodateUpdate is read as a long. Null or unreadable values become 0.
      instance.setHorodateUpdate(jsonParser.getValueAsLong());
    } else if ("isoLang".equals(fieldName)) {
      instance.setIsoLang(jsonParser.getValueAsInt());
    } else if ("idShop".equals(fieldName)) {
      instance.setIdShop(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(PtsReviewOverViewData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIdProductAv() != null) {
      jsonGenerator.writeStringField("idProductAv", object.getIdProductAv());
    }
    jsonGenerator.writeNumberField("productId", object.getProductId());
    // The null check keeps an unset rate out of the output. A parsed null therefore round-trips as
    // an absent field, not as 0.
    if (object.getRate() != null) {
      jsonGenerator.writeNumberField("rate", object.getRate());
    }
    jsonGenerator.writeNumberField("horodateUpdate", object.getHorodateUpdate());
    jsonGenerator.writeNumberField("isoLang", object.getIsoLang());
    jsonGenerator.writeNumberField("idShop", object.getIdShop());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
