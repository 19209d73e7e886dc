/*
 * Maps AddressListResponseData to and from JSON with LoganSquare on Jackson's streaming API. parse
 * opens the top-level object and feeds each field to parseField. parseField builds the addresses
 * list element by element with the AddressData mapper and reads success through the SuccessEntity
 * mapper; other names are ignored. serialize writes addresses, then success, and omits either one
 * when it is null.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.user.AddressData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AddressListResponseData$$JsonObjectMapper extends JsonMapper<AddressListResponseData> {
  private static final JsonMapper<AddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AddressData.class);
  private static final JsonMapper<SuccessEntity> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER = LoganSquare.mapperFor(SuccessEntity.class);

  @Override
  public AddressListResponseData parse(JsonParser jsonParser) throws IOException {
    AddressListResponseData instance = new AddressListResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for any top-level value that is not an object; skipChildren steps over an array
    // so that a parser shared with a caller ends up past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a scalar, or a value that parseField already read to its end, this does nothing;
      // after an unread object or array it jumps to the matching close.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AddressListResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addresses".equals(fieldName)) {
      // For "addresses": [{...}, {...}] the loop calls the AddressData mapper twice and stores a
      // two-element ArrayList; "addresses": null stores null rather than an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AddressData> collection = new ArrayList<AddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AddressData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddresses(collection);
      } else {
        instance.setAddresses(null);
      }
    } else if ("success".equals(fieldName)) {
      instance.setSuccess(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(AddressListResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, so a caller can place them inside
    // an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<AddressData> lslist = object.getAddresses();
    if (lslist != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (AddressData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ADDRESSDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSuccess() != null) {
      jsonGenerator.writeFieldName("success");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SUCCESSENTITY__JSONOBJECTMAPPER.serialize(object.getSuccess(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
