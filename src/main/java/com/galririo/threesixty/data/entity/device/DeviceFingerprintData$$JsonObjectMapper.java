/*
 * Converts DeviceFingerprintData to and from a JSON object with five string keys: "os", "version",
 * "manufacturer", "model" and "fingerprint". parse feeds each key to parseField, which ignores
 * names it does not know. serialize writes each property only when it is not null, so after a
 * round trip a missing key and a null value look the same.
 */
package com.galririo.threesixty.data.entity.device;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DeviceFingerprintData$$JsonObjectMapper extends JsonMapper<DeviceFingerprintData> {
  /**
   * Returns null instead of an instance if the input is not a JSON object. When an unknown key
   * holds an object or array, skipChildren steps over it.
   */
  @Override
  public DeviceFingerprintData parse(JsonParser jsonParser) throws IOException {
    DeviceFingerprintData instance = new DeviceFingerprintData();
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
  public void parseField(DeviceFingerprintData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("os".equals(fieldName)) {
      instance.setOs(jsonParser.getValueAsString(null));
    } else if ("version".equals(fieldName)) {
      // Values are stored as text, so a version sent as the number 12 becomes "12".
      instance.setVersion(jsonParser.getValueAsString(null));
    } else if ("manufacturer".equals(fieldName)) {
      instance.setManufacturer(jsonParser.getValueAsString(null));
    } else if ("model".equals(fieldName)) {
      instance.setModel(jsonParser.getValueAsString(null));
    } else if ("fingerprint".equals(fieldName)) {
      instance.setFingerprint(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(DeviceFingerprintData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When writeStartAndEnd is false, the five fields are written into an object the caller has
    // opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getOs() != null) {
      jsonGenerator.writeStringField("os", object.getOs());
    }
    if (object.getVersion() != null) {
      jsonGenerator.writeStringField("version", object.getVersion());
    }
    if (object.getManufacturer() != null) {
      jsonGenerator.writeStringField("manufacturer", object.getManufacturer());
    }
    if (object.getModel() != null) {
      jsonGenerator.writeStringField("model", object.getModel());
    }
    if (object.getFingerprint() != null) {
      jsonGenerator.writeStringField("fingerprint", object.getFingerprint());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
