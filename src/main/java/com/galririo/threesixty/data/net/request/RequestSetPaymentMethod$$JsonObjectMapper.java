/*
 * Reads and writes RequestSetPaymentMethod as JSON with LoganSquare over Jackson. It handles its
 * own code field and hands every other field to the mapper registered for BaseRequest. parse walks
 * the object and calls parseField for each field. serialize writes code and then lets the parent
 * mapper add its own fields into the same object.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RequestSetPaymentMethod$$JsonObjectMapper extends JsonMapper<RequestSetPaymentMethod> {
  /**
   * Looked up once when the class loads and shared by all calls. It can act on the instance
   * because RequestSetPaymentMethod is a BaseRequest, which the calls below need in order to
   * compile.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public RequestSetPaymentMethod parse(JsonParser jsonParser) throws IOException {
    RequestSetPaymentMethod instance = new RequestSetPaymentMethod();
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
  public void parseField(RequestSetPaymentMethod instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSetPaymentMethod object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    // Passing false keeps the parent mapper from opening or closing braces of its own, so
    // "code":"x" and the parent's fields end up in one object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
