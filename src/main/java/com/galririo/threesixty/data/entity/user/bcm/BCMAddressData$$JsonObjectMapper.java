/*
 * Reads and writes BCMAddressData as JSON using LoganSquare's mapper base and Jackson's streaming
 * API. parse accepts only an object; it walks the keys, steps onto each value and lets parseField
 * set the field whose name matches, ignoring any other key. serialize writes each of the fourteen
 * string fields under that same key, but only when the field is non-null. With no primitives and
 * no lists, an address with every field null serializes to {} when the start and end are written.
 * The name and code fields for the state and the country are separate keys, and nothing here keeps
 * each pair consistent.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMAddressData$$JsonObjectMapper extends JsonMapper<BCMAddressData> {
  @Override
  public BCMAddressData parse(JsonParser jsonParser) throws IOException {
    BCMAddressData instance = new BCMAddressData();
    // Moves a parser that has not been read yet onto its first token. A parser already on this
    // object's opening brace is left alone.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value returns null instead of an empty address. skipChildren passes over an
    // array value so the caller's parser stays on track.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a key name; the nextToken call inside the loop moves onto its value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps over a nested object or array under an unknown key. Scalars need no skipping.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BCMAddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Every key maps to a string setter. getValueAsString(null) stores null for a JSON null and
    // the text of other scalars, so a postal code given as 10115 becomes "10115".
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("address1".equals(fieldName)) {
      instance.setAddress1(jsonParser.getValueAsString(null));
    } else if ("address2".equals(fieldName)) {
      instance.setAddress2(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("stateOrProvince".equals(fieldName)) {
      instance.setStateOrProvince(jsonParser.getValueAsString(null));
    } else if ("stateOrProvinceCode".equals(fieldName)) {
      instance.setStateOrProvinceCode(jsonParser.getValueAsString(null));
    } else if ("postalCode".equals(fieldName)) {
      instance.setPostalCode(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("countryCode".equals(fieldName)) {
      instance.setCountryCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BCMAddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False leaves the braces to the caller, which can then merge these keys into an object it is
    // already writing.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Each null field is left out, so a round trip through parse gives back null for it.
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
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getAddress1() != null) {
      jsonGenerator.writeStringField("address1", object.getAddress1());
    }
    if (object.getAddress2() != null) {
      jsonGenerator.writeStringField("address2", object.getAddress2());
    }
    if (object.getCity() != null) {
      jsonGenerator.writeStringField("city", object.getCity());
    }
    if (object.getStateOrProvince() != null) {
      jsonGenerator.writeStringField("stateOrProvince", object.getStateOrProvince());
    }
    if (object.getStateOrProvinceCode() != null) {
      jsonGenerator.writeStringField("stateOrProvinceCode", object.getStateOrProvinceCode());
    }
    if (object.getPostalCode() != null) {
      jsonGenerator.writeStringField("postalCode", object.getPostalCode());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    if (object.getCountryCode() != null) {
      jsonGenerator.writeStringField("countryCode", object.getCountryCode());
    }
    // Written only when this call wrote the opening brace, so the two always come as a pair.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
