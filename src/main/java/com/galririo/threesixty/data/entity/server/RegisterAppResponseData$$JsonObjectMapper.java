/*
 * Maps RegisterAppResponseData to and from JSON: a deviceKey string, and an appData object whose
 * whole tree, modules and items included, is handled by the AppDataServerData mapper. parse reads
 * the root object through parseField. serialize writes each property only when it is not null.
 */
package com.galririo.threesixty.data.entity.server;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegisterAppResponseData$$JsonObjectMapper extends JsonMapper<RegisterAppResponseData> {
  private static final JsonMapper<AppDataServerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AppDataServerData.class);

  @Override
  public RegisterAppResponseData parse(JsonParser jsonParser) throws IOException {
    RegisterAppResponseData instance = new RegisterAppResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object root, such as a JSON null body, yields null instead of an empty response.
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
  public void parseField(RegisterAppResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("appData".equals(fieldName)) {
      // A JSON null or non-object appData value sets appData to null.
      instance.setAppData(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(RegisterAppResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getAppData() != null) {
      jsonGenerator.writeFieldName("appData");
      // Passing true makes the nested mapper write the braces of the appData object itself.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SERVER_APPDATASERVERDATA__JSONOBJECTMAPPER.serialize(object.getAppData(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
