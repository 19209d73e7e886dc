/*
 * Converts EditAddressData to and from JSON. parse requires an object and handles it key by key:
 * it moves onto the value, lets parseField copy it into a setter, then skips any unread nested
 * value. Ten string keys and two boolean keys are recognised. serialize mirrors the same key
 * names, writing each string only when it is non-null and both flags always.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class EditAddressData$$JsonObjectMapper extends JsonMapper<EditAddressData> {
  @Override
  public EditAddressData parse(JsonParser jsonParser) throws IOException {
    EditAddressData instance = new EditAddressData();
    // Only a fresh parser is advanced; a parser already on a token is used from there.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a JSON null or other non-object, the result is null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed so that an unknown key whose value is an object or array is passed over whole, and
      // the next nextToken reaches the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EditAddressData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstname(jsonParser.getValueAsString(null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastname(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("street".equals(fieldName)) {
      instance.setStreet(jsonParser.getValueAsString(null));
    } else if ("city".equals(fieldName)) {
      instance.setCity(jsonParser.getValueAsString(null));
    } else if ("region".equals(fieldName)) {
      instance.setRegion(jsonParser.getValueAsString(null));
    } else if ("postcode".equals(fieldName)) {
      instance.setPostcode(jsonParser.getValueAsString(null));
    } else if ("countryId".equals(fieldName)) {
      instance.setCountryId(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("defaultBilling".equals(fieldName)) {
      // A JSON null or unconvertible value becomes false, as does an absent key.
      instance.setDefaultBilling(jsonParser.getValueAsBoolean());
    } else if ("defaultShipping".equals(fieldName)) {
      instance.setDefaultShipping(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(EditAddressData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Pass false to add these fields to an object the caller has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getFirstname() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstname());
    }
    if (object.getLastname() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastname());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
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
    if (object.getPostcode() != null) {
      jsonGenerator.writeStringField("postcode", object.getPostcode());
    }
    if (object.getCountryId() != null) {
      jsonGenerator.writeStringField("countryId", object.getCountryId());
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    // Both flags are written even when false, so {} parsed and serialized gives
    // {"defaultBilling":false,"defaultShipping":false}.
    jsonGenerator.writeBooleanField("defaultBilling", object.isDefaultBilling());
    jsonGenerator.writeBooleanField("defaultShipping", object.isDefaultShipping());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
