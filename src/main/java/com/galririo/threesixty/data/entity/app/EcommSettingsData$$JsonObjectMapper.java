/*
 * Converts EcommSettingsData to and from JSON as a LoganSquare JsonMapper over Jackson's streaming
 * API. parse steps through one JSON object and routes each key to parseField, which sets the
 * matching property and ignores other keys. serialize writes the keys back in the same order. The
 * four booleans are always written, while baseUrl and the supportApis string list are written only
 * when non-null.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EcommSettingsData$$JsonObjectMapper extends JsonMapper<EcommSettingsData> {

  @Override
  public EcommSettingsData parse(JsonParser jsonParser) throws IOException {
    EcommSettingsData instance = new EcommSettingsData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, JSON null included, gives null after skipChildren moves past any array
    // or object.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass takes a key, steps to its value and dispatches it; skipChildren then jumps over
    // any object or array parseField left unread.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EcommSettingsData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("baseUrl".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("enableAddToCartFromList".equals(fieldName)) {
      // getValueAsBoolean reads a JSON null as false, so for these four flags a null and a false
      // cannot be told apart after parsing.
      instance.setEnableAddToCartFromList(jsonParser.getValueAsBoolean());
    } else if ("enableCrossSell".equals(fieldName)) {
      instance.setEnableCrossSell(jsonParser.getValueAsBoolean());
    } else if ("enableScanProductToOrder".equals(fieldName)) {
      instance.setEnableScanProductToOrder(jsonParser.getValueAsBoolean());
    } else if ("supportApis".equals(fieldName)) {
      // Only an array fills the list; a JSON null or a scalar sets it to null, and [] gives an
      // empty list rather than null. Each element is read as text, and JSON null elements are
      // stored as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> collection1 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item1 = jsonParser.getValueAsString(null);
          collection1.add(item1);
        }
        instance.setSupportApis(collection1);
      } else {
        instance.setSupportApis(null);
      }
    } else if ("useCheckoutExt".equals(fieldName)) {
      instance.setUseCheckoutExt(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(EcommSettingsData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("baseUrl", object.getBaseUrl());
    }
    jsonGenerator.writeBooleanField("enableAddToCartFromList", object.isEnableAddToCartFromList());
    jsonGenerator.writeBooleanField("enableCrossSell", object.isEnableCrossSell());
    jsonGenerator.writeBooleanField("enableScanProductToOrder", object.isEnableScanProductToOrder());
    List<String> lists = object.getSupportApis();
    if (lists != null) {
      jsonGenerator.writeFieldName("supportApis");
      jsonGenerator.writeStartArray();
      for (String item : lists) {
        // Null entries are dropped on write, so a list of "a", null, "b" comes back from a later
        // parse as just "a" and "b".
        if (item != null) {
          jsonGenerator.writeString(item);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("useCheckoutExt", object.isUseCheckoutExt());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
