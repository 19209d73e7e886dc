/*
 * Maps RegionDataRequestData to a flat JSON object holding its "iso3_code" string plus whatever
 * the RequestBase2 mapper writes. On parse, "iso3_code" is read here and every other key goes to
 * that parent mapper, so inherited request fields fill the same instance.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.RequestBase2;

import java.io.IOException;

public final class RegionDataRequestData$$JsonObjectMapper extends JsonMapper<RegionDataRequestData> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  /**
   * Returns null unless the input is a JSON object. Object or array values under keys that were
   * not read are skipped.
   */
  @Override
  public RegionDataRequestData parse(JsonParser jsonParser) throws IOException {
    RegionDataRequestData instance = new RegionDataRequestData();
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
  public void parseField(RegionDataRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key and the property share the snake_case name iso3_code. A null value or an absent
    // key leaves the property null.
    if ("iso3_code".equals(fieldName)) {
      instance.setIso3_code(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegionDataRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getIso3_code() != null) {
      jsonGenerator.writeStringField("iso3_code", object.getIso3_code());
    }
    // Parent fields follow iso3_code inside the same object because false suppresses a second
    // start and end.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
