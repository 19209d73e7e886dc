/*
 * Reads and writes EditAddressRequestData as JSON. username is handled as a string, accountAddress
 * as a nested object through the EditAddressData mapper, and every other field name through the
 * BaseRequest mapper, so inherited fields share the same object. parse walks the top-level object
 * one field at a time. serialize writes the two own fields when they are non-null, then appends
 * the parent's fields without a new object wrapper.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class EditAddressRequestData$$JsonObjectMapper extends JsonMapper<EditAddressRequestData> {
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  /**
   * Both mappers are looked up once when the class loads and are shared by every call.
   */
  private static final JsonMapper<EditAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(EditAddressData.class);

  @Override
  public EditAddressRequestData parse(JsonParser jsonParser) throws IOException {
    EditAddressRequestData instance = new EditAddressRequestData();
    // Moves a fresh parser onto its first token before the type check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object input returns null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // The nested parse stops on the closing brace of accountAddress, so this does nothing there.
      // It only skips containers left unread.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EditAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("accountAddress".equals(fieldName)) {
      // If accountAddress is null or not an object, the field ends up null.
      instance.setAccountAddress(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Unmatched names fall through to BaseRequest's mapper, which fills inherited fields.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(EditAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getAccountAddress() != null) {
      jsonGenerator.writeFieldName("accountAddress");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_EDITADDRESSDATA__JSONOBJECTMAPPER.serialize(object.getAccountAddress(), jsonGenerator, true);
    }
    // Passing false lets the parent add its fields after accountAddress inside the same braces.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
