/*
 * Converts ResponseCreateStripeCharge to and from JSON as one flat object. chargeId and
 * chargeStatus are read and written as strings here, and all other keys go to the BaseResponse
 * mapper.
 */
package com.galririo.threesixty.data.net.response;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ResponseCreateStripeCharge$$JsonObjectMapper extends JsonMapper<ResponseCreateStripeCharge> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);

  @Override
  public ResponseCreateStripeCharge parse(JsonParser jsonParser) throws IOException {
    ResponseCreateStripeCharge instance = new ResponseCreateStripeCharge();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any input that is not an object is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested content left after a field, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ResponseCreateStripeCharge instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("chargeId".equals(fieldName)) {
      // getValueAsString with a null default stores null when the value is JSON null, an object or
      // an array; a number such as 42 comes back as the text "42".
      instance.setChargeId(jsonParser.getValueAsString(null));
    } else if ("chargeStatus".equals(fieldName)) {
      instance.setChargeStatus(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ResponseCreateStripeCharge object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
        // Null fields are left out instead of being written as JSON null.
        if (object.getChargeId() != null) {
            jsonGenerator.writeStringField("chargeId", object.getChargeId());
        }
        if (object.getChargeStatus() != null) {
            jsonGenerator.writeStringField("chargeStatus", object.getChargeStatus());
        }

    // Parent fields are written inside the same braces, because false stops the parent from
    // writing its own start and end.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
