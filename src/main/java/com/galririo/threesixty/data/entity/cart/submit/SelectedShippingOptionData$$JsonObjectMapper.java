/*
 * Converts SelectedShippingOptionData to and from a JSON object of code, title and price. parse
 * reads the object field by field through parseField and ignores unknown names. serialize skips
 * null strings and always writes price. It adds braces only when writeStartAndEnd is true, which
 * SetShippingMethodRequestData's mapper passes when writing selectedOption.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class SelectedShippingOptionData$$JsonObjectMapper extends JsonMapper<SelectedShippingOptionData> {
  @Override
  public SelectedShippingOptionData parse(JsonParser jsonParser) throws IOException {
    SelectedShippingOptionData instance = new SelectedShippingOptionData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null or scalar selectedOption value ends here, and the caller stores null.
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
  public void parseField(SelectedShippingOptionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      // Unreadable numbers give 0.0, the same as a missing price.
      instance.setPrice(jsonParser.getValueAsDouble());
    }
  }

  @Override
  public void serialize(SelectedShippingOptionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    // Always present in the output, so an unset price is sent as 0.0.
    jsonGenerator.writeNumberField("price", object.getPrice());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
