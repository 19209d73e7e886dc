/*
 * Maps PtsAddressListResponseData to and from JSON with LoganSquare, combining its own addresses
 * list with fields handled by the BaseResponse mapper. parse walks one JSON object. parseField
 * builds addresses from PtsAddressData elements and passes every other field name to the
 * BaseResponse mapper's parseField. serialize writes addresses, then has the BaseResponse mapper
 * add its fields into the same object.
 */
package com.galririo.threesixty.data.entity.server.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.user.PtsAddressData;
import com.galririo.threesixty.data.net.response.BaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PtsAddressListResponseData$$JsonObjectMapper extends JsonMapper<PtsAddressListResponseData> {
  /**
   * Because instances are passed to this mapper's parseField and serialize,
   * PtsAddressListResponseData must be assignable to BaseResponse.
   */
  private static final JsonMapper<BaseResponse> parentObjectMapper = LoganSquare.mapperFor(BaseResponse.class);
  private static final JsonMapper<PtsAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PTSADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PtsAddressData.class);

  @Override
  public PtsAddressListResponseData parse(JsonParser jsonParser) throws IOException {
    PtsAddressListResponseData instance = new PtsAddressListResponseData();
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
  public void parseField(PtsAddressListResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addresses".equals(fieldName)) {
      // A non-array value, JSON null included, sets addresses to null; null elements inside the
      // array stay as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PtsAddressData> collection = new ArrayList<PtsAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PtsAddressData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PTSADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddresses(collection);
      } else {
        instance.setAddresses(null);
      }
    } else {
      // Every name other than addresses goes to the BaseResponse mapper rather than being ignored.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(PtsAddressListResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<PtsAddressData> lslist = object.getAddresses();
    if (lslist != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (PtsAddressData element : lslist) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_PTSADDRESSDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false stops the BaseResponse mapper from opening or closing an object of its own, so
    // its fields land after addresses inside this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
