/*
 * Converts CustomerData to and from JSON: five string keys plus an "addresses" array whose
 * elements go through the Address2Data mapper. parse requires an object, reads each key and its
 * value via parseField, and skips the value's children afterwards. serialize writes the non-null
 * strings, then the array if the list is set. The address mapper is obtained once and shared by
 * all calls.
 */
package com.galririo.threesixty.data.entity.user.ecom;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CustomerData$$JsonObjectMapper extends JsonMapper<CustomerData> {
  /**
   * Resolved through LoganSquare when this class loads. Both parsing and writing of the addresses
   * list delegate to it.
   */
  private static final JsonMapper<Address2Data> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(Address2Data.class);

  @Override
  public CustomerData parse(JsonParser jsonParser) throws IOException {
    CustomerData instance = new CustomerData();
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
  public void parseField(CustomerData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A missing key leaves the field null, and a repeated key keeps the last value read.
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("telephone".equals(fieldName)) {
      instance.setTelephone(jsonParser.getValueAsString(null));
    } else if ("addresses".equals(fieldName)) {
      // Anything but an array, including an explicit null, sets the list to null. An empty array
      // gives an empty list, which serialize writes back as "addresses": [].
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Address2Data> collection = new ArrayList<Address2Data>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Address2Data value;
          // Each element starts on its own token. An element that is not an object comes back as
          // null and is still stored, so [{...}, 5] yields two entries, the second null.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddresses(collection);
      } else {
        instance.setAddresses(null);
      }
    }
  }

  @Override
  public void serialize(CustomerData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getTelephone() != null) {
      jsonGenerator.writeStringField("telephone", object.getTelephone());
    }
    // A null list writes no key at all. Null elements inside a set list are skipped, so the
    // two-entry list above is written back with one address.
    List<Address2Data> lslist = object.getAddresses();
    if (lslist != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (Address2Data element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_ADDRESS2DATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
