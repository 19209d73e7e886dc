/*
 * Reads and writes PtsReviewItemData as a JSON object through Jackson streaming calls. parse
 * checks for an opening brace, then for each field moves the parser onto its value and lets
 * parseField pass it to the setter that matches the key. Keys it does not know are skipped.
 * serialize writes the fields back in a fixed order: it always emits the numeric fields and omits
 * string fields that are null.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PtsReviewItemData$$JsonObjectMapper extends JsonMapper<PtsReviewItemData> {
  @Override
  public PtsReviewItemData parse(JsonParser jsonParser) throws IOException {
    PtsReviewItemData instance = new PtsReviewItemData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A token that is not an object, such as a JSON null or an array, returns null. For an array,
    // skipChildren first moves past its contents.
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
  public void parseField(PtsReviewItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("idProduct".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is null or cannot be read as a number, so a JSON null
      // and an explicit 0 look alike. A string such as "42" becomes 42.
      instance.setIdProduct(jsonParser.getValueAsInt());
    } else if ("idProductAv".equals(fieldName)) {
      // Strings are read with a null default, so a JSON null stores null. Numbers and booleans
      // arrive as their text; for example 3 becomes "3".
      instance.setIdProductAv(jsonParser.getValueAsString(null));
    } else if ("sign".equals(fieldName)) {
      instance.setSign(jsonParser.getValueAsString(null));
    } else if ("helpful".equals(fieldName)) {
      instance.setHelpful(jsonParser.getValueAsString(null));
    } else if ("helpless".equals(fieldName)) {
      instance.setHelpless(jsonParser.getValueAsString(null));
    } else if ("rate".equals(fieldName)) {
      instance.setRate(jsonParser.getValueAsInt());
    } else if ("ratePercent".equals(fieldName)) {
      instance.setRatePercent(jsonParser.getValueAsInt());
    } else if ("comment".equals(fieldName)) {
      instance.setComment(jsonParser.getValueAsString(null));
    } else if ("commentDate".equals(fieldName)) {
      // Dates are read as longs. A null or unparsable value becomes 0.
      instance.setCommentDate(jsonParser.getValueAsLong());
    } else if ("orderDate".equals(fieldName)) {
      instance.setOrderDate(jsonParser.getValueAsLong());
    } else if ("customerName".equals(fieldName)) {
      instance.setCustomerName(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(PtsReviewItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive numbers are written even when they hold 0. String fields, by contrast, appear only
    // when non-null.
    jsonGenerator.writeNumberField("idProduct", object.getIdProduct());
    if (object.getIdProductAv() != null) {
      jsonGenerator.writeStringField("idProductAv", object.getIdProductAv());
    }
    if (object.getSign() != null) {
      jsonGenerator.writeStringField("sign", object.getSign());
    }
    if (object.getHelpful() != null) {
      jsonGenerator.writeStringField("helpful", object.getHelpful());
    }
    if (object.getHelpless() != null) {
      jsonGenerator.writeStringField("helpless", object.getHelpless());
    }
    jsonGenerator.writeNumberField("rate", object.getRate());
    jsonGenerator.writeNumberField("ratePercent", object.getRatePercent());
    if (object.getComment() != null) {
      jsonGenerator.writeStringField("comment", object.getComment());
    }
    jsonGenerator.writeNumberField("commentDate", object.getCommentDate());
    jsonGenerator.writeNumberField("orderDate", object.getOrderDate());
    if (object.getCustomerName() != null) {
      jsonGenerator.writeStringField("customerName", object.getCustomerName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
