/*
 * Maps BrainTreeSettingData to and from JSON: a string methodName and a boolean useSandBox. parse
 * finds the opening brace, then feeds each value to parseField; serialize writes methodName only
 * when it is set but always writes useSandBox.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BrainTreeSettingData$$JsonObjectMapper extends JsonMapper<BrainTreeSettingData> {
  @Override
  public BrainTreeSettingData parse(JsonParser jsonParser) throws IOException {
    BrainTreeSettingData instance = new BrainTreeSettingData();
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
  public void parseField(BrainTreeSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("methodName".equals(fieldName)) {
      instance.setMethodName(jsonParser.getValueAsString(null));
    } else if ("useSandBox".equals(fieldName)) {
      // A JSON null, or any value that cannot be read as a boolean, gives false, so
      // {"useSandBox":null} leaves the flag false.
      instance.setUseSandBox(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(BrainTreeSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getMethodName() != null) {
      jsonGenerator.writeStringField("methodName", object.getMethodName());
    }
    // The flag is primitive, so it is always written; a parsed object that lacked the key is
    // written back with false.
    jsonGenerator.writeBooleanField("useSandBox", object.isUseSandBox());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
