/*
 * Reads and writes one region as a JSON object with three string keys: "code", "name" and
 * "regionId". Keys outside these are ignored on input, and null properties are left out on output,
 * so a round trip keeps exactly the non-null values.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RegionDataData$Region$$JsonObjectMapper extends JsonMapper<RegionDataData.Region> {
  /**
   * Returns null when the current value is not an object, for example a null element inside the
   * regions array. The array loop then adds that null to its list as is.
   */
  @Override
  public RegionDataData.Region parse(JsonParser jsonParser) throws IOException {
    RegionDataData.Region instance = new RegionDataData.Region();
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
  public void parseField(RegionDataData.Region instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("regionId".equals(fieldName)) {
      instance.setRegionId(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(RegionDataData.Region object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getRegionId() != null) {
      jsonGenerator.writeStringField("regionId", object.getRegionId());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
