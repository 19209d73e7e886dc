/*
 * Maps CreateAdditionalAddressResponseData to JSON. It handles "addressId" and "jmId" itself and
 * passes every other field to the ResponseData mapper, so the response and its inherited fields
 * share one flat JSON object. parse loops over the fields and calls parseField for each one.
 * serialize writes this class's own fields and then lets the parent mapper add its fields to the
 * same object.
 */
package com.galririo.threesixty.data.entity.user.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.ResponseData;

import java.io.IOException;

public final class CreateAdditionalAddressResponseData$$JsonObjectMapper extends JsonMapper<CreateAdditionalAddressResponseData> {
  /**
   * Looked up from LoganSquare once, when the class is initialised, and reused for the inherited
   * fields in both directions.
   */
  private static final JsonMapper<ResponseData> parentObjectMapper = LoganSquare.mapperFor(ResponseData.class);

  @Override
  public CreateAdditionalAddressResponseData parse(JsonParser jsonParser) throws IOException {
    CreateAdditionalAddressResponseData instance = new CreateAdditionalAddressResponseData();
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
  public void parseField(CreateAdditionalAddressResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addressId".equals(fieldName)) {
      // getValueAsInt turns a numeric string such as "42" into 42, and gives 0 for null or for
      // text that is not a number.
      instance.setAddressId(jsonParser.getValueAsInt());
    } else if ("jmId".equals(fieldName)) {
      instance.setJmId(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CreateAdditionalAddressResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // addressId is an int, so it is always written, 0 included, whereas jmId is left out when it
    // is null.
    jsonGenerator.writeNumberField("addressId", object.getAddressId());
    if (object.getJmId() != null) {
      jsonGenerator.writeStringField("jmId", object.getJmId());
    }
    // Passing false makes the parent mapper write only its fields, without opening a second
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
