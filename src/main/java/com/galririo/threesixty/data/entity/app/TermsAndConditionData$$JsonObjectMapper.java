/*
 * Maps TermsAndConditionData, the enabled flag plus type, text and link content, to and from JSON.
 * It is also the nested mapper that the checkout settings mapper obtains through
 * LoganSquare.mapperFor for its termsAndConditions value.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class TermsAndConditionData$$JsonObjectMapper extends JsonMapper<TermsAndConditionData> {
  @Override
  public TermsAndConditionData parse(JsonParser jsonParser) throws IOException {
    TermsAndConditionData instance = new TermsAndConditionData();
    // When a parent mapper calls this, the parser is already on the value, so this advance happens
    // only for top-level input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A termsAndConditions value that is null, a string or an array gives null here, and the
    // parent stores that null unchanged.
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
  public void parseField(TermsAndConditionData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("enabled".equals(fieldName)) {
      // Null, zero or text other than "true" give false. A missing key does not call the setter at
      // all.
      instance.setEnabled(jsonParser.getValueAsBoolean());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("textContent".equals(fieldName)) {
      instance.setTextContent(jsonParser.getValueAsString(null));
    } else if ("linkContent".equals(fieldName)) {
      instance.setLinkContent(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(TermsAndConditionData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // enabled is always written, while type, textContent and linkContent are written only when
    // non-null. An instance with enabled false and no strings is therefore written as
    // {"enabled":false}.
    jsonGenerator.writeBooleanField("enabled", object.isEnabled());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getTextContent() != null) {
      jsonGenerator.writeStringField("textContent", object.getTextContent());
    }
    if (object.getLinkContent() != null) {
      jsonGenerator.writeStringField("linkContent", object.getLinkContent());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
