/*
 * Maps GetAdditionRegisterSettingRequestData to and from JSON. Its one own field, type, is read as
 * a string and written only when non-null. Every other field name goes to the BaseRequest mapper,
 * which also appends the inherited fields during serialize.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class GetAdditionRegisterSettingRequestData$$JsonObjectMapper extends JsonMapper<GetAdditionRegisterSettingRequestData> {
  /**
   * Fetched once at class load and used both for inherited fields in parseField and for appending
   * them in serialize.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public GetAdditionRegisterSettingRequestData parse(JsonParser jsonParser) throws IOException {
    GetAdditionRegisterSettingRequestData instance = new GetAdditionRegisterSettingRequestData();
    // A parser that has not started is moved onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Non-object input such as null returns null after its value is skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array under a field, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(GetAdditionRegisterSettingRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("type".equals(fieldName)) {
      // Numbers or booleans under type come back as text, and null or a container gives null.
      instance.setType(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(GetAdditionRegisterSettingRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // Passing false merges the parent's fields into this object after type, instead of nesting
    // them.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
