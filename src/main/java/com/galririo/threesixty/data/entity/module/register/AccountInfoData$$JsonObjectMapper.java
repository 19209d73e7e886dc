/*
 * Converts account settings for the register module between JSON and AccountInfoData, working
 * token by token through Jackson's streaming API as a LoganSquare JsonMapper. parse checks for an
 * object, walks its field names and hands each value to parseField, which calls the matching
 * setter. For additionalFields, parseField hands each array element to the shared
 * AdditionalFieldData mapper. serialize writes the same names back through that same nested
 * mapper.
 */
package com.galririo.threesixty.data.entity.module.register;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AccountInfoData$$JsonObjectMapper extends JsonMapper<AccountInfoData> {
  /**
   * Resolved once when the class loads and reused by every parse and serialize call for the
   * additionalFields elements.
   */
  private static final JsonMapper<AdditionalFieldData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_REGISTER_ADDITIONALFIELDDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AdditionalFieldData.class);

  @Override
  public AccountInfoData parse(JsonParser jsonParser) throws IOException {
    AccountInfoData instance = new AccountInfoData();
    // A fresh parser has no current token yet. A parser already on START_OBJECT, as when this
    // mapper reads a nested value, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A scalar, array or JSON null here yields null. skipChildren steps past an array or object so
    // the caller's parser stays in step, and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField leaves the parser on the value's last token. For an unknown field holding an
      // object or array, this jumps to its end so the next token is the next field name. After a
      // known array the parser is already on END_ARRAY, so the call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AccountInfoData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("showTerms".equals(fieldName)) {
      // getValueAsBoolean gives false for anything it cannot read as a boolean, so a missing or
      // malformed showTerms both end as false.
      instance.setShowTerms(jsonParser.getValueAsBoolean());
    } else if ("termsModuleId".equals(fieldName)) {
      instance.setTermsModuleId(jsonParser.getValueAsString(null));
    } else if ("disclaimerModuleId".equals(fieldName)) {
      instance.setDisclaimerModuleId(jsonParser.getValueAsString(null));
    } else if ("specifyPassword".equals(fieldName)) {
      instance.setSpecifyPassword(jsonParser.getValueAsBoolean());
    } else if ("additionalFields".equals(fieldName)) {
      // Elements that are not objects come back from the nested mapper as null and are added as
      // null entries. Any non-array value, JSON null included, sets the list to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AdditionalFieldData> collection = new ArrayList<AdditionalFieldData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AdditionalFieldData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_REGISTER_ADDITIONALFIELDDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAdditionalFields(collection);
      } else {
        instance.setAdditionalFields(null);
      }
    }
  }

  @Override
  public void serialize(AccountInfoData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The booleans are primitives and always written, so a field absent from the input comes back
    // out as false.
    jsonGenerator.writeBooleanField("showTerms", object.isShowTerms());
    if (object.getTermsModuleId() != null) {
      jsonGenerator.writeStringField("termsModuleId", object.getTermsModuleId());
    }
    if (object.getDisclaimerModuleId() != null) {
      jsonGenerator.writeStringField("disclaimerModuleId", object.getDisclaimerModuleId());
    }
    jsonGenerator.writeBooleanField("specifyPassword", object.isSpecifyPassword());
    List<AdditionalFieldData> lslist = object.getAdditionalFields();
    if (lslist != null) {
      jsonGenerator.writeFieldName("additionalFields");
      jsonGenerator.writeStartArray();
      for (AdditionalFieldData element : lslist) {
        // Null elements are dropped, so a list parsed from [{...}, null] writes back as a
        // one-element array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_REGISTER_ADDITIONALFIELDDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
