/*
 * Converts CreateLSAddressRequest to and from JSON. Unlike the BaseRequest-based mappers here, it
 * has no parent mapper and reads appKey and deviceKey itself. It also handles username, a nested
 * accountAddress read through the EditAddressData mapper, and an optional useAsOther flag.
 * serialize writes each of the five fields only when it is non-null, in the order appKey,
 * deviceKey, accountAddress, username, useAsOther.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;

import java.io.IOException;

public final class CreateLSAddressRequest$$JsonObjectMapper extends JsonMapper<CreateLSAddressRequest> {
  /**
   * Fetched once at class load and reused for every nested accountAddress.
   */
  private static final JsonMapper<EditAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditAddressData.class);

  @Override
  public CreateLSAddressRequest parse(JsonParser jsonParser) throws IOException {
    CreateLSAddressRequest instance = new CreateLSAddressRequest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as null, returns null rather than an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under an unmatched name, so the loop keeps landing on field
      // names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateLSAddressRequest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names not listed in this chain are ignored, because nothing else receives them.
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("accountAddress".equals(fieldName)) {
      // Delegates with the parser on the value token. A JSON null there makes the nested parse
      // return null, which leaves accountAddress null.
      instance.setAccountAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("useAsOther".equals(fieldName)) {
      // A boxed Boolean keeps three states. JSON null gives null, true or "true" gives TRUE, and
      // other scalars are coerced, for example 0 gives FALSE.
      instance.setUseAsOther(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Boolean.valueOf(jsonParser.getValueAsBoolean()) : null);
    }
  }

  @Override
  public void serialize(CreateLSAddressRequest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getAccountAddress() != null) {
      jsonGenerator.writeFieldName("accountAddress");
      // Passing true wraps the nested fields in their own object under the name written just
      // before.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getAccountAddress(), jsonGenerator, true);
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getUseAsOther() != null) {
      // Written only when set, so an unset flag is absent from the output rather than false. The
      // Boolean is unboxed at this point.
      jsonGenerator.writeBooleanField("useAsOther", object.getUseAsOther());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
