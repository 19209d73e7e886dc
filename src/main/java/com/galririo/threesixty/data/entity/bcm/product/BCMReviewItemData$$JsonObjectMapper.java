/*
 * Converts product reviews between JSON and BCMReviewItemData through the Jackson streaming parser
 * and generator that LoganSquare's JsonMapper contract supplies. parse walks one JSON object key
 * by key and hands each value to parseField, which copies the ten known keys into setters and
 * ignores every other key. serialize writes the same keys back out. It always writes the three int
 * fields, and writes a string field only when it is non-null. Before parse is called, the parser
 * must sit on the object's opening brace or on no token at all.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMReviewItemData$$JsonObjectMapper extends JsonMapper<BCMReviewItemData> {
  @Override
  public BCMReviewItemData parse(JsonParser jsonParser) throws IOException {
    BCMReviewItemData instance = new BCMReviewItemData();
    // A fresh parser has no current token yet, so one step forward brings it to the first token. A
    // parser that a caller has already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, yields null. skipChildren
    // moves past a whole array so the caller's stream stays aligned, and does nothing for a
    // scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField read it. skipChildren then
    // jumps over any nested object or array that parseField left unread, so an unknown key with a
    // structured value does not throw the loop off.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMReviewItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsInt gives 0 when the value is null or can't be read as a number, so a bad id
      // looks the same as an id of 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      // A string field is set to null when the JSON value is null or is an object or array.
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("rating".equals(fieldName)) {
      instance.setRating(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("dateReviewed".equals(fieldName)) {
      // Both dates are kept as the raw JSON strings, and no format is checked.
      instance.setDateReviewed(jsonParser.getValueAsString(null));
    } else if ("dateCreated".equals(fieldName)) {
      instance.setDateCreated(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BCMReviewItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, these fields go into an object that the caller has already
    // opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int fields are always written, so an instance that was never filled in still serializes
    // id, productId and rating as 0.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    // A null string is left out rather than written as JSON null, and parsing the output gives the
    // same null back.
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    jsonGenerator.writeNumberField("rating", object.getRating());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getDateReviewed() != null) {
      jsonGenerator.writeStringField("dateReviewed", object.getDateReviewed());
    }
    if (object.getDateCreated() != null) {
      jsonGenerator.writeStringField("dateCreated", object.getDateCreated());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
