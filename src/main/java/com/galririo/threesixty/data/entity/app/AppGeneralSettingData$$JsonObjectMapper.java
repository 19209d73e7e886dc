/*
 * Reads and writes AppGeneralSettingData as a JSON object of country, timezone and language
 * settings, using the same parse, parseField and serialize cycle as the other mappers in this
 * package. Three keys carry string arrays, and each is read into a new ArrayList and written back
 * element by element. The scalar keys go straight to their setters. On output the two booleans are
 * always written, and the strings and lists only when they are non-null.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppGeneralSettingData$$JsonObjectMapper extends JsonMapper<AppGeneralSettingData> {
  @Override
  public AppGeneralSettingData parse(JsonParser jsonParser) throws IOException {
    AppGeneralSettingData instance = new AppGeneralSettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token. The following nextToken moves onto the value that
    // parseField reads.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AppGeneralSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("defaultCountry".equals(fieldName)) {
      instance.setDefaultCountry(jsonParser.getValueAsString(null));
    } else if ("allowedCountries".equals(fieldName)) {
      // Only a JSON array yields a list. A null, a string or an object sets the field to null, and
      // an absent key leaves the field untouched.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          // Null entries are kept, so ["DE", null] becomes a list of two with a null second item.
          // A number entry such as 49 is stored as the string "49".
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setAllowedCountries(collection);
      } else {
        instance.setAllowedCountries(null);
      }
    } else if ("timezone".equals(fieldName)) {
      instance.setTimezone(jsonParser.getValueAsString(null));
    } else if ("showNotRequiredRegion".equals(fieldName)) {
      // True, a non-zero integer or the string "true" give true. Anything else, including null,
      // gives false.
      instance.setShowNotRequiredRegion(jsonParser.getValueAsBoolean());
    } else if ("regionRequiredCountries".equals(fieldName)) {
      // Read the same way as allowedCountries: an array gives a list with null entries kept, and
      // any other value sets null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setRegionRequiredCountries(collection);
      } else {
        instance.setRegionRequiredCountries(null);
      }
    } else if ("postcodeOptionalCountries".equals(fieldName)) {
      // Same array handling as the two country lists above.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setPostcodeOptionalCountries(collection);
      } else {
        instance.setPostcodeOptionalCountries(null);
      }
    } else if ("showStockInfo".equals(fieldName)) {
      instance.setShowStockInfo(jsonParser.getValueAsBoolean());
    } else if ("languageCode".equals(fieldName)) {
      instance.setLanguageCode(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(AppGeneralSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDefaultCountry() != null) {
      jsonGenerator.writeStringField("defaultCountry", object.getDefaultCountry());
    }
    List<String> lslist = object.getAllowedCountries();
    if (lslist != null) {
      jsonGenerator.writeFieldName("allowedCountries");
      jsonGenerator.writeStartArray();
      // Null entries are dropped on output, so a list read from ["DE", null] is written as ["DE"],
      // and a read-then-write cycle can shorten the list.
      for (String element : lslist) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getTimezone() != null) {
      jsonGenerator.writeStringField("timezone", object.getTimezone());
    }
    // Written even when false, so this key is present in every output object.
    jsonGenerator.writeBooleanField("showNotRequiredRegion", object.isShowNotRequiredRegion());
    List<String> lslist2 = object.getRegionRequiredCountries();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("regionRequiredCountries");
      jsonGenerator.writeStartArray();
      for (String element : lslist2) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<String> lslist3 = object.getPostcodeOptionalCountries();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("postcodeOptionalCountries");
      jsonGenerator.writeStartArray();
      for (String element : lslist3) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("showStockInfo", object.isShowStockInfo());
    if (object.getLanguageCode() != null) {
      jsonGenerator.writeStringField("languageCode", object.getLanguageCode());
    }
    // Closes the object only if it was opened above, which keeps the braces paired when the fields
    // are embedded in a caller's object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
