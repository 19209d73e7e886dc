/*
 * Converts Address2Data to and from JSON. parse requires a JSON object, and for each key it moves
 * onto the value and calls parseField. parseField copies fourteen string keys and three boolean
 * keys into the matching setters and ignores the rest. serialize writes the same key names in a
 * fixed order, omitting null strings and always writing the three flags.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Address2Data$$JsonObjectMapper extends JsonMapper<Address2Data> {
  @Override
  public Address2Data parse(JsonParser jsonParser) throws IOException {
    Address2Data instance = new Address2Data();
    // A fresh parser has no current token yet, so it is advanced once. When called from the
    // CustomerData mapper's array loop, the parser already sits on the element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null, after skipChildren moves past it if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of any object or array value that parseField did not consume. This way an
      // unknown key such as "extra": {"a": 1} does not throw off the loop's key reading.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Address2Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively, so "firstname" is ignored here and only "firstName" fills
    // the field. A repeated key keeps its last value, and a JSON null yields null.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("guestId".equals(fieldName)) {
      instance.setGuestId(jsonParser.getValueAsString(null));
    } else if ("mode".equals(fieldName)) {
      instance.setMode(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
      instance.setRegionId(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // getValueAsBoolean returns false for a null or unconvertible value, the same as when the
      // key is absent.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    } else if ("sameAsOther".equals(fieldName)) {
      instance.setSameAsOther(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(Address2Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller owns the surrounding braces and these fields are appended to its open
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getGuestId() != null) {
      jsonGenerator.writeStringField("guestId", object.getGuestId());
    }
    if (object.getMode() != null) {
      jsonGenerator.writeStringField("mode", object.getMode());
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
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    if (object.getStreet() != null) {
      jsonGenerator.writeStringField("street", object.getStreet());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getRegion() != null) {
      jsonGenerator.writeStringField("region", object.getRegion());
    }
    if (object.getRegionId() != null) {
      jsonGenerator.writeStringField("regionId", object.getRegionId());
    }
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    // The flags are always written, so an address parsed without them comes back out with all
    // three set to false.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
    jsonGenerator.writeBooleanField("sameAsOther", object.isSameAsOther());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
