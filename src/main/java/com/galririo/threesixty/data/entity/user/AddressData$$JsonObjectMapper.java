/*
 * Reads and writes AddressData as JSON for LoganSquare through Jackson's streaming parser and
 * generator, without delegating to other mappers. parse walks one JSON object and hands each field
 * to parseField. parseField matches the name against a fixed chain of comparisons and sets the
 * matching property; unmatched names are ignored. serialize writes the same properties in the same
 * order, omitting null strings but always writing the two boolean flags.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AddressData$$JsonObjectMapper extends JsonMapper<AddressData> {
  @Override
  public AddressData parse(JsonParser jsonParser) throws IOException {
    AddressData instance = new AddressData();
    // Lets parse start on a fresh parser or on one that an enclosing mapper has already moved to
    // START_OBJECT, as happens for each element of an addresses array.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for JSON null or any other non-object, which is how a null entry in an
    // addresses array ends up as a null list element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an unread nested object or array, such as an unknown field whose value is an object,
      // so the next nextToken reaches a field name or END_OBJECT.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Each string field uses getValueAsString(null): a number or boolean is stored as its text,
      // so "postCode": 2000 becomes "2000", while JSON null, an object or an array stores null.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      // email and emailAddress are read into separate properties; neither one fills the other.
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("contactNumber".equals(fieldName)) {
      instance.setContactNumber(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("streetAddress".equals(fieldName)) {
      instance.setStreetAddress(jsonParser.getValueAsString(null));
    } else if ("streetName".equals(fieldName)) {
      instance.setStreetName(jsonParser.getValueAsString(null));
    } else if ("suburb".equals(fieldName)) {
      instance.setSuburb(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("postCode".equals(fieldName)) {
      instance.setPostCode(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // getValueAsBoolean returns true for JSON true, a non-zero integer or the string "true", and
      // returns false otherwise, including for null.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String properties that are null are left out, so a round trip turns an explicit "company":
    // null into a missing company field.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    if (object.getContactNumber() != null) {
      jsonGenerator.writeStringField("contactNumber", object.getContactNumber());
    }
    if (object.getMobile() != null) {
      jsonGenerator.writeStringField("mobile", object.getMobile());
    }
    if (object.getStreetAddress() != null) {
      jsonGenerator.writeStringField("streetAddress", object.getStreetAddress());
    }
    if (object.getStreetName() != null) {
      jsonGenerator.writeStringField("streetName", object.getStreetName());
    }
    if (object.getSuburb() != null) {
      jsonGenerator.writeStringField("suburb", object.getSuburb());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getPostCode() != null) {
      jsonGenerator.writeStringField("postCode", object.getPostCode());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    // Both flags are primitives and are always written, so an address parsed without them
    // serializes with "defaultBilling": false.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
