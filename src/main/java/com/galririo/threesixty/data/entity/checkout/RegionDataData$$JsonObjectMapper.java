/*
 * Converts RegionDataData to and from JSON. The "regions" array is read element by element through
 * the Region mapper, and all other keys are left to the BaseResponse mapper. serialize writes the
 * array first and then the parent fields into the same object.
 */
package com.galririo.threesixty.data.entity.checkout;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RegionDataData$$JsonObjectMapper extends JsonMapper<RegionDataData> {
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  /**
   * Resolved once when the class loads and shared by every call for each "regions" element.
   */
  private static final JsonMapper<RegionDataData.Region> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER = LoganSquare.mapperFor(RegionDataData.Region.class);

  /**
   * Returns null for non-object input, skipping an array value whole so the parser stays aligned.
   */
  @Override
  public RegionDataData parse(JsonParser jsonParser) throws IOException {
    RegionDataData instance = new RegionDataData();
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
  public void parseField(RegionDataData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("regions".equals(fieldName)) {
      // Anything but an array, including null, sets regions to null rather than to an empty list.
      // An empty array gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<RegionDataData.Region> collection = new ArrayList<RegionDataData.Region>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          RegionDataData.Region value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setRegions(collection);
      } else {
        instance.setRegions(null);
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RegionDataData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<RegionDataData.Region> lslist = object.getRegions();
    if (lslist != null) {
      jsonGenerator.writeFieldName("regions");
      jsonGenerator.writeStartArray();
      for (RegionDataData.Region element : lslist) {
        // Null regions are omitted, so an in-memory list of a region and a null becomes a
        // one-element array.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CHECKOUT_REGIONDATADATA_REGION__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // With false, the parent fields go into this object rather than into a nested one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
