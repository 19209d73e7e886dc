/*
 * Converts one order summary, BCMOrderListItemData, to and from a flat JSON object with six keys.
 * parse puts the parser on an object and feeds each field's value to parseField, which matches the
 * key by exact, case-sensitive comparison. serialize always writes id and totalIncTax, and writes
 * the four strings only when they are non-null.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMOrderListItemData$$JsonObjectMapper extends JsonMapper<BCMOrderListItemData> {
  @Override
  public BCMOrderListItemData parse(JsonParser jsonParser) throws IOException {
    BCMOrderListItemData instance = new BCMOrderListItemData();
    if (jsonParser.getCurrentToken() == null) {
      // Starting the parser only when needed lets this mapper run both at the top of a document
      // and inside the order list's array loop, where the element's first token is already
      // current.
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Returning null leaves the choice to the caller; the order list mapper adds such a null
      // element to its list as is.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after a scalar value; skips a nested object or array under an unknown key, or
      // under a known string key, for which getValueAsString has returned null.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMOrderListItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsString(null));
    } else if ("dateCreated".equals(fieldName)) {
      instance.setDateCreated(jsonParser.getValueAsString(null));
    } else if ("defaultCurrencyCode".equals(fieldName)) {
      instance.setDefaultCurrencyCode(jsonParser.getValueAsString(null));
    } else if ("totalIncTax".equals(fieldName)) {
      // A value such as 19.99 is stored as 19.99; a null or unparsable value becomes 0.0.
      instance.setTotalIncTax(jsonParser.getValueAsDouble());
    } else if ("displayPrice".equals(fieldName)) {
      instance.setDisplayPrice(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BCMOrderListItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    if (object.getStatus() != null) {
      jsonGenerator.writeStringField("status", object.getStatus());
    }
    if (object.getDateCreated() != null) {
      jsonGenerator.writeStringField("dateCreated", object.getDateCreated());
    }
    if (object.getDefaultCurrencyCode() != null) {
      jsonGenerator.writeStringField("defaultCurrencyCode", object.getDefaultCurrencyCode());
    }
    jsonGenerator.writeNumberField("totalIncTax", object.getTotalIncTax());
    if (object.getDisplayPrice() != null) {
      jsonGenerator.writeStringField("displayPrice", object.getDisplayPrice());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
