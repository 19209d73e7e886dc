/*
 * Maps CheckoutSettings to and from JSON, and delegates the nested termsAndConditions object to
 * the TermsAndConditionData mapper. parse fills the three scalar keys directly and hands the
 * nested value to that mapper while the parser sits on it. serialize writes the nested object
 * under its key only when it is non-null.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CheckoutSettings$$JsonObjectMapper extends JsonMapper<CheckoutSettings> {
  /**
   * Looked up once when this class is initialized, then shared by every parse and serialize call.
   */
  private static final JsonMapper<TermsAndConditionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_TERMSANDCONDITIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TermsAndConditionData.class);

  @Override
  public CheckoutSettings parse(JsonParser jsonParser) throws IOException {
    CheckoutSettings instance = new CheckoutSettings();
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
  public void parseField(CheckoutSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("checkoutType".equals(fieldName)) {
      instance.setCheckoutType(jsonParser.getValueAsString(null));
    } else if ("companyLogo".equals(fieldName)) {
      instance.setCompanyLogo(jsonParser.getValueAsString(null));
    } else if ("enableOrderComment".equals(fieldName)) {
      instance.setEnableOrderComment(jsonParser.getValueAsBoolean());
    } else if ("termsAndConditions".equals(fieldName)) {
      // The parser is already on the value, so the nested mapper does not advance first. A JSON
      // null or other non-object value there yields null. A nested object is read through its
      // END_OBJECT, which leaves nothing for the later skipChildren.
      instance.setTermsAndConditions(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_TERMSANDCONDITIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(CheckoutSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCheckoutType() != null) {
      jsonGenerator.writeStringField("checkoutType", object.getCheckoutType());
    }
    if (object.getCompanyLogo() != null) {
      jsonGenerator.writeStringField("companyLogo", object.getCompanyLogo());
    }
    jsonGenerator.writeBooleanField("enableOrderComment", object.isEnableOrderComment());
    if (object.getTermsAndConditions() != null) {
      jsonGenerator.writeFieldName("termsAndConditions");
      // Passes true because only the field name has been written so far, so the nested mapper must
      // open and close the object itself.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_APP_TERMSANDCONDITIONDATA__JSONOBJECTMAPPER.serialize(object.getTermsAndConditions(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
