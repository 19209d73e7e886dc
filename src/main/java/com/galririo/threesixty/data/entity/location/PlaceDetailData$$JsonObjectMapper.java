/*
 * Reads and writes PlaceDetailData as a JSON object: id, placeId and formattedAddress as strings,
 * lat and lng as numbers, and addressComponents as an array of objects handled by the
 * PlaceAddressComponentData mapper. parse loops over the fields and passes each to parseField,
 * which calls the component mapper once per array element; serialize writes the fields in a fixed
 * order and nests each component as its own object.
 */
package com.galririo.threesixty.data.entity.location;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PlaceDetailData$$JsonObjectMapper extends JsonMapper<PlaceDetailData> {
  /**
   * Looked up once from LoganSquare when the class loads, and shared by parse and serialize.
   */
  private static final JsonMapper<PlaceAddressComponentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(PlaceAddressComponentData.class);

  @Override
  public PlaceDetailData parse(JsonParser jsonParser) throws IOException {
    PlaceDetailData instance = new PlaceDetailData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null instead of an
    // empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value parseField did not consume, such as an unknown
      // field's, so the loop goes on at the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlaceDetailData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("placeId".equals(fieldName)) {
      instance.setPlaceId(jsonParser.getValueAsString(null));
    } else if ("formattedAddress".equals(fieldName)) {
      instance.setFormattedAddress(jsonParser.getValueAsString(null));
    } else if ("lat".equals(fieldName)) {
      // getValueAsDouble turns a numeric string into its number and gives 0.0 for JSON null or a
      // non-numeric value.
      instance.setLat(jsonParser.getValueAsDouble());
    } else if ("lng".equals(fieldName)) {
      instance.setLng(jsonParser.getValueAsDouble());
    } else if ("addressComponents".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<PlaceAddressComponentData> collection = new ArrayList<PlaceAddressComponentData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          PlaceAddressComponentData value;
          // The component mapper returns null for an element that is not an object, and that null
          // is added to the list as it is.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAddressComponents(collection);
      } else {
        // Any value that is not an array, JSON null included, sets the list to null.
        instance.setAddressComponents(null);
      }
    }
  }

  @Override
  public void serialize(PlaceDetailData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getPlaceId() != null) {
      jsonGenerator.writeStringField("placeId", object.getPlaceId());
    }
    if (object.getFormattedAddress() != null) {
      jsonGenerator.writeStringField("formattedAddress", object.getFormattedAddress());
    }
    // The coordinates are primitives, so they are written on every call, 0.0 included.
    jsonGenerator.writeNumberField("lat", object.getLat());
    jsonGenerator.writeNumberField("lng", object.getLng());
    List<PlaceAddressComponentData> lslist = object.getAddressComponents();
    if (lslist != null) {
      jsonGenerator.writeFieldName("addressComponents");
      jsonGenerator.writeStartArray();
      for (PlaceAddressComponentData element : lslist) {
        // Null elements are left out, so the written array can be shorter than the list.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_LOCATION_PLACEADDRESSCOMPONENTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
