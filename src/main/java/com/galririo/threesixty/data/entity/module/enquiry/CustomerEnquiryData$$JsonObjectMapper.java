/*
 * Converts CustomerEnquiryData to and from a flat JSON object of six string keys with Jackson's
 * streaming API. parse needs the parser on an opening brace, or before any token, and returns null
 * otherwise; each key goes to parseField, which ignores names it does not list. serialize writes a
 * key only when its value is non-null, so an enquiry with nothing set writes {} when
 * writeStartAndEnd is true and nothing at all when it is false.
 */
package com.galririo.threesixty.data.entity.module.enquiry;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CustomerEnquiryData$$JsonObjectMapper extends JsonMapper<CustomerEnquiryData> {
  @Override
  public CustomerEnquiryData parse(JsonParser jsonParser) throws IOException {
    CustomerEnquiryData instance = new CustomerEnquiryData();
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
      // Every key here is read as a scalar, so this call passes over an object or array under any
      // key whole.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomerEnquiryData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("moduleId".equals(fieldName)) {
      // getValueAsString(null) gives a string's text, a number or boolean in printed form such as
      // "42" for 42, and null for JSON null, an object or an array.
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("subject".equals(fieldName)) {
      instance.setSubject(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("message".equals(fieldName)) {
      instance.setMessage(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(CustomerEnquiryData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getSubject() != null) {
      jsonGenerator.writeStringField("subject", object.getSubject());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
