/*
 * Converts UserAuthData to and from a JSON object with two string keys, username and authToken.
 * parse walks the fields through parseField and ignores others, and serialize writes back only the
 * non-null values.
 */
package com.galririo.threesixty.data.entity.barber;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserAuthData$$JsonObjectMapper extends JsonMapper<UserAuthData> {
  @Override
  public UserAuthData parse(JsonParser jsonParser) throws IOException {
    UserAuthData instance = new UserAuthData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as JSON null yields null rather than an instance with both fields
    // null, so callers must check the result.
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
  public void parseField(UserAuthData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("authToken".equals(fieldName)) {
      // The token is kept exactly as received; a JSON null or a missing key leaves it null.
      instance.setAuthToken(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(UserAuthData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    // With a null token the key is omitted entirely, so the output holds only username, or is {}
    // when both are null.
    if (object.getAuthToken() != null) {
      jsonGenerator.writeStringField("authToken", object.getAuthToken());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
