/*
 * Converts CreditCardGatewaySettingData to and from JSON, covering three string keys and a
 * supportedCardTypes array of strings. parse walks the top-level pairs and hands each one to
 * parseField, which builds a new list when it finds an array. serialize writes the non-null
 * strings and, when the list exists, an array of its non-null elements. The array branch leaves
 * the parser on the closing bracket, which the caller's skipChildren treats as a no-op.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CreditCardGatewaySettingData$$JsonObjectMapper extends JsonMapper<CreditCardGatewaySettingData> {
  @Override
  public CreditCardGatewaySettingData parse(JsonParser jsonParser) throws IOException {
    CreditCardGatewaySettingData instance = new CreditCardGatewaySettingData();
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
  public void parseField(CreditCardGatewaySettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("gatewayName".equals(fieldName)) {
      instance.setGatewayName(jsonParser.getValueAsString(null));
    } else if ("issuer".equals(fieldName)) {
      instance.setIssuer(jsonParser.getValueAsString(null));
    } else if ("merchantId".equals(fieldName)) {
      instance.setMerchantId(jsonParser.getValueAsString(null));
    } else if ("supportedCardTypes".equals(fieldName)) {
      // A non-array value such as a string or null sets the list to null, while an empty array []
      // gives an empty list, not null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // JSON null elements are kept as null entries, so ["VISA",null] parses to a two-element
          // list.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setSupportedCardTypes(collection);
      } else {
        instance.setSupportedCardTypes(null);
      }
    }
  }

  @Override
  public void serialize(CreditCardGatewaySettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getGatewayName() != null) {
      jsonGenerator.writeStringField("gatewayName", object.getGatewayName());
    }
    if (object.getIssuer() != null) {
      jsonGenerator.writeStringField("issuer", object.getIssuer());
    }
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    // The field is written whenever the list is not null, even when it is empty, which gives
    // "supportedCardTypes":[].
    List<String> lslist = object.getSupportedCardTypes();
    if (lslist != null) {
      jsonGenerator.writeFieldName("supportedCardTypes");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        // Null entries are dropped here, so a list holding "VISA" and null is written back as
        // ["VISA"].
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
