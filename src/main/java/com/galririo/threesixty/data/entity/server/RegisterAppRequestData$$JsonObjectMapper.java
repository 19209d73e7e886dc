/*
 * Maps RegisterAppRequestData to and from JSON: two string keys, plus a nested devicefingerprint
 * object read and written through the DeviceFingerprintData mapper. parse loops over the root
 * object's fields via parseField. serialize writes the strings and the nested object, omitting
 * each one that is null.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

import java.io.IOException;

public final class RegisterAppRequestData$$JsonObjectMapper extends JsonMapper<RegisterAppRequestData> {
  /**
   * Looked up once at class initialization and reused for every call.
   */
  private static final JsonMapper<DeviceFingerprintData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(DeviceFingerprintData.class);

  @Override
  public RegisterAppRequestData parse(JsonParser jsonParser) throws IOException {
    RegisterAppRequestData instance = new RegisterAppRequestData();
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
  public void parseField(RegisterAppRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("devicefingerprint".equals(fieldName)) {
      // A null or non-object value sets the fingerprint to null.
      instance.setDevicefingerprint(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RegisterAppRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getDevicefingerprint() != null) {
      jsonGenerator.writeFieldName("devicefingerprint");
      // Passing true lets the nested mapper open and close its own object after the field name.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_DEVICE_DEVICEFINGERPRINTDATA__JSONOBJECTMAPPER.serialize(object.getDevicefingerprint(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
