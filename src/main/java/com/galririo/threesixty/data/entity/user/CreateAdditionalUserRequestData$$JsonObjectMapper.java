package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts CreateAdditionalUserRequestData to and from JSON; both of its own fields are arrays of
 * key/value Option objects. parse walks the top-level object, and parseField turns
 * signupFieldConfigs and addressFieldConfigs into lists. Each array element goes to the Option
 * mapper, and every other field name goes to the BaseRequest mapper. serialize writes the two
 * arrays and then has the BaseRequest mapper add its fields to the same object.
 */
public final class CreateAdditionalUserRequestData$$JsonObjectMapper extends JsonMapper<CreateAdditionalUserRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * Looked up once at class load and reused for every element of both lists, in both directions.
   */
  private static final JsonMapper<CreateAdditionalUserRequestData.Option> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CREATEADDITIONALUSERREQUESTDATA_OPTION__JSONOBJECTMAPPER = LoganSquare.mapperFor(CreateAdditionalUserRequestData.Option.class);

  @Override
  public CreateAdditionalUserRequestData parse(JsonParser jsonParser) throws IOException {
    CreateAdditionalUserRequestData instance = new CreateAdditionalUserRequestData();
    // Advances a fresh parser onto its first token so the object check below sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input, for example a JSON null, returns null after skipping the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // The list loops stop on the array's closing bracket, so this is a no-op for them. It skips
      // containers that were not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateAdditionalUserRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("signupFieldConfigs".equals(fieldName)) {
      // Only an array yields a list; null or any other value sets the field to null. Each pass
      // starts on an element, and the Option mapper reads from there. An element that is null or
      // not an object parses to null and is still added, so [null,{"key":"a"}] gives a list of two
      // with null first.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CreateAdditionalUserRequestData.Option> collection = new ArrayList<CreateAdditionalUserRequestData.Option>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CreateAdditionalUserRequestData.Option value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CREATEADDITIONALUSERREQUESTDATA_OPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setSignupFieldConfigs(collection);
      } else {
        instance.setSignupFieldConfigs(null);
      }
    } else if ("addressFieldConfigs".equals(fieldName)) {
      // Same rules as signupFieldConfigs, stored in a separate list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<CreateAdditionalUserRequestData.Option> collection = new ArrayList<CreateAdditionalUserRequestData.Option>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          CreateAdditionalUserRequestData.Option value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CREATEADDITIONALUSERREQUESTDATA_OPTION__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddressFieldConfigs(collection);
      } else {
        instance.setAddressFieldConfigs(null);
      }
    } else {
      // Any other field name is handed to the BaseRequest mapper, which sets the inherited fields
      // on this instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CreateAdditionalUserRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<CreateAdditionalUserRequestData.Option> lslist = object.getSignupFieldConfigs();
    // A null list leaves the field out entirely, while an empty list still writes [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("signupFieldConfigs");
      jsonGenerator.writeStartArray();
      for (CreateAdditionalUserRequestData.Option element : lslist) {
        // Null elements are skipped rather than written, so the two-element list above serializes
        // as [{"key":"a"}] and comes back with one element.
        if (element != null) {
          // Passing true makes each Option write its own braces inside the array.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CREATEADDITIONALUSERREQUESTDATA_OPTION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<CreateAdditionalUserRequestData.Option> lslist2 = object.getAddressFieldConfigs();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("addressFieldConfigs");
      jsonGenerator.writeStartArray();
      for (CreateAdditionalUserRequestData.Option element : lslist2) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_CREATEADDITIONALUSERREQUESTDATA_OPTION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Parent fields follow both arrays inside the same object, because false suppresses a second
    // pair of braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
